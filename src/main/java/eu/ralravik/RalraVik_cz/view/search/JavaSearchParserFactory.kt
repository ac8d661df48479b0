/*
 * Builds a search feed parser by passing the participant, player and tournament listeners, in that
 * order, to a new ParserFactory. Each make call creates its own ParserFactory, and this class
 * keeps no state between calls.
 */
package eu.ralravik.RalraVik_cz.view.search

import eu.ralravik.RalraVik_cz.parser.search.ParserFactory
import eu.ralravik.javalib.data.search.ParticipantResultItemModel
import eu.ralravik.javalib.data.search.TournamentResultItemModel
import eu.ralravik.javalib.parser.search.OnNewItemListener
import eu.ralravik.javalib.parser.search.SearchFeedParser

class JavaSearchParserFactory {

    /**
     * Creates a [SearchFeedParser] that reports parsed items to the given listeners.
     */
    fun make(
        onNewParticipantListener: OnNewItemListener<ParticipantResultItemModel>,
        onNewPlayerListener: OnNewItemListener<ParticipantResultItemModel>,
        onNewTournamentListener: OnNewItemListener<TournamentResultItemModel>
    ): SearchFeedParser = ParserFactory()
        .makeParser(
            onNewParticipantListener, onNewPlayerListener, onNewTournamentListener
        )

}
