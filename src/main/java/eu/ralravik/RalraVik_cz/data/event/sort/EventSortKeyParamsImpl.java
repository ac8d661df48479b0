/*
 * Exposes one EventModel as EventSortKeyParams. It reads sort inputs from the event, its league
 * and its sport, and takes the sort mode from the global SortByTypes selection and the popularity
 * and sport-grouping flags from SortParams. getKeyMembers gathers eight of these values into one
 * array in a fixed order, while liveness, sport id and end time are offered only as separate
 * getters.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatter;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;

public class EventSortKeyParamsImpl implements EventSortKeyParams {

    private final EventModel model;
    private final SortParams paramsSort;
    private final SportIdFormatter sportIdFormatter;
    /**
     * One array is reused for the instance's lifetime. Each getKeyMembers call overwrites and
     * returns this same array, so a caller that keeps a key across calls must copy it first.
     */
    private final Object[] hashes = new Object[8];

    public EventSortKeyParamsImpl(EventModel model, SortParams paramsSort, SportIdFormatter sportIdFormatter) {
        this.model = model;
        this.paramsSort = paramsSort;
        this.sportIdFormatter = sportIdFormatter;
    }

    @Override
    public Object[] getKeyMembers() {
        // The slot order is the key layout. Top-league status comes first, then the sort mode,
        // league sort, start time, event sort, sport order, category sort and finished flag.
        // Reordering the slots changes every key this produces.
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
        // This reads the shared user selection rather than anything on the event. Switching the
        // mode changes the key of every event on the next getKeyMembers call.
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
        return model.startTime;
    }

    @Override
    public int getEndTime() {
        return model.endTime;
    }

    @Override
    public String getEventSort() {
        return model.sort;
    }

    @Override
    public int getSportOrder() {
        return model.league.getSortKeyParams().getSportOrder();
    }

    @Override
    public String getLeagueCategorySort() {
        // The category sort value comes from the sport's league-category provider. It is keyed by
        // this event's top-league flag and its league's tournament category id.
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }
}
