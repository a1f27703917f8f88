/*
 * Binds one sticker row: Glide loads the sticker's url into the image, and the image and the edit
 * icon both trigger the same optional click action.
 */
package pl.weldevo.ui.editnote.editfragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

class EditNoteStickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val emoticonImage: ImageView = itemView.findViewById(R.id.stickerItemImageView)
    private val edit: ImageView = itemView.findViewById(R.id.itemEditImageVIew)

    fun bind(
        sticker: Sticker,
        position: Int,
        onItemClicked: (() -> Unit)?
    ) {
        Glide.with(itemView).load(sticker.url).into(emoticonImage)

        // Only the first item shows the edit icon, and only when a click action exists
        if (position == 0 && onItemClicked != null) {
            edit.visibility = View.VISIBLE
        } else {
            edit.visibility = View.GONE
        }

        // Both listeners are set again on every bind, so a recycled row never keeps an earlier
        // row's action; with a null action a tap does nothing.
        emoticonImage.setOnClickListener {
            onItemClicked?.invoke()
        }

        edit.setOnClickListener {
            onItemClicked?.invoke()
        }
    }
}
