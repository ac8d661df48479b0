/*
 * Shows one tournament stage as a page with a league header, season and stage archive pickers, and
 * a tab menu for standings, results and fixtures. onCreate reads the sport and stage ids, derives
 * the loader id and restores the active section; initLoader then builds the loader callback, the
 * menu data provider and the section listener. onCreateView builds the list, empty screen and menu
 * presenter. When the loader delivers, onLoadFinished builds the header and action bar on the
 * first delivery and sends the active section's data to the menu. Changing tabs, paging and
 * picking an archive entry all restart the loader or navigate to a new instance.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import javax.inject.Inject;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentLeaguePageLayoutBinding;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.league.page.LeaguePageLoader;
import eu.ralravik.RalraVik_cz.mvp.league.page.model.EventListEntityDataProvider;
import eu.ralravik.RalraVik_cz.mvp.league.page.model.StandingEntityDataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.model.ShareInfoImpl;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageHeaderModelImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.mvp.league.page.model.MenuFactoryImpl;
import eu.ralravik.javalib.mvp.league.page.model.archive.ArchiveHolder;
import eu.ralravik.javalib.mvp.league.page.model.archive.ArchiveHolderFactory;
import eu.ralravik.javalib.mvp.league.page.presenter.LeaguePageHeaderPresenter;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuModelUpdater;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.PositionHolder;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStage;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeaguePageFragment extends Hilt_LeaguePageFragment implements ListViewDialogFragment.ListViewDialogStateListener<HistoryStage> {

    /**
     * Prefix that getTag joins with a stage id, so each stage gets its own fragment tag.
     */
    private static final String TAG = "tag_league_page_fragment";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_TOURNAMENT_STAGE_ID = "ARG_TOURNAMENT_STAGE_ID";
    /**
     * Key for the menu presenter's state inside the saved instance bundle; getPresenterState reads
     * it back.
     */
    private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE";
    private static final String ARG_ACTIVE_SECTION = "ARG_ACTIVE_SECTION";

    /**
     * Request codes passed to the archive dialog; onListViewDialogItemSelected ignores the code,
     * so both pickers lead to the same navigation.
     */
    private static final int LEAGUE_ARCHIVE_YEAR = 1;
    private static final int LEAGUE_ARCHIVE_STAGE = 2;

    @Inject
    Navigator navigator;
    @Inject
    LeaguePageActionBarPresenterFactory leaguePageActionBarPresenterFactory;
    @Inject
    Config config;
    @Inject
    DialogManager dialogManager;

    /**
     * Tied to the activity in onAttach and released in onDetach; the archive dialog selection
     * navigates through it.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    private int sportId;
    private String tournamentStageId;
    /**
     * Derived in onCreate from the stage id and does not depend on the section, so every section
     * reuses one loader id.
     */
    private int loaderId;

    private LeaguePageLoaderCallback<LeaguePageEntity> loaderCallback;
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<LeaguePageEntity>> loaderManagerProxy;
    private Presenter<Void> leagueActionBarPresenter;
    private MenuModelUpdater<Tab, List<? extends ViewFiller.ViewFill>> menuModel;
    private Presenter<Bundle> presenter;
    private State<Bundle> presenterState;
    private LeaguePageMenuDataProvider<List<? extends ViewFiller.ViewFill>> leaguePageMenuDataProvider;
    /**
     * 1 means the standings have a table, 2 means a draw; it starts at 0, which
     * getStandingTabTitle treats as a draw until standings arrive.
     */
    private int standingInfo;
    private Tab standingsTab;
    private Section activeSection;
    private LeaguePageModel leaguePageModel;
    private ShareIconView.ShareInfo shareInfo;
    private FragmentLeaguePageLayoutBinding viewBinding;
    /**
     * Reset in onDestroyView so the first delivery after the view is recreated fills the new
     * header views again.
     */
    private boolean headerFilled;
    /**
     * Page index for each section; a missing entry counts as page 0, and the next-page click
     * raises it by one.
     */
    private Map<Section, Integer> pageBySection = new HashMap<>();

    /**
     * Reads measured heights through viewBinding, so it gives valid values only while the view
     * exists and has been measured.
     */
    private ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider = new ListAdapterFactoryImpl.HeaderHeightProvider() {

        @Override
        public int getHeaderHeight() {
            return viewBinding.leagueHeaderContainer.getMeasuredHeight();
        }

        @Override
        public int getMenuHeight() {
            return viewBinding.menuView.getMeasuredHeight();
        }
    };

    /**
     * Before share info exists, a new presenter is made on each call and not kept; once share info
     * is set, the sharing presenter is built once and cached until onDestroyView clears it.
     */
    private Presenter<Void> getActionBarPresenter() {
        if (leagueActionBarPresenter == null) {
            if (shareInfo == null) {
                return leaguePageActionBarPresenterFactory
                        .make(
                                sportId,
                                (EventListActivity) requireActivity()
                        );
            } else {
                leagueActionBarPresenter = leaguePageActionBarPresenterFactory
                        .makeWithSharing(
                                sportId,
                                leaguePageModel.templateId(),
                                (EventListActivity) requireActivity(),
                                shareInfo,
                                (ViewGroup) requireView()
                        );
            }
        }
        return leagueActionBarPresenter;
    }

    /**
     * Builds the picker model for one archive list: its label, whether it has stages, and a click
     * callback that opens the selection dialog with the given title and request code.
     */
    private ArchiveHolder getArchiveHolder(LeagueArchiveModel leagueArchiveModel, String title, int dialogRequestCode) {
        final List<DialogItem<HistoryStage>> leagueLists = leagueArchiveModel.getStages();
        final PositionHolder historyPositions = leagueArchiveModel.getSelectedStagePosition();
        final ArchiveHolderFactory archiveHolderFactory = new ArchiveHolderFactory();
        final String archiveName;
        final eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback onClickCallback;

        // A group position of -1 means nothing is selected, so the picker gets an empty label and
        // no click callback.
        if (leagueLists.isEmpty() || historyPositions.getGroupPosition() == -1) {
            archiveName = "";
            onClickCallback = null;
        } else {

            final DialogItem<HistoryStage> groupItem = leagueLists.get(historyPositions.getGroupPosition());
            final String groupName = groupItem.getTitle();
            final String childName;

            // A child position of -1 means the group itself is selected and there is no child
            // label.
            if (historyPositions.getChildPosition() == -1) {
                childName = "";
            } else {
                final DialogItem<HistoryStage> childItem = groupItem.getChildren().get(historyPositions.getChildPosition());
                childName = childItem.getTitle();
            }

            // For example, group "Spring" with child "Group A" gives "Spring (Group A)", while
            // group "Spring" with no child gives just "Spring".
            if (childName.isEmpty()) {
                archiveName = groupName;
            } else {
                archiveName = String.format("%s (%s)", groupName, childName);
            }
            onClickCallback = createArchiveOnClickCallback(historyPositions, title, leagueLists, dialogRequestCode);
        }

        // hasStages is passed on its own, so a picker can report stages even when its label is
        // empty and it has no callback.
        return archiveHolderFactory.makeArchive(
                archiveName,
                leagueArchiveModel.hasStages(),
                onClickCallback
        );
    }

    /**
     * Prefers the state stored in onDestroyView, where the fragment outlived its view; otherwise
     * it uses the saved instance bundle, and otherwise an empty bundle.
     */
    private State<Bundle> getPresenterState(Bundle savedInstanceState) {
        if (presenterState != null) {
            return presenterState;
        }
        Bundle bundle = null;
        if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle(ARG_PRESENTER_STATE);
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        return new AdvancedSaveState(bundle);
    }

    private void initLoader() {
        // The anonymous callback's two flags belong to this callback instance, which lives as long
        // as the fragment rather than its view.
        loaderCallback = new LeaguePageLoaderCallback<>(loaderId, new LeaguePageLoaderCallback.Callback<LeaguePageEntity>() {
            private boolean firstOnLoadAfterCreateCalled;
            private boolean providerSet;

            @Override
            public Loader<AbstractLoader.ResponseHolder<LeaguePageEntity>> createLoader() {
                // Each new loader must rebuild the header on its first delivery, and restartLoader
                // is ignored until that delivery arrives.
                firstOnLoadAfterCreateCalled = false;
                int page = 0;
                // The page comes from pageBySection, so a restart after the next-page click asks
                // for the next page of the current section.
                if (pageBySection.containsKey(activeSection)) {
                    page = pageBySection.get(activeSection);
                }
                return new LeaguePageLoader(getActivity(), tournamentStageId, activeSection, sportId, page);
            }


            @Override
            public void restartLoader(int id) {
                // A restart asked for before the first delivery is dropped, so a load still in
                // progress is not restarted.
                if (firstOnLoadAfterCreateCalled) {
                    getLoaderManager().restartLoader(id, null, loaderManagerProxy);
                }
            }

            @Override
            public void onLoadFinished(final LeaguePageEntity leaguePageEntity) {

                // Header, archive pickers and action bar are built only on the first delivery
                // after a loader is created or the view is recreated; later deliveries only
                // refresh the active section's data.
                if (!firstOnLoadAfterCreateCalled || !headerFilled) {
                    // Both flags are set here, so later deliveries into the same view skip the
                    // header and only refresh the section data.
                    firstOnLoadAfterCreateCalled = true;
                    headerFilled = true;

                    leaguePageModel = leaguePageEntity.getLeaguePageModel();
                    final LeagueArchiveModel leagueArchiveModel = leaguePageEntity.getLeagueArchiveModel();
                    final String yearText = leaguePageModel.leagueName();
                    // The season picker's dialog title is the league name; the stage picker's
                    // title adds the chosen season label, for example "League - Spring".
                    final ArchiveHolder yearModel = getArchiveHolder(leaguePageModel.seasons(), yearText, LEAGUE_ARCHIVE_YEAR);
                    final ArchiveHolder stageModel = getArchiveHolder(leagueArchiveModel,
                            String.format("%s - %s", leaguePageModel.leagueName(), yearModel.getName()),
                            LEAGUE_ARCHIVE_STAGE);

                    final LeaguePageHeaderModelImpl leaguePageHeaderModel = new LeaguePageHeaderModelImpl(
                            leaguePageModel.leagueName(), leaguePageModel.countryId(), leaguePageModel.countryName(),
                            leaguePageModel.imagePath(), yearModel, stageModel);


                    // Builds the share info once from the league name and stage URL, then reloads
                    // the action bar so it uses the sharing presenter.
                    recreateActionBarWithShaheInfo();

                    final LeaguePageHeaderPresenter leaguePageHeaderPresenter = new LeaguePageHeaderPresenter<>(
                            leaguePageHeaderModel,
                            viewBinding.leagueHeaderView
                    );

                    leaguePageHeaderPresenter.onLoad(null);

                    // menuModel can outlive the view, so the data provider is attached to it only
                    // once per callback.
                    if (!providerSet) {
                        providerSet = true;
                        menuModel.setData(leaguePageMenuDataProvider);
                    }
                }

                LeaguePageMenuDataProvider.SectionDataProvider dataProvider = null;

                // Only the active section's part of the entity is used; if that part is null, no
                // provider is made and the menu keeps its current content.
                switch (activeSection) {
                    case STANDINGS:
                        // The standings tab title switches between table and draw wording from
                        // what the standings contain, including when they are null.
                        standingInfo = getStandingInfo(leaguePageEntity.getStanding());
                        standingsTab.setTitle(getStandingTabTitle(standingInfo));
                        if (leaguePageEntity.getStanding() != null) {
                            dataProvider = new StandingEntityDataProvider(leaguePageEntity.getStanding());
                        }
                        break;
                    case RESULTS:
                        if (leaguePageEntity.getResults() != null) {
                            dataProvider = new EventListEntityDataProvider(leaguePageEntity.getResults());
                        }
                        break;
                    case FIXTURES:
                        if (leaguePageEntity.getFixtures() != null) {
                            dataProvider = new EventListEntityDataProvider(leaguePageEntity.getFixtures());
                        }
                        break;
                }

                if (dataProvider != null) {
                    leaguePageMenuDataProvider.onLoadFinished(dataProvider);
                }

                showAdvertZoneAfterAnimation();
            }

            @Override
            public void hideLoading() {
                LeaguePageFragment.this.hideLoading();
            }

            @Override
            public void showLoading() {
                LeaguePageFragment.this.showLoading();
            }

            @Override
            public void showNetworkError(boolean showNetworkError) {
                LeaguePageFragment.this.showNetworkError(showNetworkError);
            }

        }, getLoaderManager());

        // A null section or the same section resends the last loaded data without reloading; a
        // different section clears the callback and restarts the loader. The parameter shadows the
        // field, so the field is reached as this.activeSection.
        LeaguePageMenuDataProvider.SectionUpdateListener sectionUpdateListener = activeSection -> {
            if (activeSection == null) {
                loaderCallback.sendLastData();
            } else {
                boolean reload = activeSection != this.activeSection;
                this.activeSection = activeSection;
                if (reload) {
                    // The reset happens before the restart, so the next delivery counts as a first
                    // delivery for the newly chosen section.
                    loaderCallback.reset();
                    getLoaderManager().restartLoader(loaderId, null, loaderManagerProxy);
                } else {
                    loaderCallback.sendLastData();
                }
            }
        };

        // Kept in a field so onLoadFinished can retitle it once the standings show whether there
        // is a table.
        standingsTab = TabFactory.make(getStandingTabTitle(standingInfo));
        leaguePageMenuDataProvider = new LeaguePageMenuDataProvider<>(
                standingsTab,
                TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_TOURNAMENT_PAGE_RESULTS)),
                TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_TOURNAMENT_PAGE_FIXTURES)),
                sectionUpdateListener,
                new MenuFactoryImpl()
        );
        // Every restart call passes this proxy, which routes loader events into loaderCallback.
        loaderManagerProxy = new LoaderManagerProxy<>(loaderCallback);
    }

    private eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback createArchiveOnClickCallback(
            final PositionHolder historyStagePosition,
            final String title,
            final List<DialogItem<HistoryStage>> leagueArchiveList,
            final int dialogRequestCode
    ) {
        // The dialog opens at the stored selection and reports back to this fragment with the
        // request code; it is shown only while a fragment manager is available.
        return () -> {
            final ListViewDialogFragment fragment = new ListViewDialogFragmentFactoryImpl().createForFragment(
                    historyStagePosition, 0, title, leagueArchiveList,
                    true, false, LeaguePageFragment.this, dialogRequestCode);

            if (getFragmentManager() != null) {
                dialogManager.showDialog(getFragmentManager(), fragment, "list_view_dialog_tag");
            }
        };
    }

    /**
     * Links the header view to the tab content list, using the header height provider to size the
     * scroll behaviour.
     */
    private void initMenu() {
        viewBinding.headerView.setFragment(new ScrollWrapperCallback(headerHeightProvider));
        viewBinding.headerView.setListView(viewBinding.tabsContentView);
    }

    /**
     * Returns 1 only when standings exist and contain a table tab; null standings, or standings
     * without that tab, give 2.
     */
    private int getStandingInfo(StandingEntity standingEntity) {
        return standingEntity != null && standingEntity.hasTab(StandingEntity.Tabs.TABLE)
            ? 1 : 2;
    }

    private String getStandingTabTitle(int standingInfo) {
        return standingInfo == 1
            ? Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE)
            : Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW)
            ;
    }

    /**
     * onCreate needs both keys, so fragments created for a stage must get their arguments from
     * here.
     */
    public static Bundle makeArguments(int sportId, String stageId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_SPORT_ID, sportId);
        arguments.putString(ARG_TOURNAMENT_STAGE_ID, stageId);
        return arguments;
    }

    /**
     * Runs only while shareInfo is null, so the share text and the action bar reload happen once
     * for each fragment instance.
     */
    private void recreateActionBarWithShaheInfo() {
        if (shareInfo == null) {
            final ShareInfoImpl shareInfoI = new ShareInfoImpl();
            shareInfoI.setSubject(leaguePageModel.leagueName());
            // The share text is the league name with the stage URL appended directly after it.
            shareInfoI.setText(leaguePageModel.leagueName() + new LeaguePageShareInfoImpl().getSharedUrl(tournamentStageId));
            shareInfo = shareInfoI;
            onSetActionBar();
        }
    }

    @Override
    protected void cleanActionBar() {
        if (leagueActionBarPresenter != null) {
            leagueActionBarPresenter.onSave(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            navigatorManager.onAttach((Activity) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing either argument throws an exception right away instead of loading with an
        // incomplete id.
        final Bundle arguments = getArguments();
        final boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
        final boolean hasStageId = arguments.containsKey(ARG_TOURNAMENT_STAGE_ID);

        if (!hasSportId || !hasStageId) {
            throw new IllegalStateException(
                    "LeaguePageFragment started with insufficient arguments!"
                            + "hasSportId(" + hasSportId + "),"
                            + "hasStageId(" + hasStageId + ")"
            );
        }

        sportId = arguments.getInt(ARG_SPORT_ID);
        tournamentStageId = arguments.getString(ARG_TOURNAMENT_STAGE_ID);
        // The id hashes the standings loader type together with the stage id, so different stages
        // get different loaders while all three sections share one.
        loaderId = HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS.getId())
                .addValue(tournamentStageId)
                .toHashCode();

        // After recreation the last active tab is restored; a new page always opens on standings.
        if (savedInstanceState != null) {
            activeSection = (Section) savedInstanceState.getSerializable(ARG_ACTIVE_SECTION);
        } else {
            activeSection = Section.STANDINGS;
        }

        // initLoader runs here, before any view exists, because onCreateView and onResume use the
        // callback and proxy it creates.
        initLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        super.onCreateView(inflater, vg, savedInstanceState);

        viewBinding = FragmentLeaguePageLayoutBinding.inflate(inflater, vg, false);

        initMenu();

        DrawMatchPointerListener touchListener = new DrawMatchPointerListener(viewBinding.tabsContentView);

        EmptyScreenBuilder screenBuilder = new EmptyScreenBuilder(
                ServerTime.INSTANCE,
                ConfigResolver.getInstance(),
                new IconResourceResolverImpl()
        );


        // The empty screen image comes from the parent sport when there is one, but the message
        // text comes from the sport itself.
        Sport sport = Sports.getById(sportId);
        if (sport.getParentSport() != null) {
            sport = sport.getParentSport();
        }
        screenBuilder.setImageFrom(sport.getId());
        screenBuilder.setEmptyTextMessage(Sports.getById(sportId).getTrans(2));

        viewBinding.tabsContentView.setEmptyScreenManager(new EmptyScreenManagerImpl(
                viewBinding.emptyScreenLayout,
                screenBuilder,
                new EmptyScreenHolderFiller()
        ));

        ListAdapterFactoryImpl listAdapterFactory = new ListAdapterFactoryImpl(
                sportId,
                headerHeightProvider,
                touchListener,
                config);

        viewBinding.tabsContentView.setListAdapterFactory(listAdapterFactory);

        // The second argument runs when the next page is requested: it raises the active section's
        // page, for example from a missing entry to 1 and then from 1 to 2, and restarts the
        // loader so createLoader reads the new page.
        final ContentViewOnItemClickListener onItemClickListener = new ContentViewOnItemClickListener(
                this.navigator,
                () -> {
                    pageBySection.put(activeSection, (pageBySection.containsKey(activeSection) ? pageBySection.get(activeSection) : 0) + 1);
                    getLoaderManager().restartLoader(loaderId, null, this.loaderManagerProxy);
                }
        );

        viewBinding.tabsContentView.setOnItemClickListener(onItemClickListener);

        // The menu model is created once and kept across view recreation, which lets the provider
        // attached in onLoadFinished stay with it.
        if (menuModel == null) {
            menuModel = new MenuModelImpl<>();
        }

        MenuOpenPathValidatorImpl validator = new MenuOpenPathValidatorImpl();

        presenter = new MenuPresenterImpl<>(
                viewBinding.menuView, viewBinding.tabsContentView, menuModel, validator);

        // Restores the tab state saved in onDestroyView or onSaveInstanceState.
        presenter.onLoad(getPresenterState(savedInstanceState));

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing these makes the next delivery rebuild the header and the next action bar load
        // make a new presenter for the new view.
        viewBinding = null;
        headerFilled = false;
        leagueActionBarPresenter = null;
        super.onDestroyView();
        // The menu state is kept in a field so the next onCreateView can restore it through
        // getPresenterState when there is no saved instance bundle.
        State<Bundle> presenterState = new AdvancedSaveState(new Bundle());
        this.presenterState = presenterState;
        presenter.onSave(presenterState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    /**
     * Any choice, from either picker, opens a new fragment for the chosen stage on a new stack,
     * tagged through getTag.
     */
    @Override
    public void onListViewDialogItemSelected(PositionHolder positionHolder, DialogItem<HistoryStage> historyStageDialogItem, int requestCode) {
        final String newTournamentStageId = historyStageDialogItem.getModel().getTournamentStageId();
        final Bundle bundle = makeArguments(sportId, newTournamentStageId);
        final String tag = getTag(newTournamentStageId);
        navigatorManager.getNavigator().addToNewStack(LeaguePageFragment.class, tag, bundle);
    }

    @Override
    public void onCancelListViewDialog(int requestCode) {
        // do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // A loading state is shown when resuming without delivered data, for example while the
        // first load is still running.
        if (!loaderCallback.hasData()) {
            showLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The menu presenter state is saved only when a view was created; the active section and
        // both ids are always saved.
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            final State<Bundle> presenterState = new AdvancedSaveState(new Bundle());
            presenter.onSave(presenterState);
            outState.putBundle(ARG_PRESENTER_STATE, presenterState.getStorage());
        }
        outState.putSerializable(ARG_ACTIVE_SECTION, activeSection);
        outState.putInt(ARG_SPORT_ID, sportId);
        outState.putString(ARG_TOURNAMENT_STAGE_ID, tournamentStageId);
    }

    /**
     * Does nothing without a base activity or when that activity denies this fragment access to
     * the action bar.
     */
    @Override
    protected void onSetActionBar() {
        final LsFragmentActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }
        if (!baseActivity.actionBarAccessPermitted(this)) {
            return;
        }

        getActionBarPresenter().onLoad(null);
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    @Override
    protected LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

    @Override
    public boolean shouldAcceptNewBundle(Bundle newBundle) {
        final String newStageId = newBundle.getString(ARG_TOURNAMENT_STAGE_ID);
        return tournamentStageId.equals(newStageId);
    }

    /**
     * Gives the tag used for a stage's page, matching the one used when navigating from the
     * archive dialog.
     */
    public static String getTag(String tournamentStageId) {
        return TAG + tournamentStageId;
    }
}
