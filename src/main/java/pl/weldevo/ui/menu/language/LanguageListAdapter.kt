/*
 * A RecyclerView adapter that shows one row per LanguageModel and reports row taps through the
 * callback passed to its constructor. A selected row gets a check icon, bold text and a
 * background, and any other row is reset to plain. submitList replaces the whole list and redraws
 * every row.
 */
package pl.weldevo.ui.menu.language

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pl.weldevo.R
import pl.weldevo.core.language.LanguageModel

class LanguageListAdapter(private val onItemClicked: (LanguageModel) -> Unit) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    /**
     * getItemCount reads this, so submitList must be called before the RecyclerView first lays
     * out.
     */
    lateinit var list: ArrayList<LanguageModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_name_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the given list as is. notifyDataSetChanged rebinds all rows, so changed selection
     * flags always show.
     */
    fun submitList(list: ArrayList<LanguageModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(list[position], onItemClicked)
    }

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val languageName = itemView.findViewById<TextView>(R.id.languageName)
        private val languageChecked = itemView.findViewById<ImageView>(R.id.languageChecked)
        fun bind(
            languageModel: LanguageModel,
            onItemClicked: (LanguageModel) -> Unit
        ) {
            languageName.text = languageModel.language
            // Both branches set all three properties because holders are recycled. A holder that
            // last showed the selected row must be reset.
            if (!languageModel.isSelected) {
                languageChecked.visibility = View.GONE
                languageName.setTypeface(null, Typeface.NORMAL)
                languageName.background = null
            } else {
                languageChecked.visibility = View.VISIBLE
                languageName.setTypeface(null, Typeface.BOLD)
                languageName.background =
                    itemView.resources.getDrawable(R.drawable.checked_item)
            }
            // Set on every bind so the listener captures the model now bound, not one from an
            // earlier position.
            itemView.setOnClickListener {
                onItemClicked(languageModel)
            }

        }
    }
}
