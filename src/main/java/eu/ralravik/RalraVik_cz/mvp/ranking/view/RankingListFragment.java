/*
 * Fragment that shows one ranking in a sticky-header list. Its arguments travel as a nested bundle
 * under ARG_FRAGMENT_ARGUMENTS: makeArguments builds it, onLoad reads it into
 * rankingFragmentArguments and onSave writes it back. onCreatePresenterLoader uses those arguments
 * to build the action-bar factory, the entity factory and the presenter factory, and hands them to
 * MVPRankingListLoader. onCreateView builds rankingView, which getPresenterView and
 * getFragmentListViewProxy expose, and navigatorManager follows the attach and detach calls.
 * getPresenterLoaderId and onCreatePresenterLoader read rankingFragmentArguments, so onLoad must
 * have set it first.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPRankingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.SubSectionActionBarPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.rankingList.RowFactoryImpl;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolverImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RankingListFragment extends Hilt_RankingListFragment<FragmentView<Bundle, RankingListEntity>, ListFragmentPresenterFactory<Bundle, RankingListEntity>> {

    /**
     * makeTag appends the ranking id to this prefix, so ranking "42" gets the tag
     * "tag_ranking_fragment_42".
     */
    private static final String TAG = "tag_ranking_fragment_";
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";

	private static final RankingFragmentArgumentsFactory rankingFragmentArgumentsFactory = new RankingFragmentArgumentsFactory();
	
	/**
	 * Built with this fragment, given the activity in onAttach and released in onDetach.
	 */
	private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    private RankingFragmentArguments rankingFragmentArguments;

    /**
     * Null until onCreateView runs, which is why getFragmentListViewProxy checks it before use.
     */
    StickyListFragmentViewImpl<StickyListAdapter, RankingListEntity> rankingView;
    @Inject
    Analytics analytics;

    /**
     * Assigned in onCreatePresenterLoader, so getActionBarPresenter needs that method to have run
     * first.
     */
    private ActionBarPresenterFactory<RankingListEntity> actionBarPresenterFactory;

    private RankingListEntityFactory rankingListEntityFactory;


    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return false;
    }

    public static String makeTag(String rankingId) {
        return TAG + rankingId;
    }

	public static Bundle makeArguments(int sportId, String rankingId) {
		Bundle args = new Bundle();
		args.putBundle(ARG_FRAGMENT_ARGUMENTS, rankingFragmentArgumentsFactory.makeArgumentsHolder(sportId, rankingId));
		return args;
	}

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        if (rankingView != null) {
            return rankingView.getListViewProxy();
        } else {
            return null;
        }
    }

    @Override
    protected int getPresenterLoaderId() {
        // Combining the loader type id with the ranking id gives each ranking its own loader id,
        // while two fragments showing the same ranking get the same id.
        return HashCodeBuilder
                .getBuilder()
                .addValue(AbstractLoader.LoaderType.RANKING_PAGE.getId())
                .addValue(rankingFragmentArguments.getRankingId())
                .toHashCode();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        navigatorManager.onAttach(activity);
    }


    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, RankingListEntity>>> onCreatePresenterLoader() {
        String rankingId = rankingFragmentArguments.getRankingId();
        int sportId = rankingFragmentArguments.getSportId();

        // The result of requireActivity is cast to EventListActivity, so hosting this fragment in
        // any other activity throws ClassCastException.
        actionBarPresenterFactory = new SubSectionActionBarPresenterFactory<>(sportId, null,
                (EventListActivity) requireActivity());

        Sport sport = Sports.getById(sportId);

        // The ranking RowFactoryImpl is given a standings RowFactoryImpl, the shared
        // DelimiterFactoryImpl instance and the sport resolved above.
        rankingListEntityFactory = new RankingListEntityFactoryImpl(
            new DataProviderBuilderFactoryImpl(),
            new RowFactoryImpl(
                new eu.ralravik.RalraVik_cz.view.standings.RowFactoryImpl(
                    new SectionHeaderCvmFactory(),
                    DelimiterFactoryImpl.INSTANCE
                ),
                DelimiterFactoryImpl.INSTANCE,
                sport
            )
        );

        FragmentModelImpl<Bundle, RankingListEntity> model = new FragmentModelImpl<>();
        // The sport's participant-page setting is wrapped for the navigator, which also receives
        // the sport id and analytics.
        ParticipantPageEnableResolverImpl participantPageEnableResolver = new ParticipantPageEnableResolverImpl(sport.isParticipantPageEnabled());
        // The same model object is passed as both model and updater, so data pushed through
        // setData is exactly what the fragment presenters read.
        ListFragmentPresenterFactory<Bundle, RankingListEntity> presenterFactory = new ListFragmentPresenterFactory<Bundle, RankingListEntity>(
                new RankingListFragmentNavigator(
                        navigatorManager.getNavigator(),
                        sportId,
                        participantPageEnableResolver,
                        analytics),
                model,
                model,
                actionBarPresenterFactory
        );
        return new MVPRankingListLoader(getActivity(), rankingId, presenterFactory, rankingListEntityFactory);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, and the StickyListHeadersListView with id listRankings
        // inside the layout backs rankingView.
        View view = inflater.inflate(R.layout.fragment_ranking_layout, container, false);

        StickyListFragmentViewBuilder<StickyListAdapter, RankingListEntity> builder = new StickyListFragmentViewBuilder<>();
        builder.setListView((StickyListHeadersListView) view.findViewById(R.id.listRankings))
                .setListAdapterFactory(new RankingListAdapterFactory())
                .setListviewSelector(0);
        rankingView = builder.build();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The navigator manager is detached only after the superclass has finished its own detach.
        navigatorManager.onDetach();
    }

    @Override
    protected void onLoad(Bundle holder) {
        // Reads back the nested bundle written by makeArguments or onSave; makeArguments throws
        // IllegalStateException if either id is missing.
        Bundle arguments = holder.getBundle(ARG_FRAGMENT_ARGUMENTS);
        rankingFragmentArguments = rankingFragmentArgumentsFactory.makeArguments(arguments);
    }

    @Override
    protected void onSave(Bundle holder) {
        Bundle arguments = new Bundle();
        // The nested bundle is attached before it is filled, which works because putBundle stores
        // the same Bundle object.
        holder.putBundle(ARG_FRAGMENT_ARGUMENTS, arguments);
        rankingFragmentArgumentsFactory.saveToHolder(rankingFragmentArguments, arguments);
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return rankingView;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // A fresh presenter is built on each call, from the factory with no data.
        return actionBarPresenterFactory.make();
    }

}
