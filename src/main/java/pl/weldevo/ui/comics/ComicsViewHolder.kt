/*
 * Binds one Comics cell. It picks the URL by locale and loads it when paid is false. When paid is
 * true it shows the blurred placeholder and the padlock instead. Clicks anywhere on the cell go to
 * onItemClicked.
 */
package pl.weldevo.ui.comics

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Comics

class ComicsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

    private val comicsImage: ImageView = itemView.findViewById(R.id.comicsImageView)
    private val padlockImage: ImageView = itemView.findViewById(R.id.comicsPadlockImageVIew)

    fun bind(comics: Comics, onItemClicked: (Comics) -> Unit, locale: String) {

        // Only "pl" selects the Polish image; every other locale value gets imageEnUrl.
        var comicsUrl = if (locale == "pl") comics.imagePlUrl else comics.imageEnUrl
        // Comics with an id above 27 hold paths relative to the image server
        if (comics.id > 27)
            comicsUrl = DiaryService.URL.BASE_IMAGE_URL + comicsUrl
        if (!comics.paid) {
            // Padlock visibility is set in both branches because a recycled holder would otherwise
            // keep the previous cell's state.
            padlockImage.visibility = View.GONE
            Glide.with(itemView)
                .load(comicsUrl)
                .into(comicsImage)
        } else {
            padlockImage.visibility = View.VISIBLE
            Glide.with(itemView)
                .load(R.drawable.comics_blur_2)
                .into(comicsImage)

        }

        // Replaced on each bind so that the click reports this holder's current comic.
        itemView.setOnClickListener {
            onItemClicked(comics)
        }
    }
}
