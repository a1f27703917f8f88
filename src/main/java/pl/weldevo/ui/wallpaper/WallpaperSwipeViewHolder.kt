/*
 * Shows one wallpaper as a full preview in a RecyclerView row, loading its 1200 image with Glide
 * into the preview ImageView.
 */
package pl.weldevo.ui.wallpaper

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperSwipeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val rewardedSticker: ImageView =
        itemView.findViewById<ImageView>(R.id.wallpaperPreviewImageView)

    fun bind(item: Wallpaper) {
        var url = item.imageUrl1200
        // Ids above 12 get BASE_IMAGE_URL prepended, so id 13 loads the base plus imageUrl1200,
        // while id 12 loads imageUrl1200 unchanged.
        url = if (item.id>12) DiaryService.URL.BASE_IMAGE_URL + url else url
        Glide
            .with(itemView)
            .load(url)
            .into(rewardedSticker)
    }
}
