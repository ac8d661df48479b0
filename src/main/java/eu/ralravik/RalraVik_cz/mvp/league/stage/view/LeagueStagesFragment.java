/*
 * Shows a sticky-header list of league stage events for one sport, day and tournament template.
 * Arguments travel as a Bundle nested under ARG_FRAGMENT_ARGUMENTS: makeArguments builds it,
 * onLoad parses it into the arguments field and onSave writes it back. onCreatePresenterLoader
 * combines a navigator, an action bar factory and a model into a ListFragmentPresenterFactory and
 * obtains a sport-specific loader. onCreateView builds the list view that getPresenterView
 * returns. The navigator manager follows attach and detach.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.SubSectionActionBarPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class LeagueStagesFragment extends Hilt_LeagueStagesFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>> {

    /**
     * makeTag appends the match id, so "42" gives "tag_league_stages_fragment_42".
     */
    private static final String TAG = "tag_league_stages_fragment_";
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";

    /**
     * The factory keeps only key constants, so one static instance serves every fragment.
     */
    private static final LeagueStagesFragmentArgumentsFactory leagueStagesFragmentArgumentsFactory = new LeagueStagesFragmentArgumentsFactory();
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    private LeagueStagesFragmentArguments leagueStagesFragmentArguments;
    /**
     * Null until onCreateView runs.
     */
    private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> leagueStagesView;
    private ActionBarPresenterFactory<EventListEntity> actionBarPresenterFactory;
    @Inject Analytics analytics;

    @NonNull
    public static Bundle makeArguments(
            int sportId, int day, String tournamentTemplateId, String matchId) {
        Bundle args = new Bundle();
        args.putBundle(
                ARG_FRAGMENT_ARGUMENTS,
                leagueStagesFragmentArgumentsFactory
                        .makeArgumentsHolder(sportId, day, tournamentTemplateId, matchId)
        );
        return args;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Returns null before the view is created.
        return leagueStagesView != null ? leagueStagesView.getListViewProxy() : null;
    }

    @Override
    protected int getPresenterLoaderId() {
        // Requires onLoad to have run, since it reads the arguments. The id mixes loader type,
        // sport, day and tournament template; the match id is left out, so fragments differing
        // only by match share one id.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_LIST_MATCHES.getId())
                .addValue(leagueStagesFragmentArguments.getSportId())
                .addValue(leagueStagesFragmentArguments.getDay())
                .addValue(leagueStagesFragmentArguments.getTournamentTemplateId())
                .toHashCode();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        navigatorManager.onAttach(activity);
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    onCreatePresenterLoader() {
        final int day = leagueStagesFragmentArguments.getDay();
        final String tournamentTemplateId = leagueStagesFragmentArguments.getTournamentTemplateId();
        final int sportId = leagueStagesFragmentArguments.getSportId();
        // makeArgumentsHolder stores the match id under ARG_TEMPLATE_ID, so getTemplateId returns
        // it here.
        final String matchId = leagueStagesFragmentArguments.getTemplateId();

        // This is the only place the field is set, so getActionBarPresenter works only after this
        // method. The cast throws ClassCastException if the host is not an EventListActivity.
        actionBarPresenterFactory = new SubSectionActionBarPresenterFactory<>(
                sportId,
                tournamentTemplateId,
                (EventListActivity) requireActivity());
        final LeagueStagesNavigator navigator = new LeagueStagesNavigator(
                sportId,
                day,
                matchId,
                navigatorManager.getNavigator(),
                getBaseActivity(),
                analytics
        );

        // One model object fills both model parameters of the presenter factory.
        FragmentModelImpl model = new FragmentModelImpl<>();

        ListFragmentPresenterFactory factory =
                new ListFragmentPresenterFactory<>(
                        navigator,
                        model, model,
                        actionBarPresenterFactory);
        // The loader factory is chosen by sport. The odds-in-list setting is read once, when the
        // loader is made.
        return Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)))
                .getLoaderFactoryResolver()
                .getLeagueStageLoaderFactory()
                .make(
                        getActivity(),
                        sportId,
                        day,
                        factory,
                        Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_stages_layout, container, false);
        // The row view manager is also resolved per sport, which needs the arguments from onLoad.
        ConvertViewManager<RaceStageModel> convertViewManager = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(leagueStagesFragmentArguments.getSportId())))
                .convertViewManagerResolver()
                .forEventListLeagueStage();
        StickyListFragmentViewBuilder viewBuilder =
                new StickyListFragmentViewBuilder<>();
        viewBuilder
                .setListView((StickyListHeadersListView) view.findViewById(R.id.listLeagueStages))
                .setListAdapterFactory(new EventListAdapterFactory(
                        leagueStagesFragmentArguments.getTournamentTemplateId(),
                        leagueStagesFragmentArguments.getDay(),
                        convertViewManager));
        leagueStagesView = viewBuilder.build();
        return view;
    }

    @Override
    public void onLoad(@NonNull Bundle args) {
        // The outer bundle is replaced by the nested holder, which the arguments factory reads as
        // a flat set of keys.
        args = args.getBundle(ARG_FRAGMENT_ARGUMENTS);
        leagueStagesFragmentArguments = leagueStagesFragmentArgumentsFactory.makeArguments(args);
    }

    @Override
    protected void onSave(@NonNull Bundle out) {
        // The nested bundle is put into out first and then filled through the same reference.
        Bundle args = new Bundle();
        out.putBundle(ARG_FRAGMENT_ARGUMENTS, args);
        leagueStagesFragmentArgumentsFactory.saveToHolder(leagueStagesFragmentArguments, args);
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return leagueStagesView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Needs onCreatePresenterLoader to have set actionBarPresenterFactory; before that this
        // throws NullPointerException.
        return actionBarPresenterFactory.make();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public boolean shouldAcceptNewBundle(Bundle bundle) {
        // Only the tournament template is compared, so a bundle with another day or sport but the
        // same template is accepted.
        return leagueStagesFragmentArgumentsFactory.compare(leagueStagesFragmentArguments, bundle.getBundle(ARG_FRAGMENT_ARGUMENTS));
    }

    public static String makeTag(String matchId) {
        return TAG + matchId;
    }

}
