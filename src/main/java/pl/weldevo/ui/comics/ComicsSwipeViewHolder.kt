/*
 * Binds one Comics row of the swipe list. It picks the image URL by locale and then takes one of
 * two paths. When paid is false it loads that image and hides the ad button, the premium button
 * and the padlock. When paid is true it shows the blurred placeholder with those three views
 * visible. The click listeners forward to callbacks supplied by the adapter.
 */
package pl.weldevo.ui.comics

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Comics

class ComicsSwipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

    private val comicsImage: ImageView = itemView.findViewById(R.id.comicsPreviewImageView)
    private val padlockImage: ImageView = itemView.findViewById(R.id.lockImageView)
    private val buyPremiumButton: TextView = itemView.findViewById(R.id.buyPremiumButton)
    private val showAdButton: TextView = itemView.findViewById(R.id.showAdButton)

    fun bind(
        comics: Comics,
        preferencesLocale: String,
        showAdButton: (Comics) -> Unit,
        openPremium: () -> Unit
    ) {

        // Any locale other than "pl" gets the English URL; for example, locale "de" with id 30
        // gives BASE_IMAGE_URL + imageEnUrl.
        var comicsUrl = if (preferencesLocale == "pl") comics.imagePlUrl else comics.imageEnUrl
        // Comics with an id above 27 hold paths relative to the image server
        if (comics.id > 27)
            comicsUrl = DiaryService.URL.BASE_IMAGE_URL + comicsUrl
        if (!comics.paid) {
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous row's state.
            this.showAdButton.visibility = View.GONE
            buyPremiumButton.visibility = View.GONE
            padlockImage.visibility = View.GONE
            Glide.with(itemView)
                .load(comicsUrl)
                .into(comicsImage)
        } else {
            this.showAdButton.visibility = View.VISIBLE
            buyPremiumButton.visibility = View.VISIBLE
            padlockImage.visibility = View.VISIBLE
            Glide.with(itemView)
                .load(R.drawable.comics_blur_2)
                .into(comicsImage)

        }
        // Listeners are reassigned on each bind so that a recycled holder calls back with its
        // current comic, not an earlier one.
        buyPremiumButton.setOnClickListener { openPremium() }

        this.showAdButton.setOnClickListener { showAdButton(comics) }

    }
}
