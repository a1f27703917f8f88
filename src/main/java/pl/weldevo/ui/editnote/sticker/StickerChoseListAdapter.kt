/*
 * Feeds a RecyclerView of the stickers already chosen, each row built from item_chose_sticker by
 * StickerChoseViewHolder, which passes the sticker to removeSticker when its delete icon is
 * tapped. Lists arrive through submitList; DiffUtil matches rows by idSticker and rebinds a
 * matched row only when == on Sticker reports a change.
 */
package pl.weldevo.ui.editnote.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class StickerChoseListAdapter(private val removeSticker: (Sticker) -> Unit) : ListAdapter<Sticker, StickerChoseViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerChoseViewHolder {
        return StickerChoseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chose_sticker, parent, false))
    }

    override fun onBindViewHolder(holder: StickerChoseViewHolder, position: Int) {
        holder.bind(getItem(position), removeSticker)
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
