/*
 * Exposes one race EventModel as EventSortKeyParams. Start and end time come from the league's
 * RaceStageInfo rather than from the event. The event sort string combines a zero-padded
 * race-results position with the participant's home name. getKeyMembers fills a reused eight-slot
 * array in the same order as the generic event implementation, so race keys line up slot by slot
 * with ordinary event keys.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatter;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.javalib.utils.StringUtils;

public class ReceEventSortKeyParamsImpl implements EventSortKeyParams {

    private final EventModel model;
    private final SortParams paramsSort;
    private final SportIdFormatter sportIdFormatter;
    /**
     * One array is shared by all getKeyMembers calls on this instance. It is overwritten each
     * time, so callers must copy it to keep a key.
     */
    private final Object[] hashes = new Object[8];

    public ReceEventSortKeyParamsImpl(EventModel model, SortParams paramsSort, SportIdFormatter sportIdFormatter) {
        this.model = model;
        this.paramsSort = paramsSort;
        this.sportIdFormatter = sportIdFormatter;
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
    public int getSportId() {
        return sportIdFormatter.formatIdForSport(model.sport);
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
        // When the league has no RaceStageInfo, the start time is 0, so every such event shares
        // the same start time in the key. getEndTime applies the same fallback.
        RaceStageInfo raceStageInfo = model.league.getRaceStageInfo();
        return raceStageInfo == null ? 0 : raceStageInfo.startTime();
    }

    @Override
    public int getEndTime() {
        RaceStageInfo raceStageInfo = model.league.getRaceStageInfo();
        return raceStageInfo == null ? 0 : raceStageInfo.endTime();
    }

    @Override
    public String getEventSort() {
        // When there are no race results, the text is "9999". A padded rank such as "0012"
        // compares before "9999", so events without results end up after ranked ones when ordered
        // as strings.
        String len = model.raceResults == null ? "9999" : ""+model.raceResults.getSort();
        len = StringUtils.padLeft(len, 4, "0"); // pad with leading zeros to four digits
        // Worked example: a sort of 7 becomes "7", is padded to "0007", and gives "0007" followed
        // by homeName. The padding keeps rank 7 ahead of rank 10 ("0007" < "0010"), whereas
        // unpadded "10" would compare before "7".
        return ""+len+model.homeName;
    }

    @Override
    public int getSportOrder() {
        return model.league.getSortKeyParams().getSportOrder();
    }

    @Override
    public String getLeagueCategorySort() {
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }

    @Override
    public Object[] getKeyMembers() {
        // The slot order matches EventSortKeyParamsImpl. Only the start time and event-sort values
        // differ in meaning.
        hashes[0] = isTopLeague();
        hashes[1] = getSortBy();
        hashes[2] = getLeagueSort();
        hashes[3] = getStartTime();
        hashes[4] = getEventSort();
        hashes[5] = getSportOrder();
        hashes[6] = getLeagueCategorySort();
        hashes[7] = isFinished();
        return hashes;
    }
}
