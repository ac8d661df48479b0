/*
 * Holds the standings data for one event or league screen: overall, home, away, live and form
 * tables, top scorers and a draw, plus the standings tabs the feed has registered. addTab and
 * setTabHash record which tabs exist and their current hashes. getRequestsToLoad compares those
 * hashes with the ones last saved by applyNewHashes to choose the feeds to fetch, so
 * applyNewHashes belongs after the fetched data is stored. getMenuTabs and getMenu turn the
 * registered, non-empty tabs into a menu. getDataList maps a selected Tab back to the rows of the
 * model that owns it and falls back to a single no-data row.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.participant.ParticipantImageResolver;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingExtendedModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * entita pro detail aplikace - reprezentuje v sobe tabulku soutezi
 */
public class StandingEntity {

    /**
     * Each model's menuTab is compared by reference in getMenuTabs and getDataList, so a Tab
     * passed in must be the very instance a model holds.
     */
    public final EventStandingModel tableModel;
    public final EventStandingModel homeTableModel;
    public final EventStandingModel awayTableModel;
    public final TopScorersModel topScorersModel;
    public final EventStandingModel liveTableModel;
    public final DrawModel drawModel;
    /**
     * Not final, unlike the other models, so it can be replaced after construction; getMenuTabs
     * and getDataList read whichever instance is current.
     */
    public EventStandingExtendedModel formTablesModel;
    public final ParticipantImageResolver participantImageResolver;

    private final String eventId;
    private final Function0<String> tournamentId;
    private final Function0<String> tournamentStageId;
    /**
     * Latest hash per tab as set by setTabHash, while oldTabHashes holds the hashes last copied by
     * applyNewHashes; a difference between the two marks that tab's feed as stale.
     */
    private final Map<Tabs, String> tabHashes = new ConcurrentHashMap<>();
    private final Map<Tabs, String> oldTabHashes = new ConcurrentHashMap<>();
    /**
     * Stamped onto every menu tab built by getMenuTabs; chosen in the constructor and overridable
     * by setParticipantPageAnalyticsEventType.
     */
    private AnalyticsEvent.Type analyticsEventType;
    public boolean copyTableListToLiveTable;
    public final int activeDrawLevel;


    public StandingEntity(String eventId, Function0<String> tournamentId, Function0<String> tournamentStageId, Sport sport, String teamIdActive, int activeDrawLevel) {
        this.eventId = eventId;
        this.tournamentId = tournamentId;
        this.tournamentStageId = tournamentStageId;
        tableModel = new EventStandingModel();
        homeTableModel = new EventStandingModel();
        awayTableModel = new EventStandingModel();
        topScorersModel = new TopScorersModel(sport, teamIdActive);
        liveTableModel = new EventStandingModel();
        drawModel = new DrawModel(eventId, teamIdActive);
        this.formTablesModel = new EventStandingExtendedModel();
        this.participantImageResolver = new ParticipantImageResolver(sport.getId());

        this.activeDrawLevel = activeDrawLevel;
        // A null eventId means the entity serves a league page rather than an event detail, and
        // here that only changes the analytics type.
        if(eventId != null){
            this.analyticsEventType = AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS;
        } else {
            this.analyticsEventType = AnalyticsEvent.Type.SCN_TAB_LEAGUE_STANDINGS;
        }
    }

    /**
     * Only tabs that are both registered via addTab and given a hash count, so after clearTabs
     * this returns an empty set even though tabHashes still holds entries.
     */
    public Set<FeedType> getAvailableRequests() {
        Set<FeedType> ret = new HashSet<>();
        for(Tabs tab : tabHashes.keySet()) {
            if (tabs.contains(tab)) {
                ret.add(tab.requestType);
            }
        }
        return ret;
    }

    public void applyNewHashes() {
        // ConcurrentHashMap rejects null values, so every registered tab needs a hash from
        // setTabHash before this runs, or put throws NullPointerException.
        for(Tabs tab : tabs) {
            oldTabHashes.put(tab, tabHashes.get(tab));
        }
    }

