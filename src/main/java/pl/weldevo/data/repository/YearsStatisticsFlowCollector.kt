/*
 * Reduces each note list to one StatisticItem for the chosen year: it counts the matching notes,
 * their stickers, their text and image entries and their notes per month, averages their moods and
 * emits the result.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem

class YearsStatisticsFlowCollector(
    private val collector: FlowCollector<StatisticItem>,
    private val year: String

) : FlowCollector<List<Note>> {

    override suspend fun emit(value: List<Note>) {
        val notes = value
        var stickersNumber = 0
        var stickersInNotes = 0
        var textNumber = 0
        // -1 means that no note with a mood was found
        var sumMood = -1
        var noteNumberWithMood = 0
        var imagesNumber = 0
        val listOfMonth = IntArray(12)
        // Date.year counts years from 1900
        val selectedYear = year.toInt() - 1900

        notes.filter {
            it.date?.year == selectedYear
        }.apply {
            stickersNumber = size
            forEach {
                // The month indexes the 12-slot array directly, so it must lie between 0 and 11.
                it.date?.let { date -> listOfMonth[date.month] += 1 }
                stickersInNotes += it.stickersList.size
                it.description.forEach { description ->
                    when (description.resourceType) {
                        0 -> textNumber += 1
                        2 -> imagesNumber += 1
                    }
                }
                it.emoticonElement?.let { mood ->
                    if (sumMood == -1) sumMood += 1
                    sumMood += mood.mood
                    noteNumberWithMood += 1
                }
            }
        }
        // Integer division, so a sum of 7 over 2 notes gives 3; with no moods the -1 sentinel is
        // emitted.
        val averageMood = if (noteNumberWithMood != 0) sumMood / noteNumberWithMood else sumMood
        collector.emit(
            StatisticItem(
                stickersNumber,
                stickersInNotes,
                textNumber,
                imagesNumber,
                0,
                averageMood,
                listOfMonth
            )
        )
    }
}
