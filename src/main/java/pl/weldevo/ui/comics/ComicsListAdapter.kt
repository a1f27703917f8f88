/*
 * Adapter that diffs each submitted comics list and binds every row with the click callback and a
 * language code. setLanguageCode must be called before the first bind, because onBindViewHolder
 * reads the lateinit locale field.
 */
package pl.weldevo.ui.comics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Comics

class ComicsListAdapter(private val onItemClicked: (Comics) -> Unit) :
    ListAdapter<Comics, ComicsViewHolder>(DIFF_CALLBACK) {


    private lateinit var locale: String

    /**
     * A later change reaches only rows bound afterwards, because rows already shown are not
     * rebound.
     */
    fun setLanguageCode(locale: String) {
        this.locale = locale
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_comics, parent, false)
        return ComicsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComicsViewHolder, position: Int) {
        val comics = getItem(position)
        holder.bind(comics, onItemClicked, locale)
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Comics> =
            object : DiffUtil.ItemCallback<Comics>() {
                // Rows are matched by id first, and a matched row is rebound only when == reports
                // a difference, so an edited comic with the same id updates in place.
                override fun areItemsTheSame(oldItem: Comics, newItem: Comics): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Comics, newItem: Comics): Boolean {
                    return (oldItem == newItem)
                }
            }
    }
}
