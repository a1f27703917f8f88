/*
 * Feeds a swipeable list of wallpapers. Each row is bound with its Wallpaper only, with no click
 * callback. New lists are diffed with the same rule as the grid: rows are matched by id and their
 * contents compared with equals.
 */
package pl.weldevo.ui.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperSwipeAdapter : ListAdapter<Wallpaper, WallpaperSwipeViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: WallpaperSwipeViewHolder, position: Int) {
        // Despite its name, this is the one item at position.
        val currentList = getItem(position)
        holder.bind(currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperSwipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_wallpaper_swipe,
            parent,
            false
        )
        return WallpaperSwipeViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Wallpaper>() {
            // Same id means the same row, even if its contents changed.
            override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
                // A matched item that differs under equals is rebound in place rather than
                // replaced.
                return oldItem == newItem
            }
        }
    }
}
