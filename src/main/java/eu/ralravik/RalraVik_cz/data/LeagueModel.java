package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values of a league header row (LeagueModelParser) and the events of the league.
 */
public class LeagueModel {

    public String id;
    public int seasonId;
    public Sport sport;

    public String leagueName;
    public String shortName;
    public String categoryName;
    public int countryId;
    public String countryName;
    public String imageName;
    public String sort;

    /**
     * The tournament stage id.
     */
    public String headerId;
    public String tournamentId;
    /**
     * "countryId_rawTemplateId", the key under which the league is grouped and marked as a
     * favourite (MyLeagues).
     */
    public String templateId;
    public String rawTemplateId;
    public int tournamentCategoryId;

    public boolean isDuel = true;
    public boolean isGolfStableford;
    public boolean isSevenRugby;
    public boolean hasLiveTable;
    public int standingInfo;
    public String rankingId;
    public String rankingName;

    public String stageName;
    public int stageTime;
    public int stageTypeId;
    public int stageStatusId;
    public int stageStatusTypeId;
    public String noDuelEventId;
    public String eventListLayoutTypeId;
    public int sourceType;

    public String meetingName;
    public int meetingStartTime;
    public int meetingEndTime;

    public RaceStageInfo raceStageInfo;
    public boolean eventStageInfoDownloaded;
    public EventStageInfoProvider<TabListableInterface> eventStageInfoProvider;

    public final List<EventEntity> events = new ArrayList<>();

    /**
     * A league is a top league when the user's favourite leagues, or the default top leagues of
     * its sport, hold its template id.
     */
    public boolean isTopLeague() {
        return sport != null && templateId != null && MyLeagues.isTopLeague(sport.getId(), templateId);
    }

    /**
     * Before the stage info is downloaded the provider holds no rows.
     */
    public EventStageInfoProvider<TabListableInterface> getEventStageInfoProvider() {
        if (eventStageInfoProvider == null) {
            return Collections::emptyList;
        }
        return eventStageInfoProvider;
    }
}
