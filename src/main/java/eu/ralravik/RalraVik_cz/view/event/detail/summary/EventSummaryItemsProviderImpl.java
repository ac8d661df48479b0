/*
 * Assembles the rows of an event detail summary tab, one section per getter, from the state stored
 * by setData. setData must run before any getter: it stores the model, tab, entity and media
 * provider, and resolves the league's extra data part through DependencyConfig and Dependency.
 * recycle clears all of that state so the instance can be filled again. Most getters return an
 * empty list when their source is null or empty; otherwise they wrap the source rows with a
 * translated EventSummaryHeader, and some add a trailing margin or button. getBettingSection
 * records in hasPreMatchOdds whether it produced odds rows, and getGamblingFooter reads that flag,
 * so the footer result depends on getBettingSection having run first for the same data.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.scratch.PlayersGroupImpl;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.summary.BetButtonModelImpl;
import eu.ralravik.RalraVik_cz.view.event.summary.GetOddsButtonListenerWrapperImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.rowsExpandable.RowsExpandableModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.rowsExpandable.RowsExpandableTabListable;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModel;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProvider;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.view.event.detail.summary.EventSummaryItemsProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventSummaryItemsProviderImpl implements EventSummaryItemsProvider<TabListableInterface> {

	/**
	 * Bottom spacing in dp placed after the statistics rows.
	 */
	private static final int STATS_BOTTOM_MARGIN_DP = 14;

	/**
	 * Bottom spacing in dp placed after the odds rows when no live-betting button is added.
	 */
	private static final int ODDS_BOTTOM_MARGIN_DP = 12;

	private final Translate translate;
	private final Config config;
	private final Analytics analytics;

	private EventEntity eventEntity;
	private EventEntity.DetailTabs detailTab;
	private EventModel model;
	private Tab tab;
	private EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart;
	private MediaTopItemProvider mediaTopItemProvider;

	/**
	 * Written only by getBettingSection and recycle, and read by getGamblingFooter.
	 */
	private boolean hasPreMatchOdds = false;

	public EventSummaryItemsProviderImpl(Translate translate, Config config, Analytics analytics) {
		this.translate = translate;
		this.config = config;
		this.analytics = analytics;
	}

	public void recycle() {
		eventEntity = null;
		detailTab = null;
		model = null;
		tab = null;
		extraEventDataPart =null;
		mediaTopItemProvider = null;
		hasPreMatchOdds = false;
	}

	public void setData(EventEntity.DetailTabs detailTab, EventModel model, Tab tab, EventEntity eventEntity,
						MediaTopItemProvider mediaTopItemProvider) {
		this.detailTab = detailTab;
		this.model = model;
		this.tab = tab;
		this.eventEntity = eventEntity;
		// The extra data part is looked up per league, and getExtraEventData copes with it being
		// null.
		DependencyConfig dependencyConfig = DependencyConfig.forLeague(model.league);
		Dependency dependency = Dependency.getForConfig(dependencyConfig);
		extraEventDataPart = dependency.getEventSummaryParts().getExtraEventDataPart();
		this.mediaTopItemProvider = mediaTopItemProvider;
	}

	@Override
	public List<TabListableInterface> getMediaTopItems() {
		// The media provider is asked only when report data or a highlights provider exists;
		// otherwise an empty list is returned without calling it.
		if (model.getReportData() != null || model.eventHighlightsProvider != null) {
			return mediaTopItemProvider.provideMediaTopList(eventEntity);
		}
		return Collections.emptyList();
	}

	@Override
	public List<TabListableInterface> getBroadcasting() {
		List<TabListableInterface> list = model.getSummaryModel().tvBroadcastingDataList;
		if (list != null && !list.isEmpty()) {
			// A new list is returned, so changes made by the caller do not reach the model's list.
			return new ArrayList<>(list);
		}
		return Collections.emptyList();
	}

	@Override
	public List<TabListableInterface> getMatchInfo() {
		List<TabListableInterface> list = model.getSummaryModel().matchInfoDataList;
		if (list != null && !list.isEmpty()) {
			List<TabListableInterface> returnList = new ArrayList<>();
			// The header is added only when there is at least one row, so an empty section
			// produces no header.
			returnList.add(new EventSummaryHeader(translate.get(R.string.PHP_TRANS_DETAIL_MATCH_MATCH_INFORMATION)));
			returnList.addAll(list);
			return returnList;
		}
		return Collections.emptyList();
	}

	@Override
	public List<TabListableInterface> getStatistics() {
		List<TabListableInterface> returnList = new ArrayList<>();

		StatsDataProvider dataProvider = model.getSummaryModel().statisticsSummaryDataProvider;
		if (dataProvider == null ) {
			return returnList;
		}

		// This local shadows the tab field: statistics always use the first tab of the provider's
		// own menu, or null when the menu is missing or has no tabs; with tabs A and B, A is used.
		Tab tab = null;
		Menu menu = dataProvider.getMenu();
		if (menu != null) {
			ArrayList<Tab> tabs = menu.getMenuTabs();
			if (tabs != null && !tabs.isEmpty()) {
				tab = tabs.get(0);
			}
		}

		List<TabListableInterface> list = dataProvider.getList(tab);
		if (list != null && !list.isEmpty()) {
			returnList.add(new EventSummaryHeader(translate.get(R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS)));
			returnList.addAll(list);
			// The section is header, rows, then margin; five statistics rows give seven items.
			returnList.add(new MarginView(STATS_BOTTOM_MARGIN_DP));
		}
		return returnList;
	}

	@Override
	public List<TabListableInterface> getEventStageInfo() {
		List<?> list = model.league.getEventStageInfoProvider().getDataList();
		if (list != null && !list.isEmpty()) {
			// The wildcard list is cast to a list of TabListableInterface elements and copied into
			// a new list.
			return new ArrayList<>((List<? extends TabListableInterface>) list);
		}
		return Collections.emptyList();
	}

	@Override
	public List<TabListableInterface> getCurrentGame() {
		List<TabListableInterface> returnList = new ArrayList<>();

		MenuTabsViewDataProvider<TabListableInterface> dataProvider = model.getSummaryModel().currentGameViewDataProvider;
		if (dataProvider == null) {
			return returnList;
		}
		List<TabListableInterface> list = dataProvider.getList(null);
		if (list != null && !list.isEmpty()) {
			returnList.addAll(list);
		}
		return returnList;
	}

	@Override
	public List<TabListableInterface> getLiveBettingSection() {
		List<TabListableInterface> returnList = new ArrayList<>();
		BookmakerRow bookmakerRow = model.getSummaryModel().liveBookmakerInfo;

		// hasLiveBets already requires liveBookmakerInfo to be non-null, so the row can be added
		// and updated here; the flag is set on the same object that sits in the list.
		if (hasLiveBets()) {
			returnList.add(bookmakerRow);
			bookmakerRow.setHasLiveBetButton(model.isLiveBettingButtonEnabled());
		}

		return returnList;
	}

	@Override
	public List<TabListableInterface> getBettingSection() {
		List<TabListableInterface> returnList = new ArrayList<>();
		// Reset before any early return, so a true left over from an earlier call cannot turn on
		// the gambling footer when there are now no odds rows.
		hasPreMatchOdds = false;

		MenuTabsViewDataProvider<TabListableInterface> dataProvider = model.getSummaryModel().preMatchOddsViewDataProvider;
		if (dataProvider == null) {
			return returnList;
		}
		List<TabListableInterface> list = dataProvider.getList(null);
		// Odds rows appear only when the provider has rows and odds detail is enabled in config;
		// the header carries the ads notice as its second text.
		if (list != null && !list.isEmpty() && config.getOdds().getDetail().getEnabled()) {
			hasPreMatchOdds = true;
			returnList.add(new EventSummaryHeader(translate.get(R.string.PHP_TRANS_ODDS), config.getFeatures().getAdsNotice().get()));
			returnList.addAll(list);
			int bookmakerId = config.getOdds().getBookmakerId().get();
			// Example: when live bets exist and the model shows the live-betting button,
			// hasLiveOddsLiveBetButton is true and a margin is added here instead; a bookmaker id
			// of 0 also leads to the margin.
			if (!hasLiveOddsLiveBetButton() && model.showLiveBettingButton() && bookmakerId != 0) {
				BetButtonModelImpl buttonModel = new BetButtonModelImpl(model, config.getOdds().getDetail(), bookmakerId);
				returnList.add(new LiveBettingButton(buttonModel, new GetOddsButtonListenerWrapperImpl()));
			} else {
				returnList.add(new MarginView(ODDS_BOTTOM_MARGIN_DP));
			}
		}
		return returnList;
	}

	@Override
	public List<TabListableInterface> getGamblingFooter() {
		// The footer appears when config enables the summary gambling text and there are live bets
		// or pre-match odds rows from the last getBettingSection call.
		if (config.getOdds().getDetail().getSummaryGamblingTextEnabled() && (hasLiveBets() || hasPreMatchOdds)) {
			List<TabListableInterface> returnList = new ArrayList<>();
			// false means the footer does not append the ads notice to its text.
			returnList.add(new TabListableInterfaceGamblingFooter(false));
			return returnList;
		}
		return Collections.emptyList();
	}

	@Override
	public List<TabListableInterface> getScratch() {
		EventScratchProvider<TabListableInterface> dataProvider = model.eventScratchProvider;
		if (dataProvider == null) {
			return Collections.emptyList();
		}
		// The provider lists one group per call: the sure group, then the unsure one.
		List<TabListableInterface> returnList = new ArrayList<>(dataProvider.makeGroupedList(true, PlayersGroupImpl.SURE_MISSING_PLAYERS));
		returnList.addAll(dataProvider.makeGroupedList(true, PlayersGroupImpl.UNSURE_MISSING_PLAYERS));
		return returnList;
	}

	@Override
	public List<TabListableInterface> getTeamMembers() {
		List<TabListableInterface> teamMembers = model.getSummaryModel().teamMembers;
		// Unlike getBroadcasting, this returns the model's own list, so changes made by the caller
		// do reach the model.
		return teamMembers == null ? Collections.emptyList() : teamMembers;
	}

	@Override
	public List<TabListableInterface> getExtraEventData() {
		if (extraEventDataPart == null) {
			return Collections.emptyList();
		}
		return extraEventDataPart.getForModel(model);
	}

	@Override
	public List<TabListableInterface> getMatchComments() {
		List<TabListableInterface> returnList = new ArrayList<>();

		MenuTabsViewDataProvider<RecyclerViewModel<NodeRowModel>> dataProvider = model.getSummaryModel().matchCommentsViewDataProvider;
		if (dataProvider == null) {
			return returnList;
		}
		List<RecyclerViewModel<NodeRowModel>> list = dataProvider.getList(null);

		if (list != null && !list.isEmpty()) {
			// All comment rows go into a single expandable row with a show-more label rather than
			// being added one by one.
			returnList.add(new EventSummaryHeader(translate.get(R.string.PHP_TRANS_MATCH_PREVIEW)));
			// The id is copied into a local, so the analytics callback keeps this event's id even
			// after recycle clears the model.
			String eventId = this.model.id;
			returnList.add(new RowsExpandableTabListable(
					new RowsExpandableModelImpl(list, translate.get(R.string.PHP_TRANS_MATCH_PREVIEW_SHOW_MORE)), TabListableInterface.ViewType.ROWS_EXPANDABLE_MATCH_COMMENTS, () -> {
				// Tracks a detail-tab event with the match-comments tab id and this event's id
				// each time the callback runs.
				analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.DetailTabId.MATCH_COMMENTS.name())
						.setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
						.trackEvent(AnalyticsEvent.Type.SCN_TAB_DETAIL);
				return null;
			}, () -> {
				// Evaluated each time the callback is invoked: it is true when config does not
				// require login for previews, or when the user is logged in.
				return !config.getFeatures().getPreviewLoginRequired() || User.getInstance().userRepository.isUserLoggedIn();
			}));
		}

		return returnList;
	}

	@Override
	public List<TabListableInterface> getEventBaseData() {
		ArrayList<TabListableInterface> returnList = new ArrayList<>();
		// The tab-indexed map wins when both it and the tab are set, giving only the current tab's
		// row, or nothing if the tab is not a key. The flat dataList is used only when the map or
		// the tab is null; for example, with a map present but a null tab, the flat list is used.
		if (model.getSummaryModel().tabIndexedDataList != null && tab != null) {
			if (model.getSummaryModel().tabIndexedDataList.containsKey(tab)) {
				returnList.add(model.getSummaryModel().tabIndexedDataList.get(tab));
			}
		} else if (model.getSummaryModel().dataList != null) {
			returnList.addAll(model.getSummaryModel().dataList);
		}
		return returnList;
	}

	@Override
	public boolean isDelimiter(TabListableInterface item) {
		return item.getViewType() == TabListableInterface.ViewType.ROW_DELIMITER;
	}

	@Override
	public TabListableInterface getDelimiter() {
		return DelimiterFactoryImpl.INSTANCE.makeForDetail();
	}

	@Override
	public TabListableInterface getNoDataMessage() {
		// Uses the entity and the detail tab stored by setData to build the row shown for an empty
		// tab.
		return eventEntity.getNoDataRowForTab(detailTab);
	}

	private boolean hasLiveOddsLiveBetButton() {
		// True only when live bets exist and the model also shows the live-betting button.
		return hasLiveBets() ? model.showLiveBettingButton() : false;
	}

	private boolean hasLiveBets() {
		BookmakerRow bookmakerRow = model.getSummaryModel().liveBookmakerInfo;
		// Requires a live bookmaker row that shows its bookmaker, and a model that shows live
		// betting.
		return bookmakerRow != null && bookmakerRow.showBookmaker() && model.showLiveBetting();
	}
}
