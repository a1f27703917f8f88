/*
 * For each note list, keeps the notes on the given day and emits one StatisticItem of counts and
 * average emoticon mood.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem
import java.util.ArrayList
import java.util.Date

class DiaryRepositoryGetDayStatisticsMapCollector (private val collector: FlowCollector<StatisticItem>, private val date: Date): FlowCollector<List<Note>> {
    override suspend fun emit(value: List<Note>) {
        val todayNotesList = ArrayList<Note>()
        value.forEach {
            // Compares year, month and day of month through Date's deprecated getters, so the time
            // of day is ignored and null-dated notes never match.
            if (it.date?.year == date.year && it.date?.month == date.month && it.date?.date == date.date) {
                todayNotesList.add(it)
            } }

        val notesNumber = todayNotesList.size
        val stickersNumber = todayNotesList.sumBy { it.stickersList.size }
        val textNumber  = todayNotesList.sumBy { it.description.filter { it.resourceType == 0 }.count() }
        val photoNumber = todayNotesList.sumBy { it.description.filter { it.resourceType == 2 }.count() }
        val emoticonToDay = todayNotesList.mapNotNull { it.emoticonElement }

        val numberEmoticon = emoticonToDay.size
        // -1 stays when the day has no emoticon
        var emoticonSum = -1
        emoticonToDay.forEach {
            // The first emoticon lifts -1 to 0 so the sum starts from zero, and moods 3 and 4 give
            // -1, 0, 3, 7.
            if (emoticonSum == -1) emoticonSum++
            emoticonSum += it.mood
        }

        // Integer division turns 7 over 2 emoticons into 3, and with none the divisor is 1, so the
        // result stays -1.
        val emoticonAverage = emoticonSum / if(numberEmoticon != 0) numberEmoticon else 1

        collector.emit(StatisticItem(notesNumber, stickersNumber, textNumber, photoNumber, 0, emoticonAverage, IntArray(1)))
    }
}
