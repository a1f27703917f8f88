/*
 * Binds one rewarded package row: the constructor looks up five sticker and three emoticon
 * ImageViews once, and bind uses Glide to load each image URL from the Packages item into them.
 */
package pl.weldevo.ui.rewarded

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.data.roommodels.Packages

class PackagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rewardedSticker1: ImageView = itemView.findViewById(R.id.rewardedSticker1)
    private val rewardedSticker2: ImageView = itemView.findViewById(R.id.rewardedSticker2)
    private val rewardedSticker3: ImageView = itemView.findViewById(R.id.rewardedSticker3)
    private val rewardedSticker4: ImageView = itemView.findViewById(R.id.rewardedSticker4)
    private val rewardedSticker5: ImageView = itemView.findViewById(R.id.rewardedSticker5)
    private val rewardedEmoticon1: ImageView = itemView.findViewById(R.id.rewardedEmoticon1)
    private val rewardedEmoticon2: ImageView = itemView.findViewById(R.id.rewardedEmoticon2)
    private val rewardedEmoticon3: ImageView = itemView.findViewById(R.id.rewardedEmoticon3)

    fun bind(item: Packages) {

        // Stickers load only when the list has exactly five entries; any other count, including an
        // empty list, loads none of them and leaves all five views unchanged.
        if (item.stickersList.size == 5) {
            Glide.with(itemView).load(item.stickersList[0].url).into(rewardedSticker1)
            Glide.with(itemView).load(item.stickersList[1].url).into(rewardedSticker2)
            Glide.with(itemView).load(item.stickersList[2].url).into(rewardedSticker3)
            Glide.with(itemView).load(item.stickersList[3].url).into(rewardedSticker4)
            Glide.with(itemView).load(item.stickersList[4].url).into(rewardedSticker5)
        }

        // The same rule applies to emoticons with exactly three entries, checked separately, so
        // stickers may load while emoticons do not.
        if (item.emoticonsList.size == 3) {
            Glide.with(itemView).load(item.emoticonsList[0].url).into(rewardedEmoticon1)
            Glide.with(itemView).load(item.emoticonsList[1].url).into(rewardedEmoticon2)
            Glide.with(itemView).load(item.emoticonsList[2].url).into(rewardedEmoticon3)
        }
    }
}
