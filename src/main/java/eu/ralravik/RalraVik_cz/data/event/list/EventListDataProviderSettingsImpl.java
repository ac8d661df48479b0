/*
 * Holds an immutable set of options that tells an event list data provider how to filter, sort and
 * decorate the event rows it builds: which extra rows to add, which sport, tab and day it serves,
 * and whether it is on a participant page. Instances come only from the nested Builder, whose
 * setters collect values and whose build call passes them to the private constructor. Every getter
 * returns its stored field, except showDayRow, which also asks the per-sport event list
 * configuration. equals and hashCode both cover the same sixteen fields, so two settings built
 * from the same inputs compare equal and hash alike.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

/**
 * Settings for data provider
 * <p/>
 */
public final class EventListDataProviderSettingsImpl implements EventListDataProviderSettings {

    /**
     * Filter applied to the events; stays null when the builder never sets one, and equals and
     * hashCode handle that null explicitly.
     */
    private final CollectionFilter<EventEntity> filter;
    private final boolean addLinks;
    private final ListSort<EventEntity> listSort;
    private final boolean addLeagueRow;
    private final boolean addRoundRow;
    private final boolean addShowMore;
    private final Sport sport;
    private final MainTabs tab;
    /**
     * Day value passed through unchanged; no range is checked here, and it feeds equals and
     * hashCode directly.
     */
    private final int day;
    private final boolean sportSections;
    private final boolean isSortBySport;
    private final boolean isSubheaderDisabled;
    private final boolean isLeagueDay;
    /**
     * Exposed through isParticipantPage and filled from the builder's setIsParticipantPage.
     */
    private final boolean isParticipantMeetingPage;
    /**
     * Holds a ParticipantPageConfigFactory.ConfigType value, which equals compares by reference.
     */
    private final ParticipantPageConfigFactory.ConfigType participantPageConfigFactory;
    /**
     * The builder defaults this to FilterType.FILTER_INVALID, so it is null only if a caller
     * passes null explicitly.
     */
    private final FilterType filterType;

    /**
     * Private, so only the Builder creates instances. The parameter order differs from the field
     * order and many adjacent parameters are booleans, so a swapped argument in build still
     * compiles; keep build and this signature in step when adding an option.
     */
    private EventListDataProviderSettingsImpl(CollectionFilter<EventEntity> filter, boolean addLinks, boolean sportSections,
                                              Sport sport, ListSort<EventEntity> listSort, boolean addLeagueRow, boolean addRoundRow,
                                              boolean addShowMore, int day, boolean isSubheaderDisabled, MainTabs tab, boolean isParticipantMeetingPage,
                                              ParticipantPageConfigFactory.ConfigType participantPageConfigFactory, FilterType filterType, boolean isSortBySport, boolean isLeagueDay) {
        this.sportSections = sportSections;
        this.sport = sport;
        this.listSort = listSort;
        this.addLeagueRow = addLeagueRow;
        this.addRoundRow = addRoundRow;
        this.day = day;
        this.tab = tab;
        this.filter = filter;
        this.addLinks = addLinks;
        this.addShowMore = addShowMore;
        this.isSubheaderDisabled = isSubheaderDisabled;
        this.isParticipantMeetingPage = isParticipantMeetingPage;
        this.participantPageConfigFactory = participantPageConfigFactory;
        this.filterType = filterType;
        this.isSortBySport = isSortBySport;
        this.isLeagueDay = isLeagueDay;
    }

