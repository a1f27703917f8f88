/*
 * Binds one emoticon row: it shows the image from the emoticon's URL, marks paid items with a
 * padlock and a dimmed image, and forwards row taps to the adapter's callback.
 */
package pl.weldevo.ui.editnote.emoticon

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Emoticon

class EmoticonViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val emoticonImage: ImageView = itemView.findViewById(R.id.itemAddItemImageView)
    private val padlockImage: ImageView = itemView.findViewById(R.id.itemPadlockImageVIew)

    val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

    fun bind(emoticon: Emoticon, onItemClicked: (Emoticon) -> Unit) {

        // Both branches set both views because holders are recycled. For example, a paid row at
        // alpha 0.4 that is reused for a free emoticon must return to 1.
        if (!emoticon.paid) {
            padlockImage.visibility = View.GONE
            emoticonImage.alpha = 1f
        } else {
            padlockImage.visibility = View.VISIBLE
            emoticonImage.alpha = 0.4f
        }

        Glide.with(itemView).load(emoticon.url).into(emoticonImage)

        // The listener is replaced on every bind, so a tap reports the emoticon shown now rather
        // than an earlier one.
        itemView.setOnClickListener {
            onItemClicked(emoticon)
        }
    }

    override fun onClick(v: View?) {

    }

}
