/*
 * Wraps a note flow as a flow of each note's emoticon, subscribing upstream through the mapping
 * collector whenever it is collected.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetEmoticonMap (private val upstream: Flow<Note?>) : Flow<Emoticon?>{
    override suspend fun collect(collector: FlowCollector<Emoticon?>) {
        upstream.collect(DiaryRepositoryGetEmoticonMapCollector(collector))
    }
}
