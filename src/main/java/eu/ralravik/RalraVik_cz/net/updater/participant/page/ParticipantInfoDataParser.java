/*
 * Runs ParticipantInfoParser over the feed, then starts a ParticipantModel builder from the heap's
 * participant, or from the bare id when the heap has none. It overlays the parsed fields and adds
 * the sport. When the parsed model is null, only the sport is added to what the heap already knew.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.data.ParticipantInfoModel;
import eu.ralravik.RalraVik_cz.data.ParticipantInfoParser;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageTabsFilter;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;

/**
 * Parses a participant info feed (pi_<project>_<participant>) into the participant's page: the
 * participant already in the heap is updated (or a new one made) with the feed's name, country,
 * team, current tournament and tabs, and the page lists no events yet (the tab contexts load
 * them).
 */
public class ParticipantInfoDataParser implements DataParser<ParticipantPage> {

    /**
     * The participant type id of players.
     */
    private static final int TYPE_PLAYER = 2;

    private final EventHeap eventHeap;
    private final String feed;
    private final String participantId;
    private final int sportId;

    public ParticipantInfoDataParser(EventHeap eventHeap, String feed, String participantId, int sportId) {
        this.eventHeap = eventHeap;
        this.feed = feed;
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public ParticipantPage parse() {
        ParticipantInfoParser parser = new ParticipantInfoParser();
        SimpleParser.parse(new SimpleParsableWrapper<>(parser), feed, null);
        ParticipantInfoModel info = parser.getParsedModel();

        ParticipantModel old = eventHeap.getParticipant(participantId);
        // Copying the heap's participant keeps fields that this feed leaves alone, such as an
        // earlier tabs filter or sport list.
        ParticipantModel.Builder builder = old != null ? new ParticipantModel.Builder(old) : new ParticipantModel.Builder(participantId);
        if (info != null) {
            // Name, country name and team name only replace the known values when present. The
            // chain below sets its fields every time, even to null or zero.
            if (info.name != null) {
                builder.setName(info.name);
                // The full name is set to the same value as the short name.
                builder.setNameFull(info.name);
            }
            if (info.countryName != null) {
                builder.setCountryName(info.countryName);
            }
            builder.setCountryId(info.countryId)
                    .setRank(info.rankText)
                    .setBirthdayTime(info.birthdayTime)
                    .setDeathTime(info.deathTime)
                    .setParentName(info.parentName)
                    .setParticipantTypeId(info.typeId)
                    .setParticipantTypeName(info.typeName)
                    .setActualTournamentId(info.tournamentId)
                    .setActualTournamentStageId(info.tournamentStageId)
                    .setActualTournamentStageType(info.tableType);
            if (info.participantImages != null) {
                // Merging adds the new resolutions to any images the participant already has,
                // rather than replacing them.
                builder.mergeMultiResolutionImage(info.participantImages);
            }
            if (info.teamInfoModel != null) {
                builder.setTeamId(info.teamInfoModel.teamId)
                        .setTeamImage(info.teamInfoModel.teamImage);
                if (info.teamInfoModel.teamName != null) {
                    builder.setTeamName(info.teamInfoModel.teamName);
                }
            }
            if (info.tabs != null) {
                // Without tabs in the feed, the builder keeps the filter copied from the old
                // participant, if any.
                builder.setParticipantPageTabsFilter(new ParticipantPageTabsFilter(info.tabs));
            }
            // Players always get the PLAYER config. Any other type is chosen from whether the tabs
            // list SQUAD, plus the layout. For example, type 1 with a SQUAD tab calls
            // getById(true, false, layout).
            builder.setParticipantPageConfigFactoryType(info.typeId == TYPE_PLAYER
                    ? ParticipantPageConfigFactory.ConfigType.PLAYER
                    : ParticipantPageConfigFactory.ConfigType.getById(
                            info.tabs != null && info.tabs.contains(ParticipantPageTabs.SQUAD), false, info.layout));
        }
        // An id that Sports does not know adds no sport.
        Sport sport = Sports.getById(sportId);
        if (sport != null) {
            builder.addSport(sport);
        }
        return new ParticipantPageImpl(new EventListEntity(), builder.build());
    }
}
