/*
 * Builds a search-feed parser that reads JSON, filters result items and passes teams, players and
 * tournaments to separate item parsers, each with its own listener. The model factories, logo
 * resolver and flag validator are fields shared by every parser that one ParserFactory instance
 * builds. Each makeParser call creates new item parsers, a new filter and a new feed parser.
 */
package eu.ralravik.RalraVik_cz.parser.search;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.dependency.JSONWrapper;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ParticipantResultItemModelImpl;
import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.javalib.parser.search.ChainResultItemFilter;
import eu.ralravik.javalib.parser.search.FlagIdValidator;
import eu.ralravik.javalib.parser.search.OnNewItemListener;
import eu.ralravik.javalib.parser.search.ParticipantLogoResolver;
import eu.ralravik.javalib.parser.search.ParticipantResultItemModelFactory;
import eu.ralravik.javalib.parser.search.ParticipantResultItemParserImpl;
import eu.ralravik.javalib.parser.search.ResultItemFilterImpl;
import eu.ralravik.javalib.parser.search.ResultItemTypeResolver;
import eu.ralravik.javalib.parser.search.SearchFeedParser;
import eu.ralravik.javalib.parser.search.TournamentResultItemModelFactory;
import eu.ralravik.javalib.parser.search.TournamentResultItemParserImpl;

public class ParserFactory {

    private final ResultItemModelFactory RESULT_ITEM_MODEL_FACTORY = new ResultItemModelFactoryImpl();
    private final ParticipantResultItemModelFactory PARTICIPANT_RESULT_ITEM_MODEL_FACTORY
            = ParticipantResultItemModelImpl::new;
    private final TournamentResultItemModelFactory TOURNAMENT_RESULT_ITEM_MODEL_FACTORY = new TournamentResultItemModelFactoryImpl();
    /**
     * Maps a participant type id to a logo for the given size. An id that getById does not match
     * yields the plain string "team".
     */
    private final ParticipantLogoResolver PARTICIPANT_LOGO_RESOLVER = (participantTypeId, logoSize)
            ->{
            Common.ParticipantType type = Common.ParticipantType.getById(participantTypeId);
            if(type == null){
                return "team";
            } else {
                return type.getLogo(logoSize);
            }
    };
    /**
     * A flag id counts as valid when the country flag resolver returns anything other than 0 for
     * it.
     */
    private final FlagIdValidator FLAG_ID_VALIDATOR = flagId -> CountryFlagResolverImpl.INSTANCE.resolve(flagId) != 0;

    public SearchFeedParser makeParser(
        OnNewItemListener<ParticipantResultItemModel> onNewTeamItemListener,
        OnNewItemListener<ParticipantResultItemModel> onNewPlayerItemListener,
        OnNewItemListener<TournamentResultItemModel> onNewTournamentItemListener) {
        ParticipantResultItemParserImpl teamParser = new ParticipantResultItemParserImpl(
            onNewTeamItemListener,
            PARTICIPANT_LOGO_RESOLVER,
            PARTICIPANT_RESULT_ITEM_MODEL_FACTORY,
            RESULT_ITEM_MODEL_FACTORY
        );

        // Built the same way as the team parser and shares its helpers. Only the listener differs,
        // so team items and player items reach different callbacks.
        ParticipantResultItemParserImpl playerParser = new ParticipantResultItemParserImpl(
            onNewPlayerItemListener,
            PARTICIPANT_LOGO_RESOLVER,
            PARTICIPANT_RESULT_ITEM_MODEL_FACTORY,
            RESULT_ITEM_MODEL_FACTORY);

        TournamentResultItemParserImpl tournamentParser = new TournamentResultItemParserImpl(
            onNewTournamentItemListener,
            TOURNAMENT_RESULT_ITEM_MODEL_FACTORY,
            RESULT_ITEM_MODEL_FACTORY,
            FLAG_ID_VALIDATOR,
            "team"
        );

        // The first filter gets the sport ids of the shared sport list as they are at this moment.
        // Sports added to that list later are not seen by this parser.
        final ChainResultItemFilter filter = new ChainResultItemFilter(
            new ResultItemFilterImpl(SportListEntity.getSharedInstance().getSports().keySet()),
            new ParticipantResultItemFilter(),
            new PlayerResultItemFilter()
        );

        // The type resolver receives the three item parsers in team, player, tournament order,
        // which matches the order of the listener arguments.
        return new SearchFeedParser(
            new JSONWrapper(),
            filter,
            new ResultItemTypeResolver(teamParser, playerParser, tournamentParser)
        );
    }

}
