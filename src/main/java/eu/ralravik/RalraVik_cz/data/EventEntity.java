/*
 * Wraps one sports event's EventModel so list parsing, detail parsing, sorting, My Games checks
 * and the detail screen all read and write the same model. The constructor creates the model, then
 * builds three sort keys from the league's dependency resolver. The parser callbacks forward each
 * row and tag to the static EventModelParser or EventDetailParser methods, which fill the shared
 * model. The nested DetailTabs enum lists the detail tabs and the feeds each one needs.
 * getDataForTab and getMenuForTab pick the matching provider from the model for a tab, and add a
 * no-data row when the list comes back empty.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModelImpl;
import eu.ralravik.RalraVik_cz.data.event.scratch.PlayersGroupImpl;
import eu.ralravik.RalraVik_cz.parser.EventDetailParser;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;
import eu.ralravik.RalraVik_cz.parser.EventModelParserConfig;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParamsEventImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryListFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.TabListableInterfaceGamblingFooter;
import eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelGolfEventModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceEventViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabListableInterfaceNoDataText;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProvider;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.event.detail.DetailTabType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.time.DayResolver;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all event data in the single model field. The prepare* methods hand that same model
 * reference to list-item view models, and the parser callbacks write into it.
 */
public class EventEntity implements EventListParser.EventListParserParsableEntity, SimpleParsable, MyGamesEventEntity {

    /**
     * Protected so subclasses can reach it. It is set once in the constructor and cleared only in
     * finalize.
     */
    protected EventModel model;
    private final EventLiveChecker eventLiveChecker;

    public EventEntity(String id, LeagueEntity league, SentenceProvider sentenceProvider, EventLiveChecker eventLiveChecker,
                       Translate translate) {
        // The model receives this entity as a back-reference, so it is created before any other
        // field that depends on it.
        model = new EventModel(id, this, league, translate);
        this.eventLiveChecker = eventLiveChecker;

        // create sort values
        if (league.getSport() != null) {
            // The resolver and its sort-key factory come from the league's configuration. The
            // three keys below therefore differ only in the SortParamsEventImpl flags passed to
            // make.
            DependencyConfig config = DependencyConfig.forLeague(league);
            DependencyResolver dependencyResolver = Dependency.getForConfig(config);
            SortKeyFactory sortKeyFactory = dependencyResolver.getSortKeyType();

            // Default key: popularity counts and events are not grouped by sport. The my-teams key
            // ignores popularity and sets the my-teams flag. The sport key keeps popularity and
            // sets both the my-teams and by-sport flags.
            sortKey = sortKeyFactory.make(model, new SortParamsEventImpl().setIgnorePopular(false).setSortBySport(false));
            // for my teams
            sortKeyMyTeams = sortKeyFactory.make(model,
                    new SortParamsEventImpl().setIgnorePopular(true).setIsForMyTeams(true).setSortBySport(false));
            // sorted by sport
            sortKeyMyFSSport = sortKeyFactory.make(model,
                    new SortParamsEventImpl().setIgnorePopular(false).setIsForMyTeams(true).setSortBySport(true));
        } else {
            // With no sport on the league, all three keys stay null. getSortAll, getSortAllMyTeams
            // and getSortAllSport dereference them, so callers must only use those methods for
            // events whose league had a sport at construction.
            sortKey = null;
            sortKeyMyTeams = null;
            sortKeyMyFSSport = null;
        }
        // Assigned after the sort keys are made, so the key factories see a model without a
        // sentence provider.
        model.sentenceProvider = sentenceProvider;
    }

    /**
     * Each constant carries an ident, a sign key, a title-resource index for the sport, a fakeTab
     * flag, an optional parent tab, its feeds and an analytics tab id. Each constant whose parent
     * is SUMMARY has one feed, and that feed also appears in SUMMARY's own feed array.
     */
    public enum DetailTabs implements eu.ralravik.RalraVik_cz.view.fragment.detail.Tab, DetailTabType, IdentAble<String> {
        /**
         * SUMMARY's first feed becomes its mainFeed. The rest of its array gathers the feeds of
         * the child tabs that are shown inside the summary.
         */
        SUMMARY("SU", "CD", 11, false, null,
                new DetailFeed[]{
                        DetailFeed.SUMMARY,
                        DetailFeed.MATCH_COMMENTS,
                        DetailFeed.LIVE_ODDS,
                        DetailFeed.PREMATCH_ODDS,
                        DetailFeed.BROADCASTING,
                        DetailFeed.PITCHERS,
                        DetailFeed.SCRATCH,
                        DetailFeed.STAGE_INFO,
                        DetailFeed.CURRENT_GAME,
                        DetailFeed.CURRENT_GAME_NEW,
                        DetailFeed.HIGHLIGHTS_TOP,
                },
                AnalyticsEvent.DetailTabId.SUMMARY),

