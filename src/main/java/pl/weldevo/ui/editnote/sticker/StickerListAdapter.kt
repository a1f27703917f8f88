/*
 * Feeds a RecyclerView of stickers the user can pick from, one StickerViewHolder per item inflated
 * from R.layout.item, with a tap anywhere on a row passed to onItemClicked. Lists come through
 * submitList; DiffUtil matches rows by idSticker and rebinds a matched row only when == on Sticker
 * reports a change.
 */
package pl.weldevo.ui.editnote.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class StickerListAdapter(private val onItemClicked: (Sticker) -> Unit) : ListAdapter<Sticker, StickerViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        return StickerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false))
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sticker>() {
            override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem.idSticker == newItem.idSticker
            }

            override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem == newItem
            }
        }
    }
}
