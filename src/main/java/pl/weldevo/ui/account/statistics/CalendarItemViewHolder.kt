/*
 * Renders a CalendarItem as a row. Checked items show the background with white text, unchecked
 * ones hide it with black text. Tapping the row hands the item to the caller's callback.
 */
package pl.weldevo.ui.account.statistics

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.weldevo.R

class CalendarItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val text: TextView = itemView.findViewById(R.id.name)
    private val background: ImageView = itemView.findViewById(R.id.background)
    /**
     * Loaded once per holder and never started by bind.
     */
    val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

    fun bind(item: CalendarItem, onItemClicked: (CalendarItem) -> Unit) {
        text.text = item.text

        if (item.isChecked) {
            background.visibility = View.VISIBLE
            text.setTextColor(Color.WHITE)

        } else {
            background.visibility = View.GONE
            text.setTextColor(Color.BLACK)

        }


        // Replaced on every bind, so a recycled row reports the item it currently shows.
        itemView.setOnClickListener {
            onItemClicked(item)
        }
    }
}
