/*
 * Supplies the cricket sentence provider by asking the given EventHeap for it instead of creating
 * one.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.sentence

import eu.ralravik.RalraVik_cz.data.SentenceProvider
import eu.ralravik.RalraVik_cz.net.updater.EventHeap

class CricketSentenceProviderFactory : SentenceProviderFactory {
    override fun make(eventHeap: EventHeap): SentenceProvider {
        return eventHeap.getCricketSentenceProvider()
    }
}
