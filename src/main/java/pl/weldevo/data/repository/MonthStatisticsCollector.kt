/*
 * Reduces each emitted note list to one StatisticItem for a single month. It keeps notes dated in
 * the given year and zero-based month, counts them, their stickers and their description entries
 * of resource types 0 and 2, tallies notes per day, and averages emoticon moods.
 */
package pl.weldevo.data.repository

import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem

class MonthStatisticsCollector<T>(private val collector: FlowCollector<StatisticItem>, val year: Int, val month: Int) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val notes = (value as List<Note>)
        // Date.getYear() counts years from 1900
        val y = year - 1900
        // Month is zero-based, as both Date.getMonth() and the GregorianCalendar constructor below
        // expect.
        val d = month
        // One slot per day of the month, so a 30-day month gives indices 0 to 29 and day 1 lands
        // in index 0.
        val daysOfMonth = IntArray(GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH))
        var stickerRating = 0
        var resourceTypeZeroRating = 0
        var resourceTypeTwoRating = 0
        // stays -1 while no note of the month has a mood
        var moodRating = -1
        var moodCount = 0

        val monthNotes = notes.filter { it.date?.year == y && it.date?.month == d }
        val countNotesFromMonth = monthNotes.size
        monthNotes.forEach {
            it.date?.let { date ->
                daysOfMonth[date.date - 1]++
            }
            stickerRating += it.stickersList.count()
            it.description.forEach { addedCategoryInfo ->
                when (addedCategoryInfo.resourceType) {
                    0 -> resourceTypeZeroRating++
                    2 -> resourceTypeTwoRating++
                }
            }
            val emoticon = it.emoticonElement
            if (emoticon != null) {
                // The first mood found lifts -1 to 0 so the sum starts clean; moods 3 and 4 give a
                // total of 7.
                if (moodRating == -1) {
                    moodRating ++
                }
                moodRating += emoticon.mood
                moodCount++
            }
        }
        // Integer division truncates, so a total of 7 over 2 moods gives 3; with no moods the
        // result stays -1.
        val averageMoodRating = if (moodCount != 0) moodRating / moodCount else moodRating
        val resultItem = StatisticItem(
            countNotesFromMonth,
            stickerRating,
            resourceTypeZeroRating,
            resourceTypeTwoRating,
            0,
            averageMoodRating,
            daysOfMonth
        )
        collector.emit(resultItem)
    }
}
