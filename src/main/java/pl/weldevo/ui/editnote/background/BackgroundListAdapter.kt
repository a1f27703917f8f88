/*
 * Shows Background items in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one. Each row is inflated from item_background, and every holder receives
 * the same click callback.
 */
package pl.weldevo.ui.editnote.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Background

class BackgroundListAdapter(private val onItemClicked: (Background) -> Unit) : ListAdapter<Background, BackgroundViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_background, parent, false)
        return BackgroundViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Background> = object : DiffUtil.ItemCallback<Background>() {
            // Equal ids mark the same item, so a changed row is updated in place rather than
            // removed and re-inserted.
            override fun areItemsTheSame(oldItem: Background, newItem: Background): Boolean {
                return oldItem.id == newItem.id
            }

            // Relies on Background's equals, so a row is rebound only when equals reports a
            // difference.
            override fun areContentsTheSame(oldItem: Background, newItem: Background): Boolean {
                return oldItem == newItem
            }
        }
    }
}
