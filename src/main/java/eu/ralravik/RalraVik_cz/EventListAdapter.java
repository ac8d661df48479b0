/*
 * Flattens an ordered DataProvider into the sticky-header list model: items whose view type is
 * sticky become section headers, and every other item becomes a list row that records which header
 * it falls under. prepareList builds the header array, the row array, the per-row section ids and
 * two index maps from the provider in one pass. getView, getItemViewType and getHeaderView
 * translate adapter positions back to provider indices through those maps, and the provider itself
 * creates the views. Section ids are indices into the header array returned by getSections, so the
 * same numbers serve as StickyListHeaders header ids and as SectionIndexer sections.
 * setDataProvider resets the caches and rebuilds, restore rebuilds for the current provider, and
 * clear drops the provider and empties the arrays.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    /**
     * Shared placeholder kept at index 0 of the header array, so rows that come before any sticky
     * item get section id 0; getHeaderView also fills it when a row's header has no provider item.
     */
    private static final EmptyHeader EMPTY_HEADER = new EmptyHeader();
    private final LayoutInflater mInflater;
    private final Resources resources;
    private final Context context;

    /**
     * Maps a section id (an index into the header array) to the row position where that section's
     * rows begin; prepareList adds an entry only when the section id changes from the previous
     * row, and only setDataProvider clears it.
     */
    private final Map<Integer, Integer> sectionStartPositionBySectionId;
    private final MainTabs tab;
    private final int day;
    /**
     * Row position in this adapter to index in the data provider, with one entry for every
     * non-sticky item.
     */
    private final Map<Integer, Integer> rowPositionsInDataProvider = new HashMap<>();
    /**
     * Header array index to data provider index, only for headers taken from sticky provider
     * items; inserted EmptyHeader entries have no key here.
     */
    private final Map<Integer, Integer> headerPositionsInDataProvider = new HashMap<>();

    /**
     * Non-sticky provider items in provider order; getCount and getItem read this array.
     */
    private Object[] rows;
    /**
     * Headers: the leading EMPTY_HEADER, each sticky item, and one EmptyHeader per sticky stopper,
     * returned as the SectionIndexer sections.
     */
    private Object[] sections;
    /**
     * For each row position, the index in sections of the header that row falls under; it has the
     * same length as rows after prepareList.
     */
    private Integer[] sectionIndexByPosition;
    private DataProvider dataProvider;

    /**
     * Per-position settings cache used by getSettingsForPosition; replaced with an empty map
     * whenever the provider changes.
     */
    private Map<Integer, EventListSettings> settingsMap;

    public EventListAdapter(Context context, MainTabs tabTag, DataProvider dataProvider, int day) {
        mInflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.context = context;
        this.tab = tabTag;
        sectionStartPositionBySectionId = new HashMap<>();
        this.day = day;

        setDataProvider(dataProvider);
    }

    /**
     * Resolves a row's header in two steps: row position to section id, then section id to
     * provider index; unboxing throws NullPointerException when the section has no sticky provider
     * item, as with the leading placeholder.
     */
    private ViewTypeInterface getEventListHeaderItemViewType(int position) {
        int index = headerPositionsInDataProvider.get(sectionIndexByPosition[position]);
        return dataProvider.getViewType(index);
    }

    /**
     * Creates one EventListSettings per position on first use and reuses it afterwards, but calls
     * recycle every time so the settings receive the current convertView and parent.
     */
    private EventListSettings getSettingsForPosition(int position, View convertView, ViewGroup parent) {
        EventListSettings settings;
        if (!settingsMap.containsKey(position)) {
            settings = new EventListSettings(mInflater, resources, context, tab, day);
            settingsMap.put(position, settings);
        } else {
            settings = settingsMap.get(position);
        }
        settings.recycle(convertView, parent, mInflater);
        return settings;
    }

    /**
     * Example with provider items [A sticky, B, C, D sticky stopper, E]: sections becomes [EMPTY,
     * A, EMPTY], rows [B, C, D, E], sectionIndexByPosition [1, 1, 2, 2], the header map {1:0}, the
     * row map {0:1, 1:2, 2:3, 3:4} and the section starts {1:0, 2:2}.
     */
    private void prepareList() {

        List<Object> listRows = new ArrayList<>();
        List<Object> listSections = new ArrayList<>();

        listRows.add(EMPTY_HEADER);
        List<Integer> secHeaders = new ArrayList<>();

        headerPositionsInDataProvider.clear();
        rowPositionsInDataProvider.clear();

        // Section id of the header currently in force; it stays 0, the leading placeholder, until
        // a sticky item or a stopper is seen.
        int tmp = 0;
        for (int i = 0; i < dataProvider.count(); i++) {
            ViewTypeInterface vt = dataProvider.getViewType(i);
            if (vt.isSticky()) {
                tmp = listRows.size();
                listRows.add(dataProvider.getItem(i));
                headerPositionsInDataProvider.put(tmp, i);

            } else {
                // A sticky stopper closes the current header by opening a new section under a
                // fresh empty header, while the stopper itself still becomes a row.
                if (vt.isStickyStopper()) {
                    tmp = listRows.size();
                    listRows.add(new EmptyHeader());
                }
                int pos = rowPositionsInDataProvider.size();
                // Records a section's start only at its first row; later rows of the same section
                // keep the earlier start.
                if (secHeaders.isEmpty() || secHeaders.get(secHeaders.size() - 1) != tmp) {
                    sectionStartPositionBySectionId.put(tmp, pos);
                }
                secHeaders.add(tmp);
                listSections.add(dataProvider.getItem(i));

                rowPositionsInDataProvider.put(pos, i);
            }
        }
        // The header list becomes sections, the collected rows become rows, and the per-row
        // section ids become sectionIndexByPosition.
        sections = listRows.toArray(new Object[listRows.size()]);
        sectionIndexByPosition = secHeaders.toArray(new Integer[secHeaders.size()]);
        rows = listSections.toArray(new Object[listSections.size()]);
    }

    /**
     * Drops the provider and empties rows and sections, so getCount returns 0 and isEmpty returns
     * true; sectionIndexByPosition and the maps keep their old contents until the next
     * setDataProvider.
     */
    public void clear() {
        dataProvider = null;
        rows = new EventListViewListable[0];
        sections = new EventListViewListable[0];
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // Row 0 gets the placeholder header unless provider item 0 is itself sticky, in which case
        // it falls through to that item's view.
        if (position == 0 && !headerPositionsInDataProvider.containsValue(0)) {
            return EMPTY_HEADER.fillView(getSettingsForPosition(position, convertView, parent));
        }

        // Positions past the per-row index, and sections with no sticky provider item such as the
        // placeholder or a stopper's empty header, get an inflated empty layout; otherwise the
        // provider builds the header view for its own index.
        if (position >= sectionIndexByPosition.length || !headerPositionsInDataProvider.containsKey(sectionIndexByPosition[position])) {
            return EMPTY_HEADER.fillView(getSettingsForPosition(position, convertView, parent));
        }

        int index = headerPositionsInDataProvider.get(sectionIndexByPosition[position]);
        return dataProvider.getView(index, context, parent, convertView);
    }

    @Override
    public int getSectionForPosition(int position) {
        // -1 maps to section 0, the placeholder; positions past the end clamp to the last row's
        // section, which needs at least one row.
        if (position == -1) return 0;
        if (position >= sectionIndexByPosition.length) return sectionIndexByPosition[sectionIndexByPosition.length - 1];
        return sectionIndexByPosition[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows map straight to provider indices, and the provider inflates or reuses the view.
        int index = rowPositionsInDataProvider.get(position);
        return dataProvider.getView(index, context, parent, convertView);
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows holding an EventEntity are clickable only when their sport does not disable event
        // detail; every other row is enabled.
        Object o = getItem(position);
        if (o instanceof EventEntity) {
            EventEntity eventEntity = (EventEntity) o;
            return !eventEntity.getSport().isEventDetailDisabled();
        }

        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("NotifyDataSetChanged called on EventListAdapter");
            }
        });
        super.notifyDataSetChanged();
    }

    public void restore() {
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("Restore called on EventListAdapter");
            }
        });

        // Rebuilds from the current provider without clearing the section start map or the
        // settings cache.
        prepareList();
    }

    /**
     * Clears the section starts and the settings cache before rebuilding, because both are keyed
     * by positions in the old list.
     */
    public void setDataProvider(DataProvider dp) {
        sectionStartPositionBySectionId.clear();
        this.dataProvider = dp;
        settingsMap = new HashMap<>();
        prepareList();
    }

    private ViewTypeInterface getEventListItemViewType(int position) {
        int index = rowPositionsInDataProvider.get(position);
        return dataProvider.getViewType(index);
    }

    @Override
    public int getCount() {
        return rows.length;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    /**
     * The header id is the section id, so rows under the same header share an id and
     * StickyListHeaders draws one header for them.
     */
    @Override
    public long getHeaderId(int position) {
        return sectionIndexByPosition[position];
    }

    public int getHeaderItemViewType(int position) {
        return getEventListHeaderItemViewType(position).getId();
    }

    @Override
    public Object getItem(int position) {
        return rows[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getEventListItemViewType(position).getId();
    }

    /**
     * Uses the recorded start when there is one; otherwise returns the first row whose section id
     * is at least the requested one, or else the last row (0 when empty). With section ids [1, 1,
     * 2, 2], section 2 gives 2 from the map, section 0 gives 0 from the scan and section 5 gives
     * 3.
     */
    @Override
    public int getPositionForSection(int section) {
        Integer start = sectionStartPositionBySectionId.get(section);
        if (start != null) return start;
        for (int p = 0; p < sectionIndexByPosition.length; p++) {
            if (sectionIndexByPosition[p] >= section) return p;
        }
        return Math.max(0, sectionIndexByPosition.length - 1);
    }

    @Override
	public Object[] getSections() {
		return sections;
	}

    @Override
    public int getViewTypeCount() {
        // Item view type ids are ViewType ordinals, so this count bounds them as BaseAdapter
        // requires; a provider returning another ViewTypeInterface has to keep its ids below it.
        return ViewType.getCount();
    }

    @Override
    public boolean isEmpty() {
        return dataProvider == null || dataProvider.isEmpty();
    }

    public interface StickyHeaderStopper {}

    public interface StickyHeader {}

    public interface EventListViewListable extends ViewFiller.ViewFill<EventListSettings> {
        ViewType getViewType();
        boolean isUpdated();
        void setUpdated(boolean value);
    }

    public interface DataProvider {
        int count();

        Object getItem(int position);

        View getView(int position, Context context, ViewGroup parent, View convertView);

        ViewTypeInterface getViewType(int position);

        boolean isEmpty();

        void restore();

        boolean rebuildNeeded();
    }

    /**
     * Placeholder header used for the leading section and after sticky stoppers; it inflates an
     * empty layout without attaching it to the parent, and it keeps no update state.
     */
    static class EmptyHeader implements EventListViewListable, StickyHeader {

        @Override
        public View fillView(EventListSettings settings) {
            return settings.inflater().inflate(R.layout.empty_layout, settings.parent(), false);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.EMPTY_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public boolean isUpdated() {
            return false;
        }

        @Override
        public void setUpdated(boolean is) {
            //UNSUPPORTED
        }

    }

    /**
     * Sticky types become section headers in prepareList, and MY_TEAM_ROW, the only stopper, ends
     * the current header. Ids are ordinals, so reordering or inserting constants changes the ids
     * returned by getItemViewType.
     */
    public enum ViewType implements ViewTypeInterface {

        EMPTY_ROW(false, false),
        DAY_ROW(false, false),
        LEAGUE_HEADER(true, false),
        STAGE_ROW(false, false),
        EMPTY_LIST_MESSAGE(false, false),
        PARTICIPAN_PAGE_LEAGUE_HEADER(false, false),
        MY_TEAM_ROW(false, true),
        SPORT_SECTION_HEADER(false, false),
        STANDINGS_LINK(false, false),
        RANKINGS_LINK(false, false),
        TOP_LEAGUE_LINK(false, false),
        EVENT_ROW_LAYOUT_SETS(false, false),
        EVENT_ROW_LAYOUT_ONE_RESULT(false,false),
        EVENT_ROW_LAYOUT_DOUBLE_DEFAULT(false,false),
        EVENT_ROW_LAYOUT_TRIPLE_DEFAULT(false,false),
        EVENT_ROW_LAYOUT_DEFAULT_WITH_EXTRA_ROW(false,false),
        EVENT_ROW_LAYOUT_NO_DUEL_GOLF(false,false),
        EVENT_ROW_LAYOUT_RACING(false,false),
        EVENT_ROW_LAYOUT_HORSE(false,false),
        EVENT_ROW_LAYOUT_COLUMNS(false,false),
        EVENT_ROW_LAYOUT_DEFAULT(false,false),
        EVENT_ROW_LAYOUT_LEGS(false,false),
        ALL_MATCHES_LINK(false, false),
        NO_DUEL_GOLF_HEADER(false, false),
        ROUND_ROW(false,false),
        SHOW_MORE(false,false),
        LEAGUE_ROW(false,false),
        LEAGUE_LIST_SECTION_HEADER(true, false),
        LEAGUE_LIST_SECTION_HEADER_TOP(true, false),
        MEETING_HEADER(false, false),
        MEETING_ROW(false,false),
        DELIMITER(false,false),
        LEAGUE_HEADER_NON_CLICKABLE(true, false),
        CLICKABLE_STAGE_EVENT_HEADER(false,false),
        NON_CLICKABLE_SUBHEADER(false,false),
        AGE_VERIFICATION_MESSAGE(false,false),
        RATE_APP_ITEM(false,false);

        private static final int count;

        static {
            count = ViewType.values().length;
        }

        private final int id;
        private final boolean sticky;
        private final boolean stickyStopper;
        ViewType(boolean isSticky, boolean isStickyStopper) {
            this.sticky = isSticky;
            this.stickyStopper = isStickyStopper;
            this.id = this.ordinal();
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public boolean isSticky() {
            return sticky;
        }

        @Override
        public boolean isStickyStopper() {
            return stickyStopper;
        }

        public static int getCount() {
            return count;
        }
    }

    /**
     * Settings passed to row fillers; they add the adapter's tab and day to the base inflater,
     * resources and context.
     */
    public static final class EventListSettings extends ViewFiller.BaseSettings {
        private final MainTabs tab;
        private final int day;

        public EventListSettings(LayoutInflater inflater, Resources resources, Context context, MainTabs tab, int day) {
            super(inflater, resources, context);
            this.tab = tab;
            this.day = day;
        }

        public int day() {
            return day;
        }

        public MainTabs tab() {
            return tab;
        }
    }
}
