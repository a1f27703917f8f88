/*
 * Binds one selectable sticker: a paid one gets a visible padlock and an image at 0.4 alpha, then
 * Glide loads the url and the whole row forwards the sticker on tap.
 */
package pl.weldevo.ui.editnote.sticker

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class StickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val emoticonImage: ImageView = itemView.findViewById(R.id.itemAddItemImageView)
    private val padlockImage: ImageView = itemView.findViewById(R.id.itemPadlockImageVIew)

    fun bind(sticker: Sticker, onItemClicked: (Sticker) -> Unit) {
        // Both branches set both views because holders are reused, so skipping one would leave the
        // previous sticker's padlock or alpha behind.
        if (!sticker.paid) {
            padlockImage.visibility = View.GONE
            emoticonImage.alpha = 1f
        } else {
            padlockImage.visibility = View.VISIBLE
            emoticonImage.alpha = 0.4f
        }
        Glide.with(itemView).load(sticker.url).into(emoticonImage)

        itemView.setOnClickListener { onItemClicked(sticker) }
    }
}
