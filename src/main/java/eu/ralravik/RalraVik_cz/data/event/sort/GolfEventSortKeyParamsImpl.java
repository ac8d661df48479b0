/*
 * Exposes one golf EventModel as GolfEventSortKeyParams. Besides the common league, time,
 * sport-order and category values, it supplies player-level fields: participant rank, hole info,
 * the home name as participant name, scheduled state, and whether a PART_5 home result exists.
 * getKeyMembers packs twelve values into a reused array, with league sort and participant rank
 * ahead of the common fields. The sort mode comes from the global SortByTypes selection, and the
 * popularity flags come from SortParams.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.GolfEventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;

public class GolfEventSortKeyParamsImpl implements GolfEventSortKeyParams {

    private final EventModel model;
    private final SortParams paramsSort;
    /**
     * There are twelve slots, one for each value written by getKeyMembers. The same array is
     * overwritten and returned on every call, so callers must copy it if they keep it.
     */
    private final Object[] hashes = new Object[12];

    public GolfEventSortKeyParamsImpl(EventModel model, SortParams paramsSort) {
        this.model = model;
        this.paramsSort = paramsSort;
    }

    @Override
    public Object[] getKeyMembers() {
        // This order differs from the non-golf key. Within a league, participant rank, scheduled
        // state, part-5 presence and hole info come before start time and name. The generic sort
        // mode and top-league flag only follow after these.
        hashes[0] = getLeagueSort();
        hashes[1] = getEventParticipantRank();
        hashes[2] = isScheduled();
        hashes[3] = hasPart5Results();
        hashes[4] = getEventParticipantHoleInfo();
        hashes[5] = getStartTime();
        hashes[6] = getParticipantName();
        hashes[7] = getSortBy();
        hashes[8] = isTopLeague();
        hashes[9] = getSportOrder();
        hashes[10] = getLeagueCategorySort();
        hashes[11] = isFinished();
        return hashes;
    }

    @Override
    public boolean isLive() {
        return model.isStageLiveOrInterupted();
    }

    @Override
    public boolean isIgnorePopular() {
        return paramsSort.isIgnorePopular();
    }

    @Override
    public boolean isSortBySport() {
        return paramsSort.isSortBySport();
    }

    @Override
    public SortBy getSortBy() {
        return SortByTypes.getSelected().getSortBy();
    }

    @Override
    public String getEventParticipantRank() {
        return model.eventParticipantRank;
    }

    @Override
    public boolean isScheduled() {
        return model.isScheduled();
    }

    @Override
    public boolean hasPart5Results() {
        // This yields only a presence flag. A PART_5 home result of any value gives true, and a
        // missing one (null) gives false.
        return model.getHomeResult(EventResultType.PART_5) != null;
    }

    @Override
    public String getEventParticipantHoleInfo() {
        return model.eventParticipantHoleInfo;
    }

    @Override
    public String getParticipantName() {
        // The event's homeName is reported as the participant name.
        return model.homeName;
    }

    @Override
    public int getSportId() {
        // This returns the raw model.sportId. It does not pass through a SportIdFormatter as the
        // other sort-key implementations here do.
        return model.sportId;
    }

    @Override
    public boolean isFinished() {
        return model.isFinishedFinally();
    }

    @Override
    public boolean isTopLeague() {
        return model.league.isTopLeague();
    }

    @Override
    public String getLeagueSort() {
        return model.league.getModel().sort;
    }

    @Override
    public int getStartTime() {
        return model.startTime;
    }

    @Override
    public int getEndTime() {
        return model.endTime;
    }

    @Override
    public int getSportOrder() {
        return model.league.getSortKeyParams().getSportOrder();
    }

    @Override
    public String getLeagueCategorySort() {
        // The category sort value is looked up from the sport's league-category provider. It uses
        // the top-league flag and the league's tournament category id.
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }
}
