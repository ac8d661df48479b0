/*
 * Parses search response text into a SearchResultList, sending participant, player and tournament
 * items to the list's matching add methods through callbacks given to a parser from ParserFactory.
 * The default modelFactory builds the list for the given search type, with converters backed by
 * the shared sport list entity. Each parse call invokes the factory again, so every call returns
 * its own list.
 */
package eu.ralravik.RalraVik_cz.parser

import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.data.search.SearchResultList
import eu.ralravik.RalraVik_cz.data.search.SearchResultListImpl
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater
import eu.ralravik.RalraVik_cz.parser.search.ParserFactory
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantModelConverter
import eu.ralravik.RalraVik_cz.view.search.player.PlayerModelConverter
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentModelConverter

class SearchParser @Suppress("SpellCheckingInspection")
@JvmOverloads
constructor(
    searchType: SearchUpdater.SearchType,
    private val parserFactory: ParserFactory = ParserFactory(),
    private val modelFactory: () -> SearchResultListImpl = {
        val sportEntity = SportListEntity.getSharedInstance()
        SearchResultListImpl(
                searchType,
                DelimiterFactoryImpl.INSTANCE,
                ParticipantModelConverter(sportEntity),
                PlayerModelConverter(sportEntity),
                TournamentModelConverter(sportEntity))
    }
) {

    fun parse(text: String?): SearchResultList {
        val result = modelFactory()
        // A null text skips parsing and returns the factory's list as it was built.
        text?.let {
            parserFactory.makeParser(
                { model -> result.addParticipantResultItem(model) },
                { model -> result.addPlayerResultItem(model) },
                { model -> result.addTournamentResultItem(model) }
            ).parse(it)
        }
        return result
    }
}
