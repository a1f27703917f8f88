/*
 * Shows DataNoteItem rows in a RecyclerView, choosing a note card or a date header holder by each
 * item's type. Lists go in through addHeaderAndSubmitList, which hands them to ListAdapter on the
 * main thread, where NoteAdapterDiffCallback works out the changes. Note cards pass the note id to
 * the two constructor callbacks on click and long click.
 */
package pl.weldevo.ui.main

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.weldevo.R
import pl.weldevo.data.roommodels.Note

class NoteAdapter(
    private val openNote: (noteId: Long) -> Unit,
    private val onItemLongClicked: (noteId: Long) -> Unit
) :
    ListAdapter<DataNoteItem, RecyclerView.ViewHolder>(NoteAdapterDiffCallback()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Adds no headers itself, so the list must already hold them. Submission is posted from a
     * coroutine to the main thread, so it happens after this call returns.
     */
    fun addHeaderAndSubmitList(list: List<DataNoteItem>) {
        adapterScope.launch {
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position makes getItem throw, and the row is then treated as a note.
        return try {
            val item = getItem(position)
            item.type

        } catch (e: Exception) {
            ITEM_VIEW_TYPE_ITEM_NOTE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // diaryCard is the note itself for NoteNoteItem, and bind ignores a null note.
                holder.bind(getItem(position).diaryCard, openNote, onItemLongClicked)
            }
            is HeaderViewHolder -> {
                val date = getItem(position).date
                holder.bind(date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These values match the type of each DataNoteItem subclass, and any other value
            // throws.
            ITEM_VIEW_TYPE_CALENDAR_DATE -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM_NOTE -> ViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backImageView: ShapeableImageView = view.findViewById(R.id.noteGridBackground)
        val dateDayText: TextView = view.findViewById(R.id.noteGridDateDayTextView)
        val dateMonthText: TextView = view.findViewById(R.id.noteGridDateMonthTextView)
        val stickerImageView: ImageView = view.findViewById(R.id.noteGridEmoticonImageView)
        val titleText: TextView = view.findViewById(R.id.noteGridTitleTextView)
        val textText: TextView = view.findViewById(R.id.noteGridTextTextView)
        val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.click)


        fun bind(
            note: Note?,
            openNote: (noteId: Long) -> Unit,
            onItemLongClicked: (noteId: Long) -> Unit
        ) {
            // With a null note no listener or view is set, so the holder keeps whatever it showed
            // before.
            note?.let {
                itemView.setOnClickListener {
                    openNote(note.id)
                }
                itemView.setOnLongClickListener {
                    onItemLongClicked.invoke(note.id)
                    true
                }
                val typedValue = TypedValue()
                itemView.context.theme.resolveAttribute(
                    R.attr.defaultColor,
                    typedValue,
                    true
                )

                note.backgroundElement?.let {
                    // parseColor accepts strings such as #RRGGBB and throws on any it cannot
                    // parse.
                    backImageView.setBackgroundColor(Color.parseColor(it.color))
                }

                // dd gives a two-digit day (e.g. 05) and MMM a short month name in the default
                // locale (e.g. Mar), both taken from the note's date.
                val sdf = SimpleDateFormat("dd")
                val sdf2 = SimpleDateFormat("MMM")

                dateDayText.text = sdf.format(note.date ?: "")
                dateMonthText.text = sdf2.format(note.date ?: "")

                // Only the first sticker is shown, and with none Glide is given an empty string.
                val sticker = if (note.stickersList.size == 0) {
                    ""
                } else {
                    note.stickersList[0].url
                }

                Glide.with(itemView).load(sticker ?: "").into(stickerImageView)
                titleText.text = note.title

                // The preview is the text of the first description entry, or empty when there is
                // none.
                textText.text =
                    if (note.description.size > 0) note.description[0].text else ""

            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val view = layoutInflater.inflate(R.layout.note_linear_item, parent, false)
                return ViewHolder(view)
            }
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.headerItemTextView)

        fun bind(
            text: String
        ) {
            this.text.text = text
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.header_item, parent, false)
                return HeaderViewHolder(v)
            }
        }
    }

    companion object {
        /**
         * These values serve as view types, and the header one also serves as every header's id.
         */
        val ITEM_VIEW_TYPE_ITEM_NOTE = 0
        val ITEM_VIEW_TYPE_CALENDAR_DATE = -1
    }
}
