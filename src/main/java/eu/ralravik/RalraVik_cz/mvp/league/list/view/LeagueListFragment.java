/*
 * Shows the league list for one sport and day as a sticky list fed by a presenter loader. onLoad
 * restores the sport id and day from a nested bundle. The loader id, the loader with its action
 * bar factory and navigator, and the view built in onCreateView all read those values, so onLoad
 * must run before any of them. The view pairs the list with LeagueListAdapterFactory and an empty
 * screen whose day picker writes to the activity's calendar view model. onSave writes the
 * arguments back in the same layout makeArguments builds.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreenHelper;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentLeagueLayoutBinding;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification.AgeVerificationItemProvider;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.RalraVik_cz.view.infobox.InfoBoxWebViewPresenter;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.ui.adverts.AdvertZone;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;
import javax.inject.Inject;

public class LeagueListFragment
        extends Hilt_LeagueListFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>>
{
    /**
     * Holds no per-instance state and defines the inner bundle keys that makeArguments, onLoad and
     * onSave share.
     */
    private static final LeagueListFragmentArgumentsFactory leagueListFragmentArgumentsFactory = new LeagueListFragmentArgumentsFactory();
    private static final String TAG = "tag_leagues_fragment";
    @Inject
    InfoBoxWebViewPresenter infoBoxWebViewPresenter;

    @Inject
    AgeVerificationItemProvider ageVerificationItemProvider;

    @Inject
    SurvicateManager survicateManager;

    @Inject
    Analytics analytics;

    @Inject
    Config config;

    @Inject
    RateAppItemProvider rateAppItemProvider;

    @Inject
    ShowRateManager showRateManager;

    /**
     * Null until onLoad runs, and every method that reads the sport id or day depends on it.
     */
    private LeagueListFragmentArguments leagueListFragmentArguments;
    private final PresenterLoaderFactory presenterLoaderFactory = new PresenterLoaderFactory();
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    /**
     * Set in onCreatePresenterLoader. getActionBarPresenter reads it, so the loader must be
     * created first.
     */
    private ActionBarPresenterFactory<EventListEntity> actionBarPresenterFactory;
    /**
     * Exists only between onCreateView and onDestroyView. getFragmentListViewProxy and
     * getPresenterView return null outside that window.
     */
    private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> leaguesView;
    private AdvertZone advertZone;

    public static String makeTag(){
        return TAG;
    };

    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";
    /**
     * Wraps the holder in an outer bundle under ARG_FRAGMENT_ARGUMENTS. For example, sportId 2 and
     * day 0 give { ARG_FRAGMENT_ARGUMENTS: { ARG_SPORT_ID: 2, ARG_DAY: 0, calendar visibility set
     * } }, which is the layout onSave writes and onLoad reads.
     */
    public static Bundle makeArguments(final int sportId, final int day){
        final Bundle leagueFragmentArguments = new Bundle();
        final Bundle leagueFragmentArgumentsHolder = leagueListFragmentArgumentsFactory.makeArgumentsHolder(sportId, day);
        leagueFragmentArguments.putBundle(ARG_FRAGMENT_ARGUMENTS, leagueFragmentArgumentsHolder);

        return leagueFragmentArguments;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return leaguesView != null ? leaguesView.getListViewProxy() : null;
    }

    @Override
    protected int getPresenterLoaderId() {
        // Combines the matches loader type id, the sport id and the day, so fragments with the
        // same arguments produce the same loader id.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_LIST_MATCHES.getId())
                .addValue(leagueListFragmentArguments.getSportId())
                .addValue(leagueListFragmentArguments.getDay())
                .toHashCode();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> onCreatePresenterLoader() {
        final int sportId = leagueListFragmentArguments.getSportId();
        final int day = leagueListFragmentArguments.getDay();

        // Reads the current settings-icon variant from the A/B config once, when the loader is
        // made. The host is cast to EventListActivity, so any other host fails here.
        actionBarPresenterFactory = presenterLoaderFactory.makeActionBarFactory(
                sportId,
                (EventListActivity) getActivity(),
                config.getAbTesting().getSettingsIconVariant().get()
        );

        // The navigator is scoped to this sport and day and built on the activity navigator, with
        // survicateManager and analytics.
        return presenterLoaderFactory.makePresenterLoader(
            getActivity(),
            sportId,
            day,
            actionBarPresenterFactory,
            presenterLoaderFactory.makeLeagueListNavigator(sportId, day, navigatorManager.getNavigator(), survicateManager, analytics)
        );
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FragmentLeagueLayoutBinding binding = FragmentLeagueLayoutBinding.inflate(inflater, container, false);
        final StickyListFragmentViewBuilder<EventListAdapter, EventListEntity> builder = new StickyListFragmentViewBuilder<>();

        // A null sport skips the empty-screen image below and is passed to the adapter factory
        // unchanged.
        final Sport sport = Sports.getById(leagueListFragmentArguments.getSportId());
        final  EmptyScreenBuilder emptyScreenBuilder = new EmptyScreenBuilder(ServerTime.INSTANCE, ConfigResolver.getInstance(), new IconResourceResolverImpl())
                .setOnDayChangeListener(clickedDay -> {
            // This also covers a detached fragment, where getActivity() is null and instanceof is
            // false.
            if (!(getActivity() instanceof EventListActivity)) {
                return;
            }

            // The view model is scoped to the activity, so anything else using that activity's
            // CalendarFragmentViewModel sees the clicked day.
            ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
            final CalendarFragmentViewModel calendarViewModel = viewModelProvider.get(CalendarFragmentViewModel.class);
            calendarViewModel.setSelectedDayValue(clickedDay);
        });

        if(sport != null) {
            emptyScreenBuilder.setImageFrom(sport.getId());
        }

        // The same emptyScreenBuilder goes to both this manager and the adapter factory, which
        // reconfigures it on each data delivery.
        builder.setEmptyScreenManager(
            new EmptyScreenManagerImpl(
                binding.emptyLayoutContainer,
                emptyScreenBuilder,
                new EmptyScreenHolderFiller()
            )
        );
        builder.setListView(binding.listLeagues)
                .setListAdapterFactory(new LeagueListAdapterFactory(leagueListFragmentArguments.getDay(), sport, emptyScreenBuilder, rateAppItemProvider, ageVerificationItemProvider));

        leaguesView = builder.build();
        infoBoxWebViewPresenter.setUpWebView(binding.infoBoxWebView);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these stops the fragment from holding views of a destroyed layout. It also
        // makes onHiddenChanged skip advert loading until a new view exists.
        advertZone = null;
        this.leaguesView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loading restarts only when the fragment becomes visible with a live view, because
        // advertZone is null before onViewCreated and after onDestroyView.
        if(!hidden && advertZone != null) {
            advertZone.startLoading();
        }
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // Expects the nested bundle under ARG_FRAGMENT_ARGUMENTS. If the sport id or day is
        // missing inside it, makeArguments throws IllegalStateException.
        final Bundle leagueFragmentArguments = savedInstanceState.getBundle(ARG_FRAGMENT_ARGUMENTS);
        this.leagueListFragmentArguments = leagueListFragmentArgumentsFactory.makeArguments(leagueFragmentArguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Help screens start only for an EventListActivity host that allows them, and only while
        // this fragment is visible to the user.
        if (getBaseActivity() instanceof EventListActivity && ((EventListActivity) getBaseActivity()).canShowHelpScreen()) {
            if (isVisibleToUser()) {
                HelpScreenHelper.showStartupHelpScreens();
            }
        }
    }

    @Override
    protected void onSave(Bundle holder) {
        // Writes the same nested layout that makeArguments builds, so onLoad can read either one.
        final Bundle leagueHolderBundle = new Bundle();
        holder.putBundle(ARG_FRAGMENT_ARGUMENTS, leagueHolderBundle);
        leagueListFragmentArgumentsFactory.saveToHolder(this.leagueListFragmentArguments, leagueHolderBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRateManager.showInAppRating(requireActivity());
        advertZone = view.findViewById(R.id.advert_zone);
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return leaguesView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Makes a new presenter from the factory set in onCreatePresenterLoader. Calling this
        // before that method has run throws NullPointerException.
        return actionBarPresenterFactory.make();
    }
}
