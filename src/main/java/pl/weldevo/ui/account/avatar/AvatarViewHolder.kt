/*
 * Binds one Avatar to a list row. A paid avatar shows a padlock over a dimmed image, Glide loads
 * the image from its url, and clicks go back to the caller.
 */
package pl.weldevo.ui.account.avatar

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Avatar

class AvatarViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val avatarImage: ImageView = this.itemView.findViewById<ImageView>(R.id.itemAddItemImageView)
    private val padlockImage: ImageView = this.itemView.findViewById<ImageView>(R.id.itemPadlockImageVIew)
    val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)


    fun bind(avatar: Avatar, onItemClicked: (Avatar) -> Unit) {

        // Both branches set the padlock and the alpha because holders are recycled, and a row
        // would otherwise keep the look of the last avatar it showed; GONE also frees the
        // padlock's space.
        if (!avatar.paid) {
            padlockImage.visibility = View.GONE
            avatarImage.alpha = 1f
        } else {
            padlockImage.visibility = View.VISIBLE
            avatarImage.alpha = 0.4f
        }

        avatar.url
            .let {
                Glide.with(itemView).load(it).into(avatarImage)
            }

        // The listener is set again on each bind, so a click reports the avatar that is bound now.
        itemView.setOnClickListener {
            onItemClicked(avatar)
        }
    }
}
