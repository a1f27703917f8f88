/*
 * Models notes-list rows as either a note or a date header, each giving an id, a view type and a
 * note or date.
 */
package pl.weldevo.ui.main

import pl.weldevo.data.roommodels.Note

sealed class DataNoteItem {
    abstract val diaryCard: Note?
    abstract val id: Long
    open val date: String = ""
    abstract val type: Int

    data class NoteNoteItem(val note: Note) : DataNoteItem() {
        override val diaryCard = note
        override val id = note.id
        override val type = NoteAdapter.ITEM_VIEW_TYPE_ITEM_NOTE
    }

    data class Header(val dateText: String) : DataNoteItem() {
        /**
         * Every header shares the id -1, so DiffUtil treats any two headers as the same item.
         */
        override val id = NoteAdapter.ITEM_VIEW_TYPE_CALENDAR_DATE.toLong()
        override val date: String = dateText
        override val diaryCard: Nothing? = null
        override val type = NoteAdapter.ITEM_VIEW_TYPE_CALENDAR_DATE
    }
}
