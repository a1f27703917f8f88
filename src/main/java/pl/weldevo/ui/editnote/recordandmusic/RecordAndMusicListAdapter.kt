/*
 * Displays Music rows, each with a play/pause toggle, a title and a duration, and reports row taps
 * and toggle taps through two callbacks. The toggle shown is chosen from the item's isPlay flag at
 * bind time, so the owner changes the flag and asks for a rebind. DIFF_CALLBACK reports every pair
 * of items as different, so DiffUtil treats each submitted list as entirely new rows.
 */
package pl.weldevo.ui.editnote.recordandmusic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.weldevo.R
import pl.weldevo.data.roommodels.Music

class RecordAndMusicListAdapter(
    private val onItemClicked: (Music) -> Unit,
    private val onPlayClicked: (Music) -> Unit
) :
    ListAdapter<Music, RecordAndMusicListAdapter.MusicViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        parent.run {
            return MusicViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_choose_music, this, false)
            )
        }
    }


    /**
     * Click listeners are set again on every bind, so a recycled holder always reports the item it
     * currently shows.
     */
    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) =
        holder.bind(getItem(position), onItemClicked, onPlayClicked)


    class MusicViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val playButton: ImageView = itemView.findViewById(R.id.playButton)
        private val pauseButton: ImageView = itemView.findViewById(R.id.pauseButton)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val time: TextView = itemView.findViewById(R.id.time)
        val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)

        fun bind(
            music: Music,
            onItemClicked: (Music) -> Unit,
            onPlayClicked: (Music) -> Unit
        ) {
            // While playing, the play button is INVISIBLE and keeps its space; otherwise the pause
            // button is GONE.
            if (music.isPlay) {
                playButton.visibility = View.INVISIBLE
                pauseButton.visibility = View.VISIBLE
            } else {
                playButton.visibility = View.VISIBLE
                pauseButton.visibility = View.GONE
            }

            // Both buttons report the same callback, and the owner decides whether to start or
            // stop by comparing the tapped item with the one marked as playing.
            playButton.setOnClickListener {
                onPlayClicked.invoke(music)
            }
            pauseButton.setOnClickListener {
                onPlayClicked.invoke(music)
            }

            itemView.setOnClickListener {
                onItemClicked.invoke(music)
            }

            title.text = music.text
            time.text = music.time

        }
    }

    companion object {
        /**
         * Because both checks return false, no row is ever matched to an earlier one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Music>() {

            override fun areItemsTheSame(
                oldItem: Music,
                newItem: Music
            ) = false

            override fun areContentsTheSame(
                oldItem: Music,
                newItem: Music
            ) = false
        }
    }
}