        /**
         * STATISTICS and STATISTICS_NEW share the sign key and the title index. PLAYER_STATISTICS,
         * LIVE_COMMENTS and MATCH_HISTORY pair with their _NEW variants in the same way for the
         * sign key.
         */
        STATISTICS("ST", "CE", 12, false, null,
                new DetailFeed[]{DetailFeed.STATISTICS},
                AnalyticsEvent.DetailTabId.STATISTICS),
        STATISTICS_NEW("STN", "CE", 12, false, null,
                new DetailFeed[]{DetailFeed.STATISTICS_NEW},
                AnalyticsEvent.DetailTabId.STATISTICS),
        PLAYER_STATISTICS("PS", "PS", 13, false, null,
                new DetailFeed[]{DetailFeed.PLAYER_STATISTICS},
                AnalyticsEvent.DetailTabId.PLAYER_STATISTICS),
        PLAYER_STATISTICS_NEW("PSN", "PS", 13, false, null,
                new DetailFeed[]{DetailFeed.PLAYER_STATISTICS_NEW},
                AnalyticsEvent.DetailTabId.PLAYER_STATISTICS),
        /**
         * Also lists the SCRATCH feed, because getDataForTab merges scratch rows into the lineups
         * list.
         */
        LINEUPS("LI", "CG", 14, false, null,
                new DetailFeed[]{DetailFeed.LINEUPS, DetailFeed.SCRATCH},
                AnalyticsEvent.DetailTabId.LINEUPS),