    public Menu getMenu(Tab selectedTab, boolean onlyNotEmpty) {
        Menu ret =  ManagerFactory.make(MenuScheme.standingsMenuFactory(), getMenuTabs(selectedTab)).getMenu();
        // With onlyNotEmpty set, a menu without any tabs yields null, so callers of either
        // overload must handle a missing menu.
        if(onlyNotEmpty && ret.getMenuTabs().isEmpty()) {
            return null;
        }
        return ret;
    }

    public Menu getMenu(Tab selectedTab) {
        return getMenu(selectedTab, true);
    }

    public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab selectedTab) {

        HashMap<TabSchemeItem.Id, TabConfig> ret = new HashMap<>();

        // tab live tabulky
        if(hasTab(Tabs.LIVE_TABLE) || liveTableModel.menuTab == selectedTab) {
            if(liveTableModel.menuTab != null) {
                ret.put(TabSchemeItem.Id.LIVE_TABLE, TabConfigFactory.make(liveTableModel.menuTab.getTitle(), liveTableModel.menuTab));
            }
        }

        // Tabulky
        if(hasTab(Tabs.TABLE) ) {
            if(tableModel.menuTab != null) {
                // TABLE_GROUP gets a fresh empty-titled Tab as a group header, while the TABLE
                // entry uses tableModel.menuTab, the instance getDataList matches against.
                ret.put(TabSchemeItem.Id.TABLE_GROUP, TabConfigFactory.make(tableModel.getInfo().tabName, TabFactory.make("")));
                ret.put(TabSchemeItem.Id.TABLE, TabConfigFactory.make(tableModel.getInfo().subTabName, tableModel.menuTab));

                // Home and away appear only as a pair and only under the overall table; when
                // either one is missing, neither is shown.
                if(hasTab(Tabs.TABLE_HOME) && hasTab(Tabs.TABLE_AWAY)) {

                    if (homeTableModel.menuTab != null && awayTableModel.menuTab != null) {
                        ret.put(TabSchemeItem.Id.TABLE_HOME, TabConfigFactory.make(homeTableModel.getInfo().subTabName, homeTableModel.menuTab));
                        ret.put(TabSchemeItem.Id.TABLE_AWAY, TabConfigFactory.make(awayTableModel.getInfo().subTabName, awayTableModel.menuTab));
                    }
                }
            }
        }

        // tabulky formy
        if (hasTab(Tabs.TABLE_FORM) && ! formTablesModel.getStandingModels().isEmpty()) {
            ret.put(TabSchemeItem.Id.TABLE_FORM, TabConfigFactory.make(formTablesModel.getStandingModelCommonInfo().tabName, TabFactory.make("")));
            int counter = 0;
            for(EventStandingModel form: formTablesModel.getStandingModels()) {
                // List position picks the id: counter 0 keeps TABLE_FORM_5, 1 gives TABLE_FORM_10,
                // up to 5 giving TABLE_FORM_30; for example three form models yield FORM_5,
                // FORM_10 and FORM_15.
                TabSchemeItem.Id tabId = TabSchemeItem.Id.TABLE_FORM_5;
                switch (counter) {
                    case 1: tabId = TabSchemeItem.Id.TABLE_FORM_10; break;
                    case 2: tabId = TabSchemeItem.Id.TABLE_FORM_15; break;
                    case 3: tabId = TabSchemeItem.Id.TABLE_FORM_20; break;
                    case 4: tabId = TabSchemeItem.Id.TABLE_FORM_25; break;
                    case 5: tabId = TabSchemeItem.Id.TABLE_FORM_30; break;
                }
                ret.put(tabId, TabConfigFactory.make(form.extendedName, form.menuTab));
                counter++;
            }
        }

        // tab s kanonyrama
        if(hasTab(Tabs.TOP_SCORERS) ) {
            // Top scorers need both a tab and at least one row, so an empty list hides the tab.
            if(topScorersModel.menuTab != null && ! topScorersModel.dataList.isEmpty()) {
                ret.put(TabSchemeItem.Id.TOP_SCORERS, TabConfigFactory.make(topScorersModel.menuTab.getTitle(), topScorersModel.menuTab));
            }
        }

        // tab s pavouky
        if(hasTab(Tabs.DRAW)) {
            ret.put(TabSchemeItem.Id.DRAW, TabConfigFactory.make(drawModel.menuTab.getTitle(), drawModel.menuTab));
        }

        // Nastavit AnalyticsEventType pro vymenovanymi menu tabama
        for(TabConfig tabConfig:ret.values()){
            tabConfig.getTab().setAnalyticsEventType(analyticsEventType);
        }

        return ret;
    }

    public void clearTabs() {
        tabs.clear();
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Returns the draw position of this entity's own event, or null when the draw has no mapping
     * or the event is not in it.
     */
    public DrawModel.ItemCursor getEventDrawCursor() {
        if(drawModel!=null && drawModel.eventToDrawItem!=null && drawModel.eventToDrawItem.containsKey(eventId)) {
            return drawModel.eventToDrawItem.get(eventId);
        }
        return null;
    }

    public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
        // When a draw is registered and no tab or the draw tab is given, the draw branch is tried
        // instead of the overall table branch.
        if (hasTab(Tabs.DRAW) && (tab == null || tab == drawModel.menuTab)) {
            return getDataList(EventEntity.DetailTabs.DRAW, tab);
        }
        return getDataList(null, tab);
    }

    public ArrayList<TabListableInterface> getDataList(Tab tab) {
        return getDataList(null, tab);
    }

    /**
     * Branch order matters. With a null tab and a null detailTabName the first branch wins, so a
     * null tab means the overall table unless DRAW is requested. Later branches compare tab by
     * reference against each model's menuTab, and anything unmatched is looked up among the form
     * tables.
     */
    public ArrayList<TabListableInterface> getDataList(EventEntity.DetailTabs detailTabName, Tab tab) {
        ArrayList<TabListableInterface> dataList = new ArrayList<>();

        if((detailTabName==null || detailTabName== EventEntity.DetailTabs.STANDING) && (tab==null || tab==tableModel.menuTab) ) {
            dataList.addAll(tableModel.dataList);
        } else if ((detailTabName==null || detailTabName== EventEntity.DetailTabs.DRAW) && (tab==null || tab == drawModel.menuTab)) {
            // The draw menu's default sub-tab replaces the passed tab; without a draw menu and
            // with a null tab, only the rows under the first key the draw map iterates are used,
            // because the loop breaks after one entry.
            if(drawModel.menuTab != null) {
                tab = drawModel.menuTab.getMenu().getDefaultTab();
            }
            if(tab == null) {
                for(Tab aTab: drawModel.dataList().keySet()) {
                    dataList.addAll(drawModel.dataList().get(aTab));
                    break;
                }
            } else {
                dataList.addAll(drawModel.dataList().get(tab));
            }

        } else if (tab == topScorersModel.menuTab) {

            dataList.addAll(topScorersModel.dataList);

        } else if (tab == liveTableModel.menuTab) {

            dataList.addAll(liveTableModel.dataList);

        } else if (drawModel.menuTab != null && drawModel.menuTab.getMenu().hasTab(tab)) {

            dataList.addAll(drawModel.dataList().get(tab));

        } else if ((homeTableModel.menuTab != null && tab != null && tab == homeTableModel.menuTab)) {

            dataList.addAll(homeTableModel.dataList);

        } else if ((awayTableModel.menuTab != null && tab != null && tab == awayTableModel.menuTab)) {

            dataList.addAll(awayTableModel.dataList);

        } else {
            EventStandingModel formTable = formTablesModel.getStandingModelWithTab(tab);
            if (formTable != null) {
                dataList.addAll(formTable.dataList);
            }
        }

        // Callers therefore never receive an empty list: a missing or empty model yields one
        // placeholder row.
        if (dataList.isEmpty()) {
            dataList.add(getNoDataRow());
        }

        return dataList;
    }

    public TabListableInterface getNoDataRow() {
        return new TabListableInterface() {

            @Override
            public ViewType getViewType() {
                return ViewType.DEFAULT;
            }

            @Override
            public View fillView(DetailTabSettings settings) {
                // A new view is inflated on every call, ignoring convertView, and shows the
                // translated message for the information-available-later key.
                View ret = settings.inflater().inflate(R.layout.fragment_event_detail_tab_no_data_row_layout, settings.parent(), false);
                TextView message = ret.findViewById(R.id.fragment_event_detail_tab_no_data_row_msg);
                message.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_DETAIL_INFORMATION_AVAILABLE_LATER));
                return ret;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException("Unimplemented");
            }
        };
    }

    public String getTournamentId() {
        // The id comes from a supplier evaluated on every call, so it reflects the supplier's
        // current value rather than one captured at construction.
        return tournamentId.invoke();
    }

    public String getTournamentStageId() { return tournamentStageId.invoke();}

    /**
     * Copy-on-write list: the loops in getRequestsToLoad and applyNewHashes iterate a snapshot, so
     * addTab or clearTabs on another thread does not throw ConcurrentModificationException.
     */
    private final List<Tabs> tabs = new CopyOnWriteArrayList<>();

    public boolean hasTab(Tabs tab) {
        return tabs.contains(tab);
    }

    public void addTab(Tabs tab) {
        // Registration is idempotent; a tab appears at most once and so contributes its feed once.
        if(hasTab(tab)) { return; }

        tabs.add(tab);
    }

    /**
     * A feed is due when its tab is registered, has a hash, and that hash differs from the last
     * applied one. For example, TABLE with hash "a" and no old hash is due, but once
     * applyNewHashes stores "a" it is not due again until the hash changes.
     */
    public Set<FeedType> getRequestsToLoad() {
        Set<FeedType> ret = new HashSet<>();
        for(Tabs tab : tabs) {
            String oldHash = oldTabHashes.get(tab);
            String hash = tabHashes.get(tab);

            if(hash != null && ! hash.equals(oldHash)) {
                ret.add(tab.requestType);
            }
        }
        return ret;
    }

    public void setParticipantPageAnalyticsEventType(){
        this.analyticsEventType = AnalyticsEvent.Type.SCN_TAB_PARTICIPANT_STANDINGS;
    }

    public void setTabHash(Tabs tab, String hash) {
        tabHashes.put(tab, hash);
    }

    // Enumerator s aktivnimi zalozkami
    public enum Tabs implements IdentAble<String> {

        /**
         * Each constant carries the ident resolved by getId, the sign key matched by getBySignKey,
         * and the standings feed requested for that tab.
         */
        LIVE_TABLE("L", "SL", StandingFeeds.LIVE_TABLE),
        TABLE("T", "ST", StandingFeeds.TABLE),
        TABLE_HOME("TH", "STH", StandingFeeds.TABLE_HOME),
        TABLE_AWAY("TA", "STA", StandingFeeds.TABLE_AWAY),
        TOP_SCORERS("S", "SS", StandingFeeds.TOP_SCORERS),
        DRAW("D", "SD", StandingFeeds.DRAW),
        TABLE_FORM("TF", "STF", StandingFeeds.TABLE_FORM);

        private final static Tabs values[] = values();
        /**
         * Lookup built once from all constants and keyed by their getIdent values, used by getId.
         */
        private static ParsedKeyByIdent<String, Tabs> keysByIdent = new ParsedKeyByIdent<>(values, null);

        private final String id;
        private final String signKey;
        public final StandingFeeds requestType;

        Tabs(String id, String signKey, StandingFeeds requestType) {
            this.id = id;
            this.signKey = signKey;
            this.requestType = requestType;
        }

        /**
         * Linear scan over all constants; an unknown or null key returns null.
         */
        public static Tabs getBySignKey(String signKey) {
            for(Tabs tab : values) {
                if(tab.signKey != null && tab.signKey.equals(signKey)) {
                    return tab;
                }
            }
            return null;
        }

        @Override
        public String getIdent() {
            return id;
        }

        public static Tabs getId(String ident) {
            return keysByIdent.getKey(ident);
        }

    }


}
