package eu.ralravik.RalraVik_cz.sportList.dependency.sentence

import eu.ralravik.RalraVik_cz.data.SentenceProvider
import eu.ralravik.RalraVik_cz.net.updater.EventHeap

/**
 * Gives a sport's sentence provider; some share state kept in the event heap.
 */
interface SentenceProviderFactory {

    fun make(eventHeap: EventHeap): SentenceProvider
}
