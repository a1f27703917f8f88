/*
 * Holds one list row. bind loads the entry's url into the image view with Glide and sends clicks
 * on the whole row to the supplied callback.
 */
package pl.weldevo.ui.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.CollectionUnicorn

class UnicornAppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val animation: Animation =
        AnimationUtils.loadAnimation(view.context, R.anim.click)
    private val image: ImageView = itemView.findViewById(R.id.itemAddItemImageView)
    private val padlockImage: ImageView = itemView.findViewById(R.id.itemPadlockImageVIew)

    fun bind(unicornApp: CollectionUnicorn, onItemClicked: (CollectionUnicorn) -> Unit) {

        Glide.with(itemView)
            .load(unicornApp.url)
            .into(image)

        // The listener is replaced on every bind, so a recycled row reports the entry it shows
        // now, not an earlier one.
        itemView.setOnClickListener {
            onItemClicked(unicornApp)
        }
    }
}
