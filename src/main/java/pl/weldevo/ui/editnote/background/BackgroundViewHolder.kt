/*
 * Binds one Background to a grid cell. Paid items are dimmed and show a padlock, and every click
 * hands the bound item back to the adapter's callback.
 */
package pl.weldevo.ui.editnote.background

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Background

class BackgroundViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val backgroundImage: ImageView = itemView.findViewById<ImageView>(R.id.itemBackgroundBackgroundImageView)
    private val padlockImage: ImageView = itemView.findViewById<ImageView>(R.id.backgroundPadlockImageVIew)

    fun bind(background: Background, onItemClicked: (Background) -> Unit){

        // Both branches set visibility and alpha, because a recycled holder keeps the state of the
        // item it showed before.
        if(!background.paid){
            padlockImage.visibility = View.GONE
            backgroundImage.alpha = 1f
        }else{
            padlockImage.visibility = View.VISIBLE
            backgroundImage.alpha = 0.4f
        }
        Glide.with(itemView).load(getPath(background)).into(backgroundImage)
        itemView.setOnClickListener { onItemClicked(background) }
    }

    // Ids above 12 need the base image URL prepended
    private fun getPath(background: Background): String{
        // For example, id 13 loads BASE_IMAGE_URL followed by imageUrl1200, while id 12 loads
        // imageUrl1200 unchanged.
        return if (background.id > 12) DiaryService.URL.BASE_IMAGE_URL + background.imageUrl1200 else background.imageUrl1200
    }
}
