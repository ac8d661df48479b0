/*
 * Shows the standings country list for one sport. The sport comes from the "ARG_SPORT_ID"
 * argument, which onLoad reads and onSave writes back. onCreatePresenterLoader builds the action
 * bar presenter factory and a CountryListNavigator that hands league and ranking rows on to
 * LeagueListNavigator and RankingListNavigator. It also builds an MVPStandingListLoader around a
 * ListFragmentPresenterFactory. onCreateView builds the sticky list view with its adapter factory
 * and an empty-screen manager, and that view lives only until onDestroyView. The loader id mixes
 * the STANDINGS_LIST loader type with the sport id, so each sport gets its own loader.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.actionBar.presenterFactory.MainSportSectionWithSearchAndSettingsPresenterFactory;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentLeagueStagesLayoutBinding;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPStandingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;
import javax.inject.Inject;

public final class CountryListFragment extends Hilt_CountryListFragment<FragmentView<Bundle, StandingListEntity>, ListFragmentPresenterFactory<Bundle, StandingListEntity>> {

    /**
     * One fixed tag is used for every sport, and makeTag returns it unchanged.
     */
    private static final String TAG = "tag_standing_country_fragment";
    /**
     * Set in onCreatePresenterLoader. getActionBarPresenter dereferences it, so that method must
     * not run before the loader is created.
     */
    private ActionBarPresenterFactory<StandingListEntity> actionBarPresenterFactory;
    /**
     * Holds 0 until onLoad stores the argument. The loader, its id and shouldAcceptNewBundle all
     * read this value.
     */
    private int sportId;

    /**
     * This field and config are package-visible so CountryListFragment_MembersInjector can assign
     * them directly.
     */
    @Inject
    Analytics analytics;

    @Inject
    Config config;

    /**
     * Built with this fragment at construction, bound to the activity in onAttach and released in
     * onDetach. Its getNavigator() result is shared by all three navigators built in
     * onCreatePresenterLoader.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    /**
     * Non-null only from onCreateView to onDestroyView.
     */
    private StickyListFragmentViewImpl<StickyListAdapter, StandingListEntity> fragmentView;

    public static Bundle makeArguments(int sportId) {
        final Bundle arguments = new Bundle();

        arguments.putInt("ARG_SPORT_ID", sportId);

        return arguments;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Returns null while there is no view, for example after onDestroyView.
        return fragmentView != null ? fragmentView.getListViewProxy() : null;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        navigatorManager.onAttach(activity);
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> onCreatePresenterLoader() {
        // The host must be an EventListActivity, otherwise the cast throws ClassCastException. The
        // settings icon variant is read from the A/B testing config each time this method runs.
        actionBarPresenterFactory = new MainSportSectionWithSearchAndSettingsPresenterFactory<>(
                sportId, (EventListActivity) requireActivity(),
                config.getAbTesting().getSettingsIconVariant().get());

        final LeagueListNavigator leagueListNavigator = new LeagueListNavigator(sportId, navigatorManager.getNavigator(), analytics);
        final RankingListNavigator rankingListNavigator = new RankingListNavigator(navigatorManager.getNavigator(), analytics);
        // CountryListNavigator handles country rows itself, sends standing rows to
        // leagueListNavigator and sends ranking rows to rankingListNavigator.
        final Navigator navigator = new CountryListNavigator(navigatorManager.getNavigator(), leagueListNavigator, rankingListNavigator, analytics);

        final FragmentModelImpl<Bundle, StandingListEntity> fragmentModel = new FragmentModelImpl<>();
        // The same FragmentModelImpl fills both model arguments of the presenter factory.
        final ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory = new ListFragmentPresenterFactory<>(
                navigator, fragmentModel, fragmentModel, actionBarPresenterFactory);
        return new MVPStandingListLoader(getActivity(), sportId, presenterFactory);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        final FragmentLeagueStagesLayoutBinding binding = FragmentLeagueStagesLayoutBinding.inflate(inflater,
                container, false);

        final StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity> builder = new StickyListFragmentViewBuilder<>();
        builder.setListView(binding.listLeagueStages)
                .setListAdapterFactory(new CountryListAdapterFactory());

        // The empty screen shows the translated PHP_TRANS_STANDINGS_NOT_FOR_THIS_SPORT text and an
        // image chosen by sport id.
        final EmptyScreenBuilder emptyScreenBuilder = new EmptyScreenBuilder(ServerTime.INSTANCE, ConfigResolver.getInstance(), new IconResourceResolverImpl())
                .setEmptyTextMessage(Translate.INSTANCE.get(R.string.PHP_TRANS_STANDINGS_NOT_FOR_THIS_SPORT))
                .setImageFrom(sportId);
        final EmptyScreenManagerImpl emptyScreenManager = new EmptyScreenManagerImpl(binding.emptyLayoutContainer, emptyScreenBuilder, new EmptyScreenHolderFiller());
        builder.setEmptyScreenManager(emptyScreenManager);

        fragmentView = builder.build();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public void onLoad(final Bundle argumentsBundle) {
        final boolean hasSportId = argumentsBundle.containsKey("ARG_SPORT_ID");

        // A missing key is fatal, and because this branch only runs when the key is absent, the
        // message always reads "hasSportId(false)".
        if (!hasSportId) {
            throw new IllegalStateException("CountryListFragment started with insufficient arguments! "
                    + "hasSportId(" + hasSportId + ")");
        }

        sportId = argumentsBundle.getInt("ARG_SPORT_ID");
    }

    @Override
    protected FragmentView<Bundle, StandingListEntity> getPresenterView() {
        return fragmentView;
    }

    public static String makeTag() {
        return TAG;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    protected int getPresenterLoaderId() {
        // Example: for sport ids 1 and 2 the builder gets the same loader type id but a different
        // second value, so the two fragments do not share a loader. The exact hash depends on
        // HashCodeBuilder.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId())
                .addValue(sportId)
                .toHashCode();
    }

    @Override
    protected void onSave(final Bundle outState) {
        // Written under the same key that onLoad reads and checks.
        outState.putInt("ARG_SPORT_ID", sportId);
    }

    @Override
    public boolean shouldAcceptNewBundle(final Bundle argumentsBundle) {
        // getInt gives 0 when the key is absent. A fragment showing sport 5 accepts a bundle with
        // sport 5 and refuses one with sport 7.
        final int newSportId = argumentsBundle.getInt("ARG_SPORT_ID");
        return sportId == newSportId;
    }
}
