/*
 * Shows CalendarItem values in a RecyclerView, inflating R.layout.year_item per row and handing
 * the click callback to each view holder when it binds. The diff callback calls every old and new
 * pair the same item with changed contents, so each submitted list rebinds every row at a matching
 * position rather than moving rows.
 */
package pl.weldevo.ui.account.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R

class TextListAdapter(private val onItemClicked: ((CalendarItem) -> Unit)) :
    ListAdapter<CalendarItem, CalendarItemViewHolder>(DIFF_CALLBACK) {

    override fun submitList(list: List<CalendarItem>?) {
        super.submitList(list)

    }

    override fun onBindViewHolder(holder: CalendarItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.year_item, parent, false)
        return CalendarItemViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalendarItem>() {
            override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean {
                return false
            }
        }
    }

}
