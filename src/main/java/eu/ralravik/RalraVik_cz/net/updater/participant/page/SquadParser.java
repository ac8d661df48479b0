/*
 * Runs the shared squad parser over the feed, pairs the squad with the heap's participant, and
 * builds the page. The page also gets the participant's data list factory and a view factory whose
 * rows use the sport's jersey resolver and open player pages on tap.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.participant.ConvertViewFactoryImpl;
import eu.ralravik.RalraVik_cz.data.participant.DataProviderBuilderImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageSquad;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.playerpage.click.OnNavigateToPlayerPage;
import eu.ralravik.javalib.parser.ParserWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;

/**
 * Parses a squad feed (sq_<sport>_<participant>: GT/GN group rows, PI/PN/PC/PJ/TI/PPU player rows)
 * into the participant's squad page. The participant is the one the heap knows from the
 * participant info feed (a bare one while it has not been seen); its rows are drawn with the
 * sport's lineup jerseys and open the player's page when tapped.
 */
public class SquadParser implements DataParser<ParticipantPage> {

    private final EventHeap eventHeap;
    private final String feed;
    private final String participantId;
    private final int sportId;

    public SquadParser(EventHeap eventHeap, String feed, String participantId, int sportId) {
        this.eventHeap = eventHeap;
        this.feed = feed;
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public ParticipantPage parse() {
        // Written fully qualified because the shared parser has the same simple name as this
        // class.
        eu.ralravik.sharedlib.participant.page.squad.SquadParser parser =
                new eu.ralravik.sharedlib.participant.page.squad.SquadParser(new ModelFactory());
        // ParserWrapper and then SimpleParsableWrapper adapt the shared parser so that
        // SimpleParser can drive it.
        SimpleParser.parse(new SimpleParsableWrapper<>(new ParserWrapper<>(parser)), feed, null);
        Squad squad = parser.getParsedModel();

        ParticipantModel participant = eventHeap.getParticipant(participantId);
        if (participant == null) {
            // The bare participant lets the page build before the participant info feed has filled
            // the heap.
            participant = new ParticipantModel.Builder(participantId).build();
        }

        // The sport id must be known to Sports, because sport is dereferenced without a check when
        // the view factory is made.
        Sport sport = Sports.getById(sportId);
        ConvertViewFactoryImpl convertViewFactory = new ConvertViewFactoryImpl(
                new NavigatorViewHolderFiller<>(new OnNavigateToPlayerPage(sport)),
                sport.getResourceSet().getLineupResourceSet().getPlayerJerseyResolver());

        return new ParticipantPageSquad(
                participant,
                squad,
                participant.getParticipantPageConfigFactoryType().make().getDataListFactory(),
                new DataProviderBuilderImpl(convertViewFactory, EventListDataProviderBuilder::new));
    }
}
