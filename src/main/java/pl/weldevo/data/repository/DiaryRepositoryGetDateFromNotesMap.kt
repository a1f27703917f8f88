/*
 * Turns a flow of note lists into a flow of calendar-day lists, and each collect subscribes
 * upstream through the converting collector.
 */
package pl.weldevo.data.repository

import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetDateFromNotesMap (private val upstream: Flow<List<Note>>): Flow<List<CalendarDay>>{
    override suspend fun collect(collector: FlowCollector<List<CalendarDay>>){
        upstream.collect(DiaryRepositoryGetDateFromNotesMapCollector(collector))
    }
}
