/*
 * Shows one tab or stage page of an event list: it reads its settings from a nested argument
 * bundle, builds a sticky list view with an empty screen and a day header row, and supplies the
 * base fragment with a loader that yields the presenter factory. `onLoad` replaces the current
 * arguments and pushes them into the provider settings factory. The list adapter, the action bar
 * and the empty screen all read from that same settings factory. The static `makeArguments` and
 * `makeTag` helpers build the bundles and fragment tags that callers use to open these fragments.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListDayRowBinding;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.EventListNavigator;
import eu.ralravik.RalraVik_cz.mvp.event.list.TabDependencyResolver;
import eu.ralravik.RalraVik_cz.mvp.event.list.TabDependencyResolverImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsImpl;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.DayRowFiller;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarSport;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;
import javax.inject.Inject;

public class EventListFragment extends Hilt_EventListFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>> {

	/**
	 * Key under which the nested argument bundle sits inside the fragment's outer argument bundle.
	 */
	public static final String ARG_FRAGMENT_ARGUMENTS = "EventListFragment_ARG_FRAGMENT_ARGUMENTS";
	/**
	 * A single static factory shared by all instances; it creates, compares and saves argument
	 * holders.
	 */
	private static final EventListFragmentArgumentsFactory eventListFragmentArgumentsFactory = new EventListFragmentArgumentsFactory();
	@Inject
	SharedToast sharedToast;
	@Inject
	SurvicateManager survicateManager;
	@Inject
	Analytics analytics;
	@Inject
	DetailVersionResolver detailVersionResolver;
	@Inject
	Config config;

	/**
	 * Gets the host activity in `onAttach` and drops it in `onDetach`; `onCreatePresenterLoader`
	 * takes its navigator from here.
	 */
	private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
	private EventListFragmentArguments eventListFragmentArguments;
	private ActionBarPresenterFactory<EventListEntity> actionBarPresenterFactory;
	/**
	 * Created once per fragment instance, so it outlives view recreation. The adapter factory, the
	 * day row and the loader all read filter and arguments from this one object.
	 */
	private final EventListDataProviderSettingsFactoryImpl eventListProviderSettingsFactory;
	private EmptyScreenBuilder emptyScreenModelBuilder;
	private FragmentEventListDayRowBinding dayRowBinding;
	private DayRowFiller dayRowFiller;
	private final TabDependencyResolver tabDependencyResolver;

	private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> listView;

	public EventListFragment() {
		super();
		eventListFragmentArguments = new EventListFragmentArgumentsImpl();
		// The filter starts as `FILTER_INVALID` until code elsewhere sets one.
		eventListProviderSettingsFactory = new EventListDataProviderSettingsFactoryImpl(FilterType.FILTER_INVALID);
		tabDependencyResolver = new TabDependencyResolverImpl();
	}

	/**
	 * True when the nested `ARG_TAB` is 0. `Bundle.getInt` returns 0 for a missing key, so a
	 * nested bundle without `ARG_TAB` also counts as this tab.
	 */
	private boolean isMatchesTab() {
		Bundle args = getArguments();
		boolean result = false;
		if (args != null) {
			Bundle fragmentArgs = args.getBundle(ARG_FRAGMENT_ARGUMENTS);
			int tab = fragmentArgs.getInt("ARG_TAB");
			if (tab == 0) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// show help screen with help on view created
		if (isMatchesTab()) {
			HelpScreen.show(HelpScreen.Type.EVENT_LIST);
		}
	}

	/**
	 * The id is built only from loader type, sport and day. Arguments that differ in other fields,
	 * such as participant or league, give the same loader id.
	 */
	@Override
	protected int getPresenterLoaderId() {
		return HashCodeBuilder.getBuilder()
			.addValue(eventListFragmentArguments.getLoaderType().getId())
			.addValue(eventListFragmentArguments.getSportId())
			.addValue(eventListFragmentArguments.getDay())
			.toHashCode();
	}

	@Override
	protected boolean deliverDataBeforeAnimationStarted() {
		return true;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		navigatorManager.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		navigatorManager.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentEventListBinding binding = FragmentEventListBinding.inflate(inflater, container, false);

		StickyListFragmentViewBuilder<EventListAdapter, EventListEntity> stickyListFragmentViewBuilder = new StickyListFragmentViewBuilder<>();
		// The adapter factory gets the shared settings factory, so later `onLoad` updates reach
		// the adapter through it.
		stickyListFragmentViewBuilder
			.setListView(binding.stickyListView)
			.setListviewSelector(0)
			.setListAdapterFactory(new EventListAdapterFactory(eventListProviderSettingsFactory));


		// The sport comes from the current arguments, so `onLoad` must already have set them for
		// this to pick the right empty-screen image.
		ActionBarSport actionBarSport = Sports.getById(eventListFragmentArguments.getSportId());
		// This builder is kept in a field because `onCreatePresenterLoader` configures it again
		// later. The empty screen manager keeps the same builder instance.
		emptyScreenModelBuilder = new EmptyScreenBuilder(ServerTime.INSTANCE,
			ConfigResolver.getInstance(),
			new IconResourceResolverImpl()
		)
			.setImageFrom(actionBarSport.getId());

		EmptyScreenManagerImpl emptyScreenManager =
			new EmptyScreenManagerImpl(binding.emptyLayoutContainer, emptyScreenModelBuilder, new EmptyScreenHolderFiller());
		stickyListFragmentViewBuilder.setEmptyScreenManager(emptyScreenManager);

		// `translate` is an inherited field, filled by injection before the view exists.
		dayRowFiller = new DayRowFiller(translate);
		dayRowBinding = binding.dayRow;

		listView = stickyListFragmentViewBuilder.build();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dayRowBinding = null;
		listView = null;
		actionBarPresenterFactory = null;
	}

	@Override
	public boolean shouldAcceptNewBundle(Bundle args) {
		return eventListFragmentArgumentsFactory.compare(eventListFragmentArguments, args.getBundle(ARG_FRAGMENT_ARGUMENTS));
	}

	@Override
	public void onLoad(Bundle args) {
		Bundle newFragmentArguments = args.getBundle(ARG_FRAGMENT_ARGUMENTS);
		// The list is cleared only when a view exists and the incoming arguments differ from the
		// current ones, so matching arguments keep the shown rows.
		if (listView != null && newFragmentArguments != null) {
			if (!eventListFragmentArgumentsFactory.compare(eventListFragmentArguments, newFragmentArguments)) {
				listView.resetList();
			}
		}

		// The arguments are replaced first and then handed to the settings factory. The adapter
		// and later loader creation read them from there.
		eventListFragmentArguments = eventListFragmentArgumentsFactory.makeArguments(newFragmentArguments);
		eventListProviderSettingsFactory.setEventListFragmentArguments(eventListFragmentArguments);
	}

	@Override
	public void onNewBundle(Bundle arguments) {
		Bundle newFragmentArguments = arguments.getBundle(ARG_FRAGMENT_ARGUMENTS);
		if (newFragmentArguments.getInt("ARG_LOADER_TYPE") == AbstractLoader.LoaderType.STAGE_EVENT_LIST.getId()) {
			sharedToast.showToast(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_RACE_ALREADY_OPEN));
		}
	}

	@Override
	protected void onSave(Bundle args) {
		// The nested bundle is put into `args` before it is filled. This works because `putBundle`
		// stores the same object rather than a copy.
		Bundle fragmentArguments = new Bundle();
		args.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
		eventListFragmentArgumentsFactory.saveToHolder(eventListFragmentArguments, fragmentArguments);
	}

	@Override
	protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> onCreatePresenterLoader() {
		// Requires the host to be an `EventListActivity`; any other activity makes this cast
		// throw. The filter and the A/B settings-icon variant are read now, at loader creation.
		actionBarPresenterFactory = tabDependencyResolver.makeActionbarPresenterFactory((EventListActivity) getActivity(),
			eventListProviderSettingsFactory.getCurrentFilter(),
			eventListFragmentArguments,
			config.getAbTesting().getSettingsIconVariant().get()
		);
		EventListNavigator navigator = new EventListNavigator(eventListFragmentArguments.getDay(),
			navigatorManager.getNavigator(),
			getBaseActivity(), survicateManager, analytics, detailVersionResolver);
		// One model object is passed in both model roles of the presenter factory.
		FragmentModelImpl<Bundle, EventListEntity> fragmentModel = new FragmentModelImpl<>();
		ListFragmentPresenterFactory<Bundle, EventListEntity> listFragmentPresenterFactory =
			new ListFragmentPresenterFactory<>(
				navigator, fragmentModel, fragmentModel, actionBarPresenterFactory);

		// Mutates the same builder the empty screen manager holds, so the empty screen reflects
		// the current filter and arguments.
		tabDependencyResolver.configureEmptyScreen(eventListProviderSettingsFactory.getCurrentFilter(),
			eventListFragmentArguments, emptyScreenModelBuilder);
		// The header is filled only while a view exists; after `onDestroyView` it is skipped.
		if (dayRowFiller != null && dayRowBinding != null) {
			dayRowFiller.fillHolder(
				dayRowBinding,
				eventListProviderSettingsFactory.makeSettings()
			);
		}
		return tabDependencyResolver.makeLoader(listFragmentPresenterFactory,
			eventListFragmentArguments, eventListProviderSettingsFactory.getCurrentFilter(), getActivity());
	}

	@Override
	protected FragmentView<Bundle, EventListEntity> getPresenterView() {
		return listView;
	}

	@Override
	protected FragmentListViewProxy getFragmentListViewProxy() {
		// Null when there is no view, for example after `onDestroyView`.
		return listView != null ? listView.getListViewProxy() : null;
	}

	@Override
	protected Presenter<?> getActionBarPresenter() {
		return actionBarPresenterFactory.make();
	}

	public static Bundle makeArguments(final int tab, final int sport, final MainTabs page) {
		// A league id of -1, with null day, participant and league-from, stands for "not given".
		return makeArguments(tab, sport, page, null, null, null, -1);
	}

	public static Bundle makeArguments(final int tab, final int sport, final MainTabs page, final int leagueId) {
		return makeArguments(tab, sport, page, null, null, null, leagueId);
	}

	/**
	 * Builds arguments for a stage's event list from a match id and event id instead of tab and
	 * sport.
	 */
	public static Bundle makeArgumentsForStageEvents(final int matchId, final MainTabs page, final String eventId) {
		Bundle args = new Bundle();
		Bundle fragmentArguments = EventListFragment.eventListFragmentArgumentsFactory.makeArgumentsHolderForStageEvents(
			matchId,
			page,
			eventId
		);
		args.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
		return args;
	}

	public static Bundle makeArguments(final int tab, final int sport, final MainTabs page,
										  final String day, final String participantId, final String leagueFrom) {
		return makeArguments(tab, sport, page, day, participantId, leagueFrom, -1);
	}


	private static Bundle makeArguments(final int tab, final int sport, final MainTabs page,
										final String day, final String participantId, final String leagueFrom, final int leagueId) {
		Bundle args = new Bundle();
		Bundle fragmentArguments = EventListFragment.eventListFragmentArgumentsFactory.makeArgumentsHolder(tab, sport, page, day, participantId, leagueFrom, leagueId);
		args.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
		return args;
	}

	/**
	 * For example, sport 5 and tab 2 give "event_list_fragment_5_2_" followed by the page's string
	 * form.
	 */
	public static String makeTag(final MainTabs activityPage, final int sport, final int tab) {
		return "event_list_fragment_" + sport + "_" + tab + "_" + activityPage;
	}

	/**
	 * Stage tags order their parts as sport, page, event id, with no tab.
	 */
	public static String makeTagForStageEvents(final MainTabs activityPage, final int sport, final String eventId) {
		return "event_list_fragment_" + sport + "_" + activityPage + "_" + eventId;
	}


	/**
	 * A null league id reports `ALL_MATCHES`; any league id reports `LEAGUE`.
	 */
	public AnalyticsEvent.DayChangeTabId getAnalyticsCalendarTabId() {
		final AnalyticsEvent.DayChangeTabId analyticsDayChangeTabId;
		if (eventListFragmentArguments.getLeagueId() == null) {
			analyticsDayChangeTabId = AnalyticsEvent.DayChangeTabId.ALL_MATCHES;
		} else {
			analyticsDayChangeTabId = AnalyticsEvent.DayChangeTabId.LEAGUE;
		}
		return analyticsDayChangeTabId;
	}
}
