package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date
import pl.weldevo.data.repository.dateToString
import pl.weldevo.data.repository.dateToString2

/**
 * One diary note, a row of the note table. The lists and the single emoticon and background are
 * stored as JSON text by the type converters.
 */
@Entity(tableName = Note.TABLE_NAME)
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var title: String = "",
    var description: List<Description> = listOf(),
    var emoticonElement: Emoticon? = null,
    var stickersList: List<Sticker> = listOf(),
    var recordMusicList: List<Music> = listOf(),
    var hashTagList: List<Tag> = listOf(),
    var backgroundElement: Background? = null,
    var date: Date? = null
) {
    fun dateToString(): String = date?.dateToString() ?: ""

    fun dateToString2(): String = date?.dateToString2() ?: ""

    fun getYear(): Int = calendar().get(Calendar.YEAR)

    /**
     * Zero-based, as java.util.Date and CalendarDay count months.
     */
    fun getMonth(): Int = calendar().get(Calendar.MONTH)

    fun getDay(): Int = calendar().get(Calendar.DAY_OF_MONTH)

    private fun calendar(): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    companion object {
        const val TABLE_NAME = "note"
    }
}
