/*
 * Binds one chosen-sticker row: Glide loads the sticker's url into the image, and only the delete
 * icon forwards the sticker to the callback, so taps elsewhere on the row do nothing.
 */
package pl.weldevo.ui.editnote.sticker

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class StickerChoseViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    private val emoticonImage: ImageView = itemView.findViewById(R.id.itemChoseImageView)
    private val delete: ImageView = itemView.findViewById(R.id.itemDeleteImageVIew)
    val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

    fun bind (sticker: Sticker, onItemClicked: (Sticker) -> Unit) {

        Glide.with(itemView).load(sticker.url).into(emoticonImage)
        // The listener captures the sticker of this bind, so a recycled row reports the item it
        // currently shows.
        delete.setOnClickListener { onItemClicked(sticker) }
    }
}