    /**
     * Shows the day row only on the MATCHES tab and only when the sport's event list features
     * enable it. For example, tab MATCHES with the feature on gives true, while any other tab
     * gives false whatever the config says.
     */
    @Override
    public boolean showDayRow() {

        // This is resolved before the tab check, so sport must be non-null even when the tab is
        // not MATCHES, or sport.getId() throws NullPointerException. The lookup runs on every call
        // and is not cached.
        boolean showDayRow = ConfigResolver.INSTANCE
                .forSettings(Settings.Companion.getDefault(sport.getId()))
                .getEventList()
                .getEventListFeatures()
                .getShowDayRow();

        return tab == MainTabs.MATCHES && showDayRow;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public CollectionFilter<EventEntity> getFilter() {
        return filter;
    }

    @Override
    public FilterType getFilterType() {
        return filterType;
    }

    @Override
    public ListSort<EventEntity> getListSort() {
        return listSort;
    }

    @Override
    public ParticipantPageConfigFactory.ConfigType getParticipantPageConfigFactory() {
        return participantPageConfigFactory;
    }

    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public MainTabs getTab() {
        return tab;
    }

    @Override
    public boolean isAddLeagueRow() {
        return addLeagueRow;
    }

    @Override
    public boolean isAddLinks() {
        return addLinks;
    }

    @Override
    public boolean isAddRoundRow() {
        return addRoundRow;
    }

    @Override
    public boolean isAddShowMore() {
        return addShowMore;
    }

    @Override
    public boolean isLeagueDay() {
        return isLeagueDay;
    }

    @Override
    public boolean isParticipantPage() {
        return isParticipantMeetingPage;
    }

    @Override
    public boolean isSortBySport() {
        return isSortBySport;
    }

    @Override
    public boolean isSportSections() {
        return sportSections;
    }

    @Override
    public boolean isSubheaderDisabled() {
        return isSubheaderDisabled;
    }

    /**
     * Mutable fluent builder: each setter stores one value and returns the same builder, so calls
     * chain. build can be called repeatedly, and each call makes a new settings object from the
     * current values.
     */
    public static class Builder {

        private boolean addShowMore;
        private MainTabs tab;
        private CollectionFilter<EventEntity> filter;
        private Sport sport;
        private boolean addLinks;
        private boolean addRoundRow;
        /**
         * Defaults to true, unlike every other boolean option here, so league rows are added
         * unless addLeagueRow(false) is called.
         */
        private boolean addLeagueRow = true;
        private ListSort<EventEntity> listSort;
        private int day;
        private boolean sportSections;
        private boolean isSortBySport;
        private boolean isSubheaderDisabled;
        private boolean isLeagueDay;
        private boolean isParticipantPage;
        private ParticipantPageConfigFactory.ConfigType participantPageConfigFactory;
        /**
         * Default used when setFilterType is never called.
         */
        private FilterType filterType = FilterType.FILTER_INVALID;

        public Builder addLeagueRow(boolean addLeagueRow) {
            this.addLeagueRow = addLeagueRow;
            return this;
        }

        public Builder addRoundRow(boolean addRoundRow) {
            this.addRoundRow = addRoundRow;
            return this;
        }

        public Builder addShowMoreRow(boolean addShowMore) {
            this.addShowMore = addShowMore;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance. Unset references stay null, and
         * unset booleans and day stay false and 0, apart from the two defaults above.
         */
        public EventListDataProviderSettingsImpl build() {
            return new EventListDataProviderSettingsImpl(
                    filter, addLinks, sportSections, sport, listSort, addLeagueRow, addRoundRow, addShowMore,
                    day, isSubheaderDisabled, tab, isParticipantPage, participantPageConfigFactory, filterType, isSortBySport, isLeagueDay
            );
        }

        public Builder setAddLinks(boolean addLinks) {
            this.addLinks = addLinks;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setFilter(CollectionFilter<EventEntity> filter) {
            this.filter = filter;
            return this;
        }

        public Builder setFilterType(FilterType filterType) {
            this.filterType = filterType;
            return this;
        }

        public Builder setIsParticipantPage(boolean isParticipantPage) {
            this.isParticipantPage = isParticipantPage;
            return this;
        }

        public Builder setLeagueDay(boolean leagueDay) {
            isLeagueDay = leagueDay;
            return this;
        }

        public Builder setListSort(ListSort<EventEntity> listSort) {
            this.listSort = listSort;
            return this;
        }

        public Builder setParticipantPageConfigFactory(ParticipantPageConfigFactory.ConfigType pp) {
            this.participantPageConfigFactory = pp;
            return this;
        }

        public Builder setSortBySport(boolean isSortBySport) {
            this.isSortBySport = isSortBySport;
            return this;
        }

        public Builder setSport(Sport sport) {
            this.sport = sport;
            return this;
        }

        public Builder setSportSections(boolean sportSections) {
            this.sportSections = sportSections;
            return this;
        }

        public Builder setSubheaderDisabled(boolean subheaderDisabled) {
            isSubheaderDisabled = subheaderDisabled;
            return this;
        }

        public Builder setTab(MainTabs tab) {
            this.tab = tab;
            return this;
        }
    }

    /**
     * Two settings are equal only when they have the same runtime class and all sixteen fields
     * match.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match; since the class is final, this rejects any other
        // EventListDataProviderSettings implementation even when its values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        EventListDataProviderSettingsImpl that = (EventListDataProviderSettingsImpl) o;

        // Cheap primitive comparisons run first, so a mismatch returns before any equals call on
        // the reference fields.
        if (isLeagueDay != that.isLeagueDay) return false;
        if (addShowMore != that.addShowMore) return false;
        if (addLinks != that.addLinks) return false;
        if (sportSections != that.sportSections) return false;
        if (addLeagueRow != that.addLeagueRow) return false;
        if (addRoundRow != that.addRoundRow) return false;
        if (day != that.day) return false;
        if (isSortBySport != that.isSortBySport) return false;
        if (isSubheaderDisabled != that.isSubheaderDisabled) return false;
        if (isParticipantMeetingPage != that.isParticipantMeetingPage) return false;
        // tab, participantPageConfigFactory and filterType are compared by reference. filter,
        // sport and listSort use their own equals with a null-safe check: both null counts as
        // equal, and one null counts as different.
        if (tab != that.tab) return false;
        if (filter != null ? !filter.equals(that.filter) : that.filter != null) return false;
        if (sport != null ? !sport.equals(that.sport) : that.sport != null) return false;
        if (listSort != null ? !listSort.equals(that.listSort) : that.listSort != null)
            return false;
        if (participantPageConfigFactory != that.participantPageConfigFactory) return false;
        return filterType == that.filterType;
    }

    /**
     * Combines the same sixteen fields as equals with the usual 31-multiplier scheme, counting
     * booleans as 1 or 0 and null references as 0. Equal settings therefore hash alike as long as
     * filter, sport and listSort keep their own equals and hashCode consistent. Example of the
     * first two steps: isLeagueDay true gives 31*0+1 = 1, then addShowMore false gives 31*1+0 =
     * 31.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (isLeagueDay ? 1 : 0);
        result = 31 * result + (addShowMore ? 1 : 0);
        result = 31 * result + (isSortBySport ? 1 : 0);
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        result = 31 * result + (filter != null ? filter.hashCode() : 0);
        result = 31 * result + (addLinks ? 1 : 0);
        result = 31 * result + (sportSections ? 1 : 0);
        result = 31 * result + (sport != null ? sport.hashCode() : 0);
        result = 31 * result + (listSort != null ? listSort.hashCode() : 0);
        result = 31 * result + (addLeagueRow ? 1 : 0);
        result = 31 * result + (addRoundRow ? 1 : 0);
        // day is added as is; the int arithmetic may overflow and wrap, which only changes the
        // hash value.
        result = 31 * result + day;
        result = 31 * result + (isSubheaderDisabled ? 1 : 0);
        result = 31 * result + (isParticipantMeetingPage ? 1 : 0);
        result = 31 * result + (participantPageConfigFactory != null ? participantPageConfigFactory.hashCode() : 0);
        result = 31 * result + (filterType != null ? filterType.hashCode() : 0);
        return result;
    }

    /**
     * Debug text listing the options; the sport is printed under the label sportId using Sport's
     * own toString.
     */
    @Override
    public String toString() {
        return "EventListDataProviderSettingsImpl{" +
                "addShowMore=" + addShowMore +
                ", tab=" + tab +
                ", filter=" + filter +
                ", addLinks=" + addLinks +
                ", sportSections=" + sportSections +
                ", sportId=" + sport +
                ", listSort=" + listSort +
                ", addLeagueRow=" + addLeagueRow +
                ", addRoundRow=" + addRoundRow +
                ", day=" + day +
                ", isSubheaderDisabled=" + isSubheaderDisabled +
                ", isParticipantMeetingPage=" + isParticipantMeetingPage +
                ", participantPageConfigFactory=" + participantPageConfigFactory +
                ", filterType=" + filterType +
                ", sortBySport=" + isSortBySport +
                '}';
    }
}
