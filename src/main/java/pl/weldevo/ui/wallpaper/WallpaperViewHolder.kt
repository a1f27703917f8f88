/*
 * Binds one wallpaper tile in a grid and reports taps on it through the callback passed to bind.
 */
package pl.weldevo.ui.wallpaper

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val backgroundImage: ImageView =
        itemView.findViewById<ImageView>(R.id.itemBackgroundBackgroundImageView)
    private val padlockImage: ImageView =
        itemView.findViewById<ImageView>(R.id.backgroundPadlockImageVIew)

    fun bind(background: Wallpaper, onItemClicked: (Wallpaper) -> Unit) {
        // Paid items show a padlock and 40% opacity, others full opacity. Both branches set both
        // views because recycled holders would otherwise keep the last item's look.
        if (!background.paid) {
            padlockImage.visibility = View.GONE
            backgroundImage.alpha = 1.0f
        } else {
            padlockImage.visibility = View.VISIBLE
            backgroundImage.alpha = 0.4f
        }
        var url = background.imageUrl1200
        // For example, id 13 is prefixed with BASE_IMAGE_URL, while id 12 uses imageUrl1200 as
        // stored.
        url =  if (background.id>12) DiaryService.URL.BASE_IMAGE_URL + url else url
        Glide
            .with(itemView)
            .load(url)
            .into(backgroundImage)

        // Set again on each bind, so a tap reports the item now shown.
        itemView.setOnClickListener {
            onItemClicked(background)
        }
    }
}
