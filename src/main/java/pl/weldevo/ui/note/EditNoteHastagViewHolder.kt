/*
 * Holds one hashtag row and copies the Tag's tag text into its TextView on every bind; the view is
 * looked up once.
 */
package pl.weldevo.ui.note

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pl.weldevo.R
import pl.weldevo.data.roommodels.Tag

class EditNoteHastagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val hashtagTV = itemView.findViewById<TextView>(R.id.hashtag)

    fun bind(hashtag: Tag) {
        hashtagTV.text = hashtag.tag
    }
}
