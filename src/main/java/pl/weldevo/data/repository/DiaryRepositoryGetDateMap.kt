/*
 * Wraps a note flow as a flow of each note's date, subscribing upstream through the mapping
 * collector on every collect.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import java.util.Date

class DiaryRepositoryGetDateMap (private val upstream: Flow<Note?>) : Flow<Date?>{
    override suspend fun collect(collector: FlowCollector<Date?>) {
        upstream.collect(DiaryRepositoryGetDateMapCollector(collector))
    }
}