        LIVE_COMMENTS("LC", "CF", 15, false, null,
                new DetailFeed[]{DetailFeed.LIVE_COMMENTS},
                AnalyticsEvent.DetailTabId.LIVE_COMMENTS),
        LIVE_COMMENTS_NEW("LCN", "CF", 15, false, null,
                new DetailFeed[]{DetailFeed.LIVE_COMMENTS_NEW},
                AnalyticsEvent.DetailTabId.LIVE_COMMENTS),
        MATCH_HISTORY("MH", "CJ", 16, false, null,
                new DetailFeed[]{DetailFeed.MATCH_HISTORY},
                AnalyticsEvent.DetailTabId.MATCH_HISTORY),
        MATCH_HISTORY_NEW("MHN", "CJ", 38, false, null,
                new DetailFeed[]{DetailFeed.MATCH_HISTORY_NEW},
                AnalyticsEvent.DetailTabId.MATCH_HISTORY),
        HIGHLIGHTS("HIN", "CL", 34, false, null,
                new DetailFeed[]{DetailFeed.HIGHLIGHTS},
                AnalyticsEvent.DetailTabId.HIGHLIGHTS),
        /**
         * HIGHLIGHTS_TOP and HIGHLIGHTS_OFFICIAL_TOP are both fake tabs backed by the same
         * HIGHLIGHTS_TOP feed.
         */
        HIGHLIGHTS_TOP("HIT", "CLT", 34, true, null,
                new DetailFeed[]{DetailFeed.HIGHLIGHTS_TOP},
                AnalyticsEvent.DetailTabId.HIGHLIGHTS),
        HIGHLIGHTS_OFFICIAL_TOP("HITO", "", 0, true, null,
                new DetailFeed[]{DetailFeed.HIGHLIGHTS_TOP},
                AnalyticsEvent.DetailTabId.HIGHLIGHTS),
        ODDS("OD", "", 17, false, null,
                new DetailFeed[]{DetailFeed.ODDS_COMPARISON},
                AnalyticsEvent.DetailTabId.ODDS),
        HEAD2HEAD("HH", "", 18, false, null,
                new DetailFeed[]{DetailFeed.HEAD2HEAD},
                AnalyticsEvent.DetailTabId.HEAD2HEAD),
        /**
         * STANDING and DRAW share the STANDINGS feed. The data and menu methods handle both in one
         * branch and pass the tab on, so the standing entity can tell them apart.
         */
        STANDING("TA", "CI", 19, false, null,
                new DetailFeed[]{DetailFeed.STANDINGS},
                AnalyticsEvent.DetailTabId.STANDING),
        DRAW("DR", "", 20, false, null,
                new DetailFeed[]{DetailFeed.STANDINGS},
                AnalyticsEvent.DetailTabId.DRAW),
        // virtual types
        COMMON("", "CA", 0, true, null,
                new DetailFeed[]{DetailFeed.COMMON}, null),
        /**
         * UPDATE, EVENT, COMMON and several SUMMARY children share the empty ident, so getByIdent
         * cannot tell these constants apart.
         */
        UPDATE("", "", 0, true, null,
                new DetailFeed[]{DetailFeed.UPDATE}, null),
        EVENT("", "", 0, true, null,
                new DetailFeed[]{DetailFeed.DETAIL}, null),
        LIVE_ODDS("", "CN", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.LIVE_ODDS}, null),
        PREMATCH_ODDS("", "", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.PREMATCH_ODDS}, null),
        BROADCASTING("", "", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.BROADCASTING}, null),
        PITCHERS("PI", "PI", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.PITCHERS}, null),
        SCRATCH("SCR", "", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.SCRATCH}, null),
        CURRENT_GAME("MHS", "", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.CURRENT_GAME}, null),
        CURRENT_GAME_NEW("MHSN", "", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.CURRENT_GAME_NEW}, null),
        FOW("FOW","FOW",36, false, null,
                new DetailFeed[]{DetailFeed.FOW}, AnalyticsEvent.DetailTabId.FALL_OF_WICKETS),
        BALL_BY_BALL("OV","OV",37, false, null,
                new DetailFeed[]{DetailFeed.BALL_BY_BALL}, AnalyticsEvent.DetailTabId.BALL_BY_BALL),

        STAGE_INFO("","", 0, false, SUMMARY,
                new DetailFeed[]{DetailFeed.STAGE_INFO}, null),

        MATCH_COMMENTS("MC", "MC", 40, false, SUMMARY,
                new DetailFeed[]{DetailFeed.MATCH_COMMENTS}, null),

        NEWS("NF", "NF", 45, false, null,
                new DetailFeed[]{DetailFeed.NEWS}, AnalyticsEvent.DetailTabId.NEWS),

        /**
         * The only constant that uses the eight-argument constructor. It is also the only one with
         * isWithoutLoader set to true.
         */
        REPORT("MR", "MR", 47, false, null,
                new DetailFeed[]{DetailFeed.REPORT}, AnalyticsEvent.DetailTabId.REPORT, true),
        ;

        /**
         * Lookup table from ident to constant, built once from every constant when the enum is
         * initialised.
         */
        private static final ParsedKeyByIdent<String, DetailTabs> keysByIdent = new ParsedKeyByIdent<>(DetailTabs.values(), null);

        protected String ident;
        protected String signKey;
        /**
         * Index passed to Sport.getTabTransRes in getTitleRes. Several constants pass 0.
         */
        private final int sportTranslateTitleResource;
        protected boolean fakeTab;
        protected DetailTabs parentTab;
        private final DetailFeed mainFeed;
        private final Set<DetailFeed> feeds;
        private AnalyticsEvent.DetailTabId analyticsDetailTabId;
        private final boolean isWithoutLoader;

        DetailTabs(String ident, String signKey, int sportTranslateTitleRes, boolean fakeTab, DetailTabs parentTab,
                   DetailFeed[] feeds, AnalyticsEvent.DetailTabId analyticsDetailTabId) {
            this(ident, signKey, sportTranslateTitleRes, fakeTab, parentTab, feeds, analyticsDetailTabId, false);
        }

        /**
         * feeds must hold at least one element, because feeds[0] would throw on an empty array.
         * The first element is kept separately as mainFeed, since the HashSet built next does not
         * keep order.
         */
        DetailTabs(String ident, String signKey, int sportTranslateTitleRes, boolean fakeTab, DetailTabs parentTab,
                   DetailFeed[] feeds, AnalyticsEvent.DetailTabId analyticsDetailTabId, boolean isWithoutLoader) {
            this.ident = ident;
            this.signKey = signKey;
            this.sportTranslateTitleResource = sportTranslateTitleRes;
            this.fakeTab = fakeTab;
            this.parentTab = parentTab;
            this.mainFeed = feeds[0];
            this.feeds = new HashSet<>(Arrays.asList(feeds));
            this.analyticsDetailTabId = analyticsDetailTabId;
            this.isWithoutLoader = isWithoutLoader;
        }

        @Override
        public Set<DetailFeed> getFeeds() {
            // Returns a fresh copy, so callers can change the result without changing the feed set
            // that this constant shares with everyone.
            return new HashSet<>(feeds);
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static DetailTabs getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }


        /**
         * Builds a new set and leaves the input untouched. A null sport gives an empty set.
         * Otherwise a tab is kept only if the sport's dependency resolver reports it as available.
         */
        public static HashSet<DetailTabs> filterBySport(HashSet<DetailTabs> tabs, Sport sport) {
            HashSet<DetailTabs> results = new HashSet<>();

            if(sport == null) {
                return results;
            }

            DependencyResolver dr = Dependency.getForConfig(DependencyConfig.forSport(sport));

            for(DetailTabs tab : tabs) {
                if(dr.isTabAvailable(tab)) {
                    results.add(tab);
                }
            }

            return results;
        }

        @Override
        public AnalyticsEvent.Type getAnalyticsEventType() {
            return AnalyticsEvent.Type.SCN_TAB_DETAIL;
        }

        @Override
        public AnalyticsEvent.DetailTabId getAnalyticsTabId() {
            return analyticsDetailTabId;
        }

        /**
         * Intentionally does nothing: getAnalyticsEventType always returns SCN_TAB_DETAIL.
         */
        @Override
        public void setAnalyticsEventType(AnalyticsEvent.Type type) {

        }

        public DetailFeed getMainFeed() {
            return mainFeed;
        }

        @Override
        public int getTitleRes(Sport sport) {
            // sport must not be null. The stored index is translated into a per-sport title
            // resource.
            return sport.getTabTransRes(sportTranslateTitleResource);
        }

        @Override
        public boolean isWithoutLoader() {
            return isWithoutLoader;
        }

        /**
         * A LinkedHashSet keeps the order SUMMARY, LINEUPS, STATISTICS, STATISTICS_NEW. A new set
         * is built on every call.
         */
        public static Set<DetailTabs> getPreloadedTabs() {
            Set<DetailTabs> ret = new LinkedHashSet<>();
            ret.add(DetailTabs.SUMMARY);
            ret.add(DetailTabs.LINEUPS);
            ret.add(DetailTabs.STATISTICS);
            ret.add(DetailTabs.STATISTICS_NEW);
            return ret;
        }

    }

    /**
     * Thirty seconds, in milliseconds. showInLiveTab compares it with System.currentTimeMillis
     * minus model.finishedTime.
     */
    private static final int TIME_LIVE_MATCH_SHOW_AFTER_END_MS = 30000;
    private final SortKey sortKey;
    private final SortKey sortKeyMyTeams;
    private final SortKey sortKeyMyFSSport;
    private ShareIconView.ShareInfo shareInfo;

    /**
     * Because the method returns a String, this is string concatenation, not addition. For
     * example, startTime 100 and sort "5" give "1005".
     */
    public String getSort() {
        return model.startTime + model.sort;
    }

    /**
     * Empty hooks that the detail screen calls when tab selection changes.
     */
    public void onTabUnselected(eu.ralravik.RalraVik_cz.view.fragment.detail.Tab tab) {

    }

    public void onTabSelected(eu.ralravik.RalraVik_cz.view.fragment.detail.Tab tab) {

    }

    public Sport getSport() {
        return model.sport;
    }

    public EventModel getModel() {
        return model;
    }

    public ArrayList<DetailTabs> getSortedDetailTabs() {
        return model.getSortedDetailTabs();
    }

    public HashSet<DetailTabs> getDetailTabs() {
        return model.getDetailTabs();
    }

    public Layout getLayout(EventListConvertViewManagerConfig config) {
        return Layout.getLayout(model, config);
    }

    public String getRoundName() {
        return model.eventRoundName;
    }

    @Override
    public String getTemplateId() {
        // Requires a league. getLeague returns null when none is set, and this line would then
        // throw.
        return getLeague().getRawTemplateId();
    }

    public String getTabSign(DetailFeed feed) {
        return model.getTabSign(feed);
    }
    public String getTabSignUpdate(DetailFeed feed) {
        return model.getTabSignUpdate(feed);
    }

    public int getParticipantsCount() {
        // Counts the participants left after addParticipant has dropped duplicates.
        return model.participants.size();
    }

    public List<ParticipantModel> getParticipants() {
        // Returns the model's own list rather than a copy, so any change to it changes the event.
        return model.participants;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }


    @Override
    public boolean isFinished() {
        // Maps the stored stage-type id through EventStageType.Companion.getById. isScheduled
        // below uses the same lookup.
        return EventStageType.Companion.getById(getStageType()) == EventStageType.Finished;
    }

    public boolean isScheduled() {
        return EventStageType.Companion.getById(getStageType()) == EventStageType.Scheduled;
    }

    @Override
    public String getId() {
        return model.id;
    }

    public void setId(String id) {
        model.id = id;
    }

    public LeagueEntity getLeague() {
        return model.league;
    }

    @Override
    public boolean hasLeague() {
        return model.league != null;
    }

    /**
     * Valid only when the league had a sport at construction; see the constructor.
     */
    public String getSortAll() {
        return sortKey.getSortKey();
    }

    public String getSortAllMyTeams() {
        return sortKeyMyTeams.getSortKey();
    }

    public String getSortAllSport() {
        return sortKeyMyFSSport.getSortKey();
    }


    /**
     * Returns false at once when the model is not shown in My Teams. Otherwise it returns true as
     * soon as any participant is one of the MyTeams singleton's teams.
     */
    public boolean containsMyTeams() {
        if (model.showInMyTeams == false) {
            return false;
        }
        for (ParticipantModel participant : model.participants) {
            if (MyTeams.getInstance().isMyTeam(participant)) {
                return true;
            }
        }
        return false;
    }

    public boolean isInMyGames() {
        // Membership is decided by MyGames.check for this entity.
        return MyGames.check(this);
    }


    @Override
    protected void finalize() throws Throwable {
        model = null;
        super.finalize();
    }

    @Override
    public String toString() {
        return "EventEntity{" +
                "model=" + model +
                '}';
    }

    /**
     * Uses ParticipantModel equality in a linear scan, so adding an equal participant a second
     * time leaves the list unchanged.
     */
    public void addParticipant(ParticipantModel participant) {
        if (!model.participants.contains(participant)) {
            model.participants.add(participant);
        }
    }

    /**
     * Created once on the first fillDetailView call and then reused. A later setLeague does not
     * change the header filler that was already chosen.
     */
    private ConvertViewManager<EventModel> headerFiller;

    public void fillDetailView(ViewGroup head) {
        if (headerFiller == null) {
            // Requires model.league to be non-null on the first call.
            DependencyResolver dr = model.league.getDependencyResolver();
            headerFiller = dr.convertViewManagerResolver().forEventDetailHeader(model);
        }
        headerFiller.getView(head.getContext(), head, head, model);
    }

    public void setLeague(LeagueEntity league) {
        this.model.league = league;
    }

    /**
     * Returns null for tabs without a branch, such as COMMON or HIGHLIGHTS_TOP, and for HIGHLIGHTS
     * when no provider exists. Branches that wrap results in new ArrayList give the caller its own
     * list. Branches that return dataList.get(...) hand back the model's stored list, and the
     * no-data row added at the end goes into that stored list.
     */
    public List<TabListableInterface> getDataForTab(DetailTabs tab, Tab subTab) {
        List ret = null;
        switch (tab) {
            case SUMMARY:
                ret = new ArrayList<>(EventSummaryListFactory.makeFor(model, this, tab, subTab));
                break;
            case ODDS:
                ret = null;
                // With no odds data or no sub-tab, the result is an empty list, which later gets
                // the no-data row. A found list is copied first, so the gambling footer is
                // appended to the copy and not to the stored odds list.
                if (model.getOddsModel().dataList != null && subTab != null)
                    ret = model.getOddsModel().dataList.get(subTab);
                if (ret == null)
                    ret = new ArrayList<>();
                else {
                    ret = new ArrayList<>(ret);
                    ret.add(new TabListableInterfaceGamblingFooter(true));
                }

                break;
            case STATISTICS:
                // There is no null fallback here. If the statistics map lacks the sub-tab, the
                // method returns null and no no-data row is added.
                ret = model.getStatisticsModel().dataList.get(subTab);
                break;
            case STATISTICS_NEW:
                ret = new ArrayList<>(model.getStatisticsDataProvider().getList(subTab));
                break;
            case STANDING:
            case DRAW:
                ret = model.getStandingEntity().getDataList(tab, subTab);
                break;
            case PLAYER_STATISTICS:
                ret = model.getPlayerStatisticsModel().dataList.get(subTab);
                if (ret == null) {
                    ret = new ArrayList<>();
                }
                break;
            case PLAYER_STATISTICS_NEW:
                ret = new ArrayList<>(model.getPlayerStatsDataProvider().getList(subTab));
                break;
            case HEAD2HEAD:
                ret = model.getH2hModel().getDataMenuList(subTab);

                break;
            case LINEUPS:
                // Order is formations first, then each group's entries in the map's iteration
                // order. addCoaches records the list size just before the COACHES group's entries
                // are added, which is where that group starts.
                ret = new ArrayList<>(model.getLineupProvider().getFormations(subTab));
                int addCoaches = -1;
                for (Map.Entry gt : model.getLineupProvider().getGroups().entrySet()) {
                    if (gt.getKey() == GroupType.COACHES) {
                        addCoaches = ret.size();
                    }
                    ret.addAll((Collection) gt.getValue());
                }
                // add scratch
                EventScratchProvider<TabListableInterface> eventScratchProvider = model.eventScratchProvider;
                // Scratches go just before the coaches group, or at the end if there is none.
                // Example: 2 formations, then a group of 3, then COACHES with 2 gives addCoaches =
                // 5, so the scratches are inserted at index 5.
                if(eventScratchProvider != null) {
                    List<TabListableInterface> scratches = eventScratchProvider.makeGroupedList(false, PlayersGroupImpl.MISSING_PLAYERS);
                    if (addCoaches == -1) {
                        ret.addAll(scratches);
                    } else {
                        ret.addAll(addCoaches, scratches);
                    }
                }

                break;
            case LIVE_COMMENTS:
                if (subTab == null) {
                    // A null sub-tab falls back to the model's all-comments tab.
                    ret = model.getLiveCommentsModel().dataList.get(model.getLiveCommentsModel().tabAll);
                } else
                    ret = model.getLiveCommentsModel().dataList.get(subTab);
                break;
            case LIVE_COMMENTS_NEW:
                ret = model.getLiveCommentsViewDataProvider().getList(subTab);
                break;
            case MATCH_HISTORY:
                ret = model.getMatchHistoryModel().dataList.get(subTab);
                if (ret == null) ret = new ArrayList<>();
                break;
            case MATCH_HISTORY_NEW:
                ret = model.getMatchHistoryViewDataProvider().getList(subTab);
                break;
            case FOW:
                // With no sub-tab, FOW and BALL_BY_BALL return an empty list. Otherwise the
                // provider is keyed by the sub-tab's title.
                if (subTab == null) ret = new ArrayList<>();
                else {
                    ret = new ArrayList<>(model.getFowProvider().getDataList(subTab.getTitle()));
                }
                break;
            case BALL_BY_BALL:
                if (subTab == null) ret = new ArrayList<>();
                else{
                    ret = new ArrayList<>(model.getBallByBallProvider().getDataList(subTab.getTitle()));
                }
                break;
            case NEWS:
                ret = model.getNewsViewDataProvider().getList(subTab);
                break;
            case HIGHLIGHTS:
                // The analytics tab name and this event's id are passed on with the view list.
                if (model.eventHighlightsProvider != null)
                    ret = new ArrayList<>(model.eventHighlightsProvider.makeViewList(AnalyticsEvent.DetailTabId.HIGHLIGHTS.name(), this.getId()));
                break;
        }

        // Only empty lists get a placeholder row. A null result stays null.
        if (ret != null && ret.isEmpty()) {
            ret.add(getNoDataRowForTab(tab));
        }

        return ret;
    }

    public TabListableInterface getNoDataRowForTab(DetailTabs tab) {
        TabListableInterface ret;
        switch (tab) {
            case SUMMARY:
                String text = Translate.INSTANCE.get(R.string.PHP_TRANS_DETAIL_INFORMATION_AVAILABLE_LATER);
                // Scheduled duel events get a specific summary placeholder. Every other event gets
                // the generic "available later" text.
                if (isScheduled() && model.isDuel()) {
                    text = Translate.INSTANCE.get(R.string.PHP_TRANS_DETAIL_MATCH_SUMMARY_NO_DATA_SCHED);
                }
                ret = new TabListableInterfaceNoDataText(text);
                break;
            case LIVE_COMMENTS:
                ret = new TabListableInterfaceNoDataText(Translate.INSTANCE.get(R.string.PHP_TRANS_LIVE_COMMENTARY_NOT_FOUND));
                break;
            case HIGHLIGHTS:
                ret = new TabListableInterfaceNoDataText(Translate.INSTANCE.get(R.string.PHP_TRANS_DETAIL_HIGHLIGHTS_DISABLED));
                break;
            default:
                ret = new TabListableInterfaceNoDataText(Translate.INSTANCE.get(R.string.PHP_TRANS_DETAIL_INFORMATION_AVAILABLE_LATER));
                break;
        }
        return ret;
    }

    /**
     * SUMMARY falls back to a new empty menu when the summary model has none. Every other branch
     * may return null, as does any tab not listed.
     */
    public Menu getMenuForTab(DetailTabs tab, Tab arg) {
        Menu ret;
        switch (tab) {
            case SUMMARY:
                ret = model.getSummaryModel().menu != null ? model.getSummaryModel().menu : MenuFactory.make();
                break;
            case ODDS:
                ret = model.getOddsModel().menu;
                break;
            case STATISTICS:
                ret = model.getStatisticsModel().menu;
                break;
            case STATISTICS_NEW:
                ret = model.getStatisticsDataProvider().getMenu();
                break;
            case STANDING:
            case DRAW:
                ret = model.getStandingEntity().getMenu(arg);
                break;
            case PLAYER_STATISTICS:
                ret = model.getPlayerStatisticsModel().menu;
                break;
            case PLAYER_STATISTICS_NEW:
                ret = model.getPlayerStatsDataProvider().getMenu();
                break;
            case HEAD2HEAD:
                ret = model.getH2hModel().menu;
                break;
            case LINEUPS:
                ret = model.getLineupProvider().menu();
                break;
            case LIVE_COMMENTS:
                // The live-comments menu is returned only when the static
                // EventLiveCommentsModel.hasMenu flag is set.
                ret = EventLiveCommentsModel.hasMenu ? model.getLiveCommentsModel().menu : null;
                break;
            case LIVE_COMMENTS_NEW:
                ret = model.getLiveCommentsViewDataProvider().getMenu();
                break;
            case MATCH_HISTORY:
                ret = model.getMatchHistoryModel().menu;
                break;
            case MATCH_HISTORY_NEW:
                ret = model.getMatchHistoryViewDataProvider().getMenu();
                break;
            case FOW:
                // The provider's menu is cast to Menu. The same cast is applied for BALL_BY_BALL.
                ret = (Menu) model.getFowProvider().getMenu();
                break;
            case BALL_BY_BALL:
                ret = (Menu) model.getBallByBallProvider().getMenu();
                break;
            case NEWS:
                ret = model.getNewsViewDataProvider().getMenu();
                break;
            default:
                ret = null;
        }
        return ret;
    }

    // listeners model

    @Override
    public void simpleParseEntityStartRow(Object stateObj) {
        // The state must be an Object array whose first slot holds the parser state.
        // simpleParseEntity also expects an EventModelParserConfig in the second slot, and a
        // different shape would fail the cast.
        Object[] states = (Object[]) stateObj;
        EventModelParser.startRow(states[0], model);
    }

    @Override
    public void simpleParseEntityEndRow(Object stateObj) {
        Object[] states = (Object[]) stateObj;
        EventModelParser.endRow(states[0], model);
    }

    @Override
    public void simpleParseEntity(String tagName, String value, Object stateObj) {
        // Every parsed tag marks the model's highlighter as updated for both list and detail
        // before the value is applied.
        setUpdated(true);
        setUpdatedDetail(true);
        Object[] states = (Object[]) stateObj;
        EventModelParser.parse(tagName, value, states[0], model, (EventModelParserConfig) states[1]);
    }


    public boolean isLive() {
        // The live decision is delegated to the checker injected in the constructor.
        return eventLiveChecker.isLive(this);
    }


    /**
     * Updates the Sport object and the numeric id together, so getSport and getSportId stay in
     * step. It returns the given id unchanged.
     */
    public int setSportId(int sportId) {
        model.sport = Sports.getById(sportId);
        model.sportId = sportId;
        return sportId;
    }

    public boolean isStageAfterDay() {
        return model.isStageAfterDay();
    }

    public int getStageType() {
        return model.stageType;
    }

    public int getStage() {
        return model.stage;
    }

    public int getEventParticipantStatus() {
        return model.eventParticipantStatus;
    }

    public int eventParticipantOnCourse() {
        return model.eventParticipantOnCourse;
    }

    public boolean hasBookmaker() {
        // A bookmaker id of 0 means the event has no bookmaker.
        return model.oddsBookmakerId != 0;
    }

    public boolean isFromMyTeamsFeed() {
        return model.fromMyTeamsFeed;
    }

    @Override
    public int getEndTime() {
        return model.endTime;
    }

    /**
     * Records whether the list feeds that produced this event carried odds.
     */
    public void createdFromFeed(EventListFeeds feeds) {
        model.wasParsedWithOddsEnabled = feeds.containsOdds();
    }

    public void createdFromFeed(Feed feed, EventListFeeds feeds) {
        Feed toCheck = feed;
        // A My Games feed is replaced by its alternative feed. If that alternative is null, the
        // instanceof test fails and the check falls back to feeds.containsOdds.
        if (feed instanceof MyGameFeed) {
            toCheck = ((MyGameFeed) feed).getAlternativeFeed();
        }
        if (toCheck instanceof FullFeed) {
            model.wasParsedWithOddsEnabled = ((FullFeed) toCheck).isHasOdds();
        } else {
            model.wasParsedWithOddsEnabled = feeds.containsOdds();
        }
    }

    private void setUpdated(boolean isUpdated) {
        model.highlighter.setUpdated(isUpdated);
    }

    public void setUpdatedDetail(boolean isUpdatedDetail) {
        model.highlighter.setUpdatedDetail(isUpdatedDetail);
    }

    public boolean isUpdated() {
        return model.highlighter.isUpdated();
    }

    public boolean showInLiveTab() {
        // Since && binds tighter than ||, the event shows when it is live, or when it is finished,
        // has a positive finishedTime and finished under 30 s ago. Example: finished 10000 ms ago
        // gives true; finished 30000 ms ago gives false.
        return isLive()
                || isFinished() && model.finishedTime > 0 && System.currentTimeMillis() - model.finishedTime < TIME_LIVE_MATCH_SHOW_AFTER_END_MS;
    }

    public boolean showOnFixturesList() {
        // Fixtures show scheduled events plus everything showInLiveTab accepts.
        return isScheduled() || showInLiveTab();
    }

    @Override
    public int getStartTime() {
        return model.startTime;
    }

    public EventStageType getMergeStageType() {
        return EventStageType.Companion.getById(model.mergeStageType);
    }

    // overriding EventListParser Helper
    @Override
    public void simpleParse(String name, String value, Object state) {
        EventDetailParser.parse(name, value, state, model);
    }

    @Override
    public void startFeed(Object o) {
        EventDetailParser.startFeed(o, model);
    }

    @Override
    public void endFeed(Object o) {
        EventDetailParser.endFeed(o, model);
    }

    @Override
    public Object switchContext(String s, String s1, Object o) {
        // Always returns null, so the parser gets no nested context from this entity.
        return null;
    }

    @Override
    public void startRow(Object o) {
        EventDetailParser.startRow(o, model);
    }

    @Override
    public boolean fillWithNameData(String name) {
        // Delegates to a static parser method and does not read or change this event.
        return EventModelParser.fillIndexWithNameData(name);
    }

    @Override
    public void endRow(Object o) {
        EventDetailParser.endRow(o, model);
    }

    @Override
    public boolean myGamesCacheEnabled() {
        // Returns true only when the merge stage type is known, is not Live, and DayResolver
        // places the event on a day other than 0 relative to server time. A live event or a
        // same-day event returns false.
        EventStageType mergeStageType = getMergeStageType();
        if (mergeStageType != null && mergeStageType != EventStageType.Live) {
            if (DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, model.startTime, model.endTime) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each prepare method gives the view model this entity's model reference, so the view reads
     * the same data the parsers update.
     */
    public void prepareRaceEventViewModel(RaceEventViewModelImpl raceEventViewModel) {
        raceEventViewModel.setModel(model);
    }

    public void prepareParticipantRankModel(ParticipantRankModelImpl participantRankModel) {
        participantRankModel.setEventModel(model);
    }

    public void prepareNoDuelEventModel(NoDuelEventModelImpl noDuelEventModel) {
        noDuelEventModel.setEventModel(model);
    }

    public void prepareNoDuelGolfEventModel(NoDuelGolfEventModelImpl noDuelEventModel) {
        noDuelEventModel.setEventModel(model);
    }

    public void prepareColumnsEventModel(ColumnsEventModel columnsEventModel) {
        columnsEventModel.setModel(model);
    }

    public void prepareGolfResultsModel(GolfResultsModelImpl golfResultsModel) {
        golfResultsModel.setEventModel(model);
    }

    public void prepareRacingMyTeamsModel(RacingMyTeamsModelImpl racingMyTeamsModel) {
        racingMyTeamsModel.setEventModel(model);
    }

    public void prepareHorseEventViewModel(HorseEventViewModelImpl horseEventViewModel) {
        horseEventViewModel.setModel(model);
    }

    public ShareIconView.ShareInfo getShareInfo() {
        // Computed once from the results model through the league's resolver and then cached, so
        // later changes to the model do not change the returned share info. Requires a league on
        // the first call.
        if (shareInfo == null) {
            shareInfo = model.league.getDependencyResolver().getShareInfoResolverType().getShareInfo(model.resultsModel);
        }
        return shareInfo;
    }

}
