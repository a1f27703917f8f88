/*
 * Holds one grid cell: the image and padlock views are looked up once in init, and bind then sets
 * them from a CollectionUnicorn.
 */
package pl.weldevo.ui.account.collection

import android.content.pm.PackageManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.CollectionUnicorn

class CollectionUnicornViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val itemAddBackgroundImageView: ImageView
    private val itemPadlockImageVIew :ImageView
    val animation: Animation

    init {
        itemAddBackgroundImageView = itemView.findViewById(R.id.itemAddItemImageView)
        itemPadlockImageVIew = itemView.findViewById(R.id.itemPadlockImageVIew)
        animation = AnimationUtils.loadAnimation(view.context, R.anim.click)
    }

    fun bind(unicornApp: CollectionUnicorn, onItemClicked: (CollectionUnicorn) -> Unit, packageManager: PackageManager, isPremium: Boolean) {
        // The padlock is only hidden here; bind never makes it visible again.
        if (isPremium){
                itemPadlockImageVIew.visibility = View.GONE
        }
        // Apps for which isInstall returns false are drawn at 40% opacity.
        if (unicornApp.isInstall(packageManager)){
            itemAddBackgroundImageView.alpha =  1f
        }else{
            itemAddBackgroundImageView.alpha =  0.4f
        }

        // Glide loads the url asynchronously into the image view, tied to itemView's lifecycle.
        Glide.with(itemView).load(unicornApp.url).into(itemAddBackgroundImageView)
        // A new listener replaces the old one on each bind, so a recycled holder reports the item
        // it now shows.
        itemView.setOnClickListener {
            onItemClicked.invoke(unicornApp)
        }
    }


}
