/*
 * Shows Avatar items in a RecyclerView, one R.layout.item row each, and passes the click callback
 * to each holder when it binds. DIFF_CALLBACK compares new lists with old ones so only changed
 * rows are redrawn.
 */
package pl.weldevo.ui.account.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Avatar

class AvatarListAdapter(private val onItemClicked: (Avatar) -> Unit) :
    ListAdapter<Avatar, AvatarViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)
        return AvatarViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Avatar> =
            object : DiffUtil.ItemCallback<Avatar>() {
                // Matching by id lets an edited avatar be updated in place instead of removed and
                // reinserted.
                override fun areItemsTheSame(oldItem: Avatar, newItem: Avatar) =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Avatar, newItem: Avatar) =
                    oldItem == newItem
            }
    }
}
