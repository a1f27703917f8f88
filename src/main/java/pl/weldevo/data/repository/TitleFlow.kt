/*
 * Presents a flow of notes as a flow of their titles, collecting the source again through a
 * TitleCollector each time.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class TitleFlow(private val source: Flow<Note?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TitleCollector(collector))
    }
}
