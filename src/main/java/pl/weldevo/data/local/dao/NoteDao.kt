/*
 * Room access to random_note_data, one row per note keyed by id_random_note. Whole notes or single
 * columns are read as Flows that re-emit on table changes. Each setter is one UPDATE that changes
 * a single column in place. Columns typed Background, Emoticon, Date or lists are bound and read
 * through the database's type converters, which these queries depend on.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Tag
import java.util.Date

@Dao
interface NoteDao {

    @Query("SELECT * FROM random_note_data WHERE id_random_note = :id")
    fun getNoteById(id: Long): Flow<Note>

    /**
     * Oldest date first.
     */
    @Query("SELECT * FROM random_note_data ORDER BY date ASC")
    fun getNotes(): Flow<List<Note>>

    /**
     * Reads only the background column and turns it back into a Background through its converter.
     */
    @Query("SELECT background_random_note FROM random_note_data WHERE id_random_note = :id")
    fun getBackground(id: Long): Flow<Background>

    @Query("SELECT emoticon_random_note FROM random_note_data WHERE id_random_note = :id")
    fun getEmoticon(id: Long): Flow<Emoticon>

    @Query("SELECT title FROM random_note_data WHERE id_random_note = :id")
    fun getTitle(id: Long): Flow<String>

    @Query("SELECT date FROM random_note_data WHERE id_random_note = :id")
    fun getDate(id: Long): Flow<Date>

    /**
     * With the default ABORT strategy, inserting an id that already exists throws; the returned
     * Long is the new rowid.
     */
    @Insert
    fun insertNote(note: Note): Long

    @Query("UPDATE random_note_data SET background_random_note = :background WHERE id_random_note = :id")
    fun setBackground(id: Long, background: Background?)

    @Query("UPDATE random_note_data SET title = :title WHERE id_random_note =:id")
    fun setTitle(id: Long, title: String)

    @Query("UPDATE random_note_data SET emoticon_random_note = :emoticon WHERE id_random_note = :id")
    fun setEmoticon(id: Long, emoticon: Emoticon?)

    @Query("UPDATE random_note_data SET date = :date WHERE id_random_note = :id")
    fun setDate(id: Long, date: Date)

    /**
     * Replaces the whole list column, so adding one description means passing the full new list.
     */
    @Query("UPDATE random_note_data SET descriptions = :descriptions WHERE id_random_note = :id")
    fun setDescription(id: Long, descriptions: List<Description>)

    @Query("UPDATE random_note_data SET stickers = :stickers WHERE id_random_note = :id")
    fun setStickers(id: Long, stickers: List<Sticker>?)

    @Query("UPDATE random_note_data SET musics = :music WHERE id_random_note = :id")
    fun setMusic(id: Long, music: List<Music>)

    @Query("UPDATE random_note_data SET hashTags = :tags WHERE id_random_note = :id")
    fun setHashTagList(id: Long, tags: List<Tag>)

    /**
     * An unknown id deletes nothing.
     */
    @Query("DELETE FROM random_note_data WHERE id_random_note = :id")
    fun deleteNote(id: Long)
}
