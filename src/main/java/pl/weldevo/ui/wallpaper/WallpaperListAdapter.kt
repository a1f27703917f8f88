/*
 * Feeds the wallpaper grid. submitList hands each new list to ListAdapter, which diffs it against
 * the current one with DIFF_CALLBACK and updates only changed rows. Each bound row gets its
 * Wallpaper and the click callback through WallpaperViewHolder.bind.
 */
package pl.weldevo.ui.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperListAdapter(private val onItemClicked: (Wallpaper) -> Unit) :
    ListAdapter<Wallpaper, WallpaperViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_background,
            parent,
            false
        )

        return WallpaperViewHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        // Despite its name, this holds the single item at position, not the list.
        val currentList = getItem(position)
        holder.bind(currentList, onItemClicked)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Wallpaper>() {
            // Rows are matched by id, so an item whose id stays the same is treated as the same
            // row even if other fields change.
            override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
                return oldItem.id == newItem.id
            }

            // Uses Wallpaper's equals, so a matched item that differs is rebound in place rather
            // than removed and re-added.
            override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
                return oldItem == newItem
            }
        }
    }
}
