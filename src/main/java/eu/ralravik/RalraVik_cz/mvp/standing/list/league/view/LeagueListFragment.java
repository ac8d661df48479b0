/*
 * Shows the leagues of one sport and country in a sticky-header list. Its arguments travel as an
 * inner bundle under ARG_FRAGMENT_ARGUMENTS, and onLoad parses them into leagueFragmentArguments.
 * The loader id, onCreateView and onCreatePresenterLoader all read that field, so onLoad has to
 * run before them. onCreatePresenterLoader wires the navigator, a model and the action bar factory
 * into a presenter factory and hands it to the standings loader. getActionBarPresenter depends on
 * the factory stored there.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPStandingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.CvmFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.SubSectionActionBarPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import javax.inject.Inject;

public final class LeagueListFragment extends Hilt_LeagueListFragment<FragmentView<Bundle, StandingListEntity>, ListFragmentPresenterFactory<Bundle, StandingListEntity>> {

    /**
     * makeTag appends the sport id, so sport 3 gives tag_standing_leagues_fragment3 and each sport
     * gets its own tag.
     */
    private static final String TAG = "tag_standing_leagues_fragment";

    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";
    /**
     * One instance serves every fragment; it holds only constant keys, so nothing is shared
     * between fragments but those keys.
     */
    private static final LeagueFragmentArgumentsFactory leagueFragmentArgumentsFactory =
            new LeagueFragmentArgumentsFactory();

    /**
     * Bound to the host activity in onAttach(Activity) and released in onDetach;
     * onCreatePresenterLoader asks it for the navigator.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    @Inject
    Analytics analytics;

    private StickyListFragmentViewImpl<StickyListAdapter, StandingListEntity> fragmentView;

    private LeagueFragmentArguments leagueFragmentArguments;

    public static String makeTag(int sportId) {
        return  TAG + sportId;
    }

    /**
     * Callers build the fragment's arguments here; the three values sit in an inner bundle that
     * onLoad later unpacks.
     */
    public static Bundle makeArguments(int sportId, int countryId, String countryName) {
        Bundle out = new Bundle();
        out.putBundle(
                ARG_FRAGMENT_ARGUMENTS,
                leagueFragmentArgumentsFactory.makeArgumentsHolder(sportId, countryId, countryName)
        );
        return out;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    protected int getPresenterLoaderId() {
        // Sport and country both feed the id, so two countries of one sport get separate loaders;
        // the country name does not take part.
        return HashCodeBuilder
                .getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId())
                .addValue(leagueFragmentArguments.getSportId())
                .addValue(leagueFragmentArguments.getCountryId())
                .toHashCode();
    }

    @Override
    protected FragmentView<Bundle, StandingListEntity> getPresenterView() {
        return fragmentView;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Null until onCreateView has built the view.
        return fragmentView != null ? fragmentView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(Bundle arguments) {
            Bundle fragmentArguments = arguments.getBundle(ARG_FRAGMENT_ARGUMENTS);
            leagueFragmentArguments = leagueFragmentArgumentsFactory.makeArguments(fragmentArguments);
    }

    @Override
    protected void onSave(Bundle out) {
        // The inner bundle is put first and filled afterwards; the outer bundle holds that same
        // object, so the filled values are saved.
        final Bundle fragmentArguments = new Bundle();
        out.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
        leagueFragmentArgumentsFactory.saveToHolder(leagueFragmentArguments, fragmentArguments);
    }

    @Override
    public boolean shouldAcceptNewBundle(Bundle arguments) {
        // True only when the incoming inner bundle carries the same sport id, country id and
        // country name as the current arguments.
        return leagueFragmentArgumentsFactory.compare(leagueFragmentArguments, arguments.getBundle(ARG_FRAGMENT_ARGUMENTS));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_standing_table_leagues, container, false);

        final StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity> viewBuilder;
        viewBuilder = new StickyListFragmentViewBuilder<>();
        // The adapter chain is built from the sport id, the shared delimiter instance and a
        // LeagueModelTransformer, and LeagueListAdapterFactory also gets the country id.
        viewBuilder.setListView((StickyListHeadersListView) view.findViewById(R.id.lvLeagues))
                .setListAdapterFactory(
                        new LeagueListAdapterFactory(
                                new ListDataProviderFactory<>(
                                        new DataProviderBuilderFactoryImpl(),
                                        new CvmFactoryImpl<>(
                                                leagueFragmentArguments.getSportId(),
                                                DelimiterFactoryImpl.INSTANCE,
                                                new LeagueModelTransformer()
                                        )
                                ),
                                leagueFragmentArguments.getCountryId()
                        )
                );
        // From here on getPresenterView and getFragmentListViewProxy return this view.
        fragmentView = viewBuilder.build();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The superclass runs first and injects the fields, including analytics; only then does
        // the navigator manager get the activity.
        navigatorManager.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> onCreatePresenterLoader() {
        // Stored in a field because getActionBarPresenter reads it. The host must be an
        // EventListActivity, or the cast throws ClassCastException.
        actionBarPresenterFactory = new SubSectionActionBarPresenterFactory<>(
                leagueFragmentArguments.getSportId(),
                null,
                (EventListActivity) requireActivity()
        );
        LeagueListNavigator navigator = new LeagueListNavigator(
                leagueFragmentArguments.getSportId(),
                navigatorManager.getNavigator(),
                analytics
        );
        FragmentModelImpl<Bundle, StandingListEntity> model = new FragmentModelImpl<>();
        ListFragmentPresenterFactory<Bundle, StandingListEntity> lfm = new ListFragmentPresenterFactory<>(navigator, model, model, actionBarPresenterFactory);
        // The loader receives only the sport id; the country id reaches the list only through the
        // adapter factory set up in onCreateView.
        return new MVPStandingListLoader(getActivity(), leagueFragmentArguments.getSportId(), lfm);
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Needs onCreatePresenterLoader to have run first, since that is where this field is set.
        return actionBarPresenterFactory.make();
    }

    private ActionBarPresenterFactory<StandingListEntity> actionBarPresenterFactory;
}
