/*
 * Shows stickers as item_sticker rows; ListAdapter diffs each submitted list against the previous
 * one using the callback below, off the main thread. Each row is bound by
 * EditNoteStickerViewHolder.bind with its sticker, its position and the one optional click action
 * shared by all rows.
 */
package pl.weldevo.ui.editnote.editfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class EditNoteStickerListAdapter(
    private val onItemClicked: (() -> Unit)?
) : ListAdapter<Sticker, EditNoteStickerViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Two rows hold the same sticker when idSticker matches, and a row is redrawn only when
         * Sticker's equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sticker>() {
            override fun areItemsTheSame(
                oldItem: Sticker,
                newItem: Sticker
            ) = oldItem.idSticker == newItem.idSticker

            override fun areContentsTheSame(
                oldItem: Sticker,
                newItem: Sticker
            ) = oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditNoteStickerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
        return EditNoteStickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: EditNoteStickerViewHolder, position: Int) {
        val sticker = getItem(position)
        holder.bind(sticker, position, onItemClicked)
    }
}
