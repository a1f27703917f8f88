/*
 * Lets ListAdapter diff DataNoteItem lists, where rows match by id and are unchanged when
 * data-class equality holds.
 */
package pl.weldevo.ui.main

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class NoteAdapterDiffCallback : DiffUtil.ItemCallback<DataNoteItem>() {
    override fun areItemsTheSame(oldNoteItem: DataNoteItem, newNoteItem: DataNoteItem): Boolean {
        return oldNoteItem.id == newNoteItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldNoteItem: DataNoteItem,
        newNoteItem: DataNoteItem
    ): Boolean {
        // Compares the wrapped Note for notes and dateText for headers.
        return oldNoteItem == newNoteItem
    }
}
