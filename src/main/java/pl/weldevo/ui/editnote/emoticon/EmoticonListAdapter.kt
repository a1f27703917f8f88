/*
 * Feeds a RecyclerView with emoticons through a ListAdapter, which diffs each submitted list off
 * the main thread with DIFF_CALLBACK and binds each changed row through EmoticonViewHolder with
 * the click callback.
 */
package pl.weldevo.ui.editnote.emoticon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Emoticon

class EmoticonListAdapter (private val onItemClicked: (Emoticon) -> Unit) :
    ListAdapter<Emoticon, EmoticonViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: EmoticonViewHolder, position: Int) {

        val current = getItem(position)
        holder.bind(current, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmoticonViewHolder {
        return EmoticonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false),
        )
    }


    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Emoticon>() {
            override fun areItemsTheSame(oldItem: Emoticon, newItem: Emoticon): Boolean {
                // Rows match by idEmoticon. If equals then reports a change, such as a different
                // paid flag, the row is rebound in place rather than removed and inserted.
                return oldItem.idEmoticon == newItem.idEmoticon
            }

            override fun areContentsTheSame(oldItem: Emoticon, newItem: Emoticon): Boolean {
                return oldItem == newItem
            }
        }
    }

}
