/*
 * Shows the stages of one league as a sticky-header list and opens a league page when a stage is
 * chosen. The sport and league ids arrive in the arguments bundle, are read in onLoad and written
 * back in onSave, and feed both the loader id and the list adapter. onCreatePresenterLoader
 * assembles the navigator, model and action-bar factory into a presenter factory handed to the
 * standings loader, and onCreateView builds the list view that getPresenterView gives to the
 * presenter.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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

public final class StageListFragment
    extends Hilt_StageListFragment<FragmentView<Bundle, StandingListEntity>,
        ListFragmentPresenterFactory<Bundle, StandingListEntity>> {

    private static final String TAG = "tag_standing_leagues_stages_fragment";
    private static final String ARG_LEAGUE_ID = "ARG_LEAGUE_ID";

    /**
     * Attached and detached together with the fragment, so the navigator it supplies follows the
     * current activity.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    private StickyListFragmentViewImpl<StickyListAdapter, StandingListEntity> fragmentView;

    @Inject
    Analytics analytics;

    /**
     * Assigned only in onCreatePresenterLoader; getActionBarPresenter dereferences it and so
     * relies on that method having run first.
     */
    private ActionBarPresenterFactory<StandingListEntity> actionBarPresenterFactory;
    private int sportId;
    private String leagueId;

    /**
     * Generate standard bundle with sport id and league id.
     *
     * @param sportId  sport id
     * @param leagueId league id
     * @return generated bundle
     */
    public static Bundle makeArguments(int sportId, String leagueId) {
        Bundle args = new Bundle();
        // The sport key is written as a literal here and again in onLoad, onSave and
        // shouldAcceptNewBundle, so all four must change together.
        args.putInt("ARG_SPORT_ID", sportId);
        args.putString(ARG_LEAGUE_ID, leagueId);
        return args;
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
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> onCreatePresenterLoader() {
        // The host activity must be an EventListActivity; any other host makes this cast throw
        // ClassCastException.
        actionBarPresenterFactory = new SubSectionActionBarPresenterFactory<>(sportId, null, (EventListActivity) requireActivity());
        StageListNavigator navigator = new StageListNavigator(sportId, navigatorManager.getNavigator(), analytics);
        FragmentModelImpl<Bundle, StandingListEntity> model = new FragmentModelImpl<>();
        ListFragmentPresenterFactory<Bundle, StandingListEntity> pfm = new
                ListFragmentPresenterFactory<>(navigator, model, model, actionBarPresenterFactory);

        // The loader's result type wraps the presenter factory in a ResponseHolder, which is what
        // this method must return.
        return new MVPStandingListLoader(getActivity(), sportId, pfm);
    }

    @Override
    protected int getPresenterLoaderId() {
        // Mixing the loader type, sport and league into one hash gives each sport and league pair
        // its own loader id, so stage lists for different leagues normally use different loaders.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId())
                .addValue(sportId)
                .addValue(leagueId)
                .toHashCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_standing_table_leagues, container, false);
        StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity> fragmentViewBuilder =
                new StickyListFragmentViewBuilder<>();

        // The adapter factory takes leagueId and sportId as they are at the moment the view is
        // created.
        fragmentViewBuilder
                .setListView((StickyListHeadersListView) v.findViewById(R.id.lvLeagues))
                .setListAdapterFactory(new StageListAdapterFactory(
                        new ListDataProviderFactory<>(
                                new DataProviderBuilderFactoryImpl(),
                                new CvmFactoryImpl(sportId, DelimiterFactoryImpl.INSTANCE, new StageModelTransformer())),
                        leagueId));
        fragmentView = fragmentViewBuilder.build();
        return v;
    }

    @Override
    protected FragmentView<Bundle, StandingListEntity> getPresenterView() {
        return fragmentView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Returns null until onCreateView has built fragmentView.
        return fragmentView != null ? fragmentView.getListViewProxy() : null;
    }

    /**
     * Generates tag to support multiple instances of stages list fragments
     *
     * @param sportId  sport id
     * @param leagueId league id
     * @return generated tag
     */
    public static String makeTag(int sportId, String leagueId) {
        // For example sportId 1 and leagueId "abc" give
        // "tag_standing_leagues_stages_fragment1_abc", so each league's list gets its own tag.
        return TAG + sportId + "_" + leagueId;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    public void onLoad(Bundle data) {
        boolean hasSportId = data.containsKey("ARG_SPORT_ID");
        boolean hasLeagueId = data.containsKey(ARG_LEAGUE_ID);

        // Both keys must be present; a missing one fails at once, and the message reports which
        // key was found.
        if (!hasSportId || !hasLeagueId) {
            throw new IllegalStateException("StageListFragment started with insufficient arguments! " +
                    "hasSportId(" + hasSportId + "), hasLeagueId(" + hasLeagueId + ")");
        }

        final int sportId = data.getInt("ARG_SPORT_ID");
        final String leagueId = data.getString(ARG_LEAGUE_ID);
        // When the bundle names the same sport and league already held, the fields are left as
        // they are and the method returns early.
        if (shouldAcceptNewBundle(data)) {
            return;
        }
        this.sportId = sportId;
        this.leagueId = leagueId;
    }

    @Override
    protected void onSave(Bundle data) {
        data.putInt("ARG_SPORT_ID", sportId);
        data.putString(ARG_LEAGUE_ID, leagueId);
    }

    @Override
    public boolean shouldAcceptNewBundle(Bundle newBundle) {
        final int sportId = newBundle.getInt("ARG_SPORT_ID");
        final String leagueId = newBundle.getString(ARG_LEAGUE_ID);
        // Missing keys read as 0 and null here; TextUtils.equals treats two nulls as equal and
        // does not throw on null.
        return this.sportId == sportId && TextUtils.equals(this.leagueId, leagueId);
    }
}
