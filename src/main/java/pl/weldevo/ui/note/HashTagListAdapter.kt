/*
 * Shows a list of Tag items in a RecyclerView. The ListAdapter compares each submitted list with
 * DIFF_CALLBACK, inflates one hashtag row per holder and binds the Tag at each position.
 */
package pl.weldevo.ui.note

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import pl.weldevo.R
import pl.weldevo.data.roommodels.Tag

class HashTagListAdapter : ListAdapter<Tag, EditNoteHastagViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: EditNoteHastagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditNoteHastagViewHolder {
        return EditNoteHastagViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_hastag, parent, false)
        )
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tag>() {
            override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                // Items match by Tag equality, so whether an edited tag keeps its row depends on
                // how Tag defines equals.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                // Only the tag text decides whether a matched row is rebound.
                return oldItem.tag == newItem.tag
            }
        }
    }
}
