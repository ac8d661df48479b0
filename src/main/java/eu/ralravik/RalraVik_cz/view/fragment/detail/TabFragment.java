/*
 * Shows one detail tab as a ListView: an argument bundle builds a TabFragmentAdapter, and that
 * adapter supplies the loader, the menus and the rows for each tab. A load result goes to
 * onTabFeedReady when the adapter accepts it, or to the MP loading observer when it does not.
 * onTabFeedReady sets up the tab menu and attaches the TabAdapter. Each tab change then calls
 * setListViewDataAdapter, which keeps the leading fake rows, puts the menu rows back and appends
 * the new data. Which tabs are open is kept in tabsOpenPath and tabsOpenTabs, saved in the
 * instance state and restored in onCreateView; the list's scroll state is parked on the
 * ParentFragment across pause and resume.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.Loader;

import javax.inject.Inject;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListEmptyScreenLayoutBinding;
import eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.CustomTabhost;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettingsFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DrawMatchPointListener;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.FakeListItemController;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.MenuTabListable;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * It listens to both the platform TabHost and the library's own tab menu. Only the library's Tab
 * overload of onTabChanged does any work.
 */
public class TabFragment extends Hilt_TabFragment implements TabHost.OnTabChangeListener, OnTabChangedListener, LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<?>> {

    private static final String ARG_PLAYER_STATE = "ARG_ADAPTER_ARGUMENTS";
    /**
     * The adapter bundle is stored under this key both by makeArguments and by
     * onSaveInstanceState, so update reads it from either source.
     */
    public static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    public static final String ARG_DAY = "ARG_DAY";
    /**
     * Holds the tab helper's open path as a serialized HashMap; it is read back in onCreateView.
     */
    private static final String ARG_TABS_OPEN_PATH = "ARG_TABS_OPEN_PATH";
    /**
     * Holds the tab helper's open tabs as a serialized HashMap; onCreateView restores it and
     * passes it to tabHelper.setOpenTabs.
     */
    private static final String ARG_TABS_OPEN_TABS = "ARG_TABS_OPEN_TABS";
    @Inject
    Navigator navigator;

    protected LayoutInflater inflater;
    /**
     * FragmentFactory builds this from the adapter bundle, and update replaces it when new
     * arguments differ. It provides the loader and its id, the data and menu for a tab, the page
     * info and the empty-screen handling.
     */
    protected TabFragmentAdapter<AbstractLoader.ResponseHolder<?>, Object> fragmentAdapter;
    protected ListView listView;
    /**
     * Created lazily in setListViewDataAdapter to wrap dataAdapter; it is told how many leading
     * fake rows there are.
     */
    private FakeAdapter fakeAdapter;
    /**
     * Items are ordered as fake rows first, then menu rows, then the data rows of the current tab.
     */
    private TabAdapter dataAdapter;
    private CustomTabhost.TabsHelper tabHelper;
    /**
     * Replaced by tabHelper.getMenuList; its size scales the divider subtraction in the header
     * spacer row.
     */
    protected HashMap<Integer, MenuTabListableImpl> menuList = new HashMap<>();
    private Menu menuForTab;
    /**
     * Cached divider height of the list view, -1 until first read in {@link TabFragment#getListViewDividerHeight()}
     */
    private int listViewDividerHeight = -1;
    /**
     * Restored in onCreateView, captured in onPause and onTabFeedReady, and rewritten in place by
     * updateTabsOpenPath before each tabHelper.open.
     */
    private HashMap<Integer, Integer> tabsOpenPath;
    private HashMap<Integer, Integer> tabsOpenTabs;

    /**
     * Its count marks where the menu rows start in dataAdapter and how many leading items survive
     * a data reset.
     */
    private FakeListItemController fakeListItemController = new FakeListItemController();

    private MenuOpenPathValidator openPathValidator = new MenuOpenPathValidatorImpl();
    /**
     * This fragment is passed in as the loader callbacks, so results arrive in onCreateLoader,
     * onLoadFinished and onLoaderReset.
     */
    private LoaderManagerProxy loaderManagerProxy = new LoaderManagerProxy(this);
    protected ReportViewModel reportViewModel;

    protected TabFragment instance;


    private EmptyScreenManager emptyScreenManager;
    private EmptyScreenBuilder emptyScreenModelBuilder;

    @Inject
    Config config;
    /**
     * Rebuilt together with fragmentAdapter. It receives load results that
     * fragmentAdapter.onLoadFinished does not accept.
     */
    private MPLoadingObserverManager mpLoadingObserverManager;

    /**
     * The currently selected tab. It is null until onTabChanged runs and is set back to null when
     * the adapter is replaced; the DrawMatchPointListener reads it lazily.
     */
    private eu.ralravik.javalib.tabMenu.Tab finalTab;

    /**
     * Rebuilds the rows of the current tab when "show more" is clicked.
     */
    private ShowMoreClickedListener h2hShowMoreClickedListener = this::refreshData;

    /**
     * Static and capturing no fragment instance. It queues a task that runs with whatever activity
     * is current, and only when that activity is an EventListActivity whose top fragment is a
     * ParentFragment does it switch to the ODDS tab.
     */
    private static EventSummaryViewFiller.OnOddsRedirectClickListener showOddsClickListener = () -> {
        LsFragmentActivity.ActivityTaskQueue.addTask( (LsFragmentActivity activity) -> {
            if (activity instanceof EventListActivity) {
                EventListActivity eventListActivity = (EventListActivity) activity;
                Fragment topFragment = eventListActivity.getTopFragment();
                if (topFragment instanceof ParentFragment) {
                    ( (ParentFragment) topFragment).selectTabOrDefault( EventEntity.DetailTabs.ODDS );
                }
            }
        });
    };


    @Override
    public boolean considerAnimation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment is the owner, so every tab fragment under the same parent gets the
        // same ReportViewModel.
        reportViewModel = new ViewModelProvider(requireParentFragment()).get(ReportViewModel.class);
        Bundle arguments = getArguments();

        // Saved state takes priority because onSaveInstanceState writes the latest adapter bundle
        // there; fresh instances fall back to the arguments.
        if (savedInstanceState != null) {
            update(savedInstanceState);
        } else {
            update(arguments);
        }
    }


    /**
     * Throws if the adapter bundle is missing. The first call builds the adapter, and a later call
     * with equal arguments returns without changes. Differing arguments rebuild the adapter and
     * drop both list adapters and the selected tab, so the next feed rebuilds them for the new
     * adapter.
     */
    @Override
    public void update(Bundle savedArgs) {
        super.update(savedArgs);

        Bundle bundleAdapter = savedArgs.getBundle(ARG_ADAPTER_ARGUMENTS);
        if (bundleAdapter == null) {
            throw new IllegalStateException("Missing adapter arguments!");
        }

        if (fragmentAdapter == null) {
            fragmentAdapter = FragmentFactory.makeTabFragmentAdapter(bundleAdapter);
            initMPLoadingManager();
        } else {
            fragmentAdapter.validateArguments(bundleAdapter);
            if (fragmentAdapter.compareArguments(bundleAdapter)) {
                return;
            }
            this.fragmentAdapter = FragmentFactory.makeTabFragmentAdapter(bundleAdapter);
            initMPLoadingManager();
            fakeAdapter = null;
            dataAdapter = null;
            if (listView != null) {
                listView.setAdapter(null);
            }
            finalTab = null;
            // When the fragment is not resumed, the loader is left alone here; the null
            // dataAdapter makes onResume force-load any loader that is registered under the id.
            if (isResumed()) {
                getLoaderManager().destroyLoader(getLoaderId());
                loaderManagerProxy.initLoader();
            }
        }
    }

    /**
     * A tab without a loader gets a bare Loader that does no loading of its own, and no loading
     * indicator is shown for it.
     */
    @Override
    public Loader<AbstractLoader.ResponseHolder<?>> onCreateLoader(int i, Bundle bundle) {
        if (getDetailTab().isWithoutLoader()) {
            return getEmptyLoader();
        }
        showLoading();

        return fragmentAdapter.makeLoader(getActivity().getApplicationContext());
    }

    @Override
    public void onNetworkError(boolean hasParentSetError) {
        showNetworkError(hasParentSetError);
    }

    protected boolean isLoadedByMP() {
        return false;
    }

    protected void onParentDataLoadFinished(AbstractLoader.ResponseHolder parentResponseHolder) {
        // hook for subclasses
    }

    /**
     * Called when the parent's data has arrived; this tab reloads only if the adapter permits a
     * forced load when it becomes visible.
     */
    void onParentLoadFinished() {
        if (fragmentAdapter.canForceLoadLoaderOnBecomeVisible()) {
            getLoaderManagerProxy().forceLoad();
        }
    }

    private void setListViewDataAdapter(eu.ralravik.javalib.tabMenu.Tab tab) {

        List<TabListableInterface> data = fragmentAdapter.getDataForTab(tab);

        setListViewDataAdapter(data);

    }

    /**
     * Example with a fake count of 2 and items [zero, spacer, menuA, d1, d2]: subList(2,5) is
     * cleared, leaving the two fake rows. changeMenu then puts the menu rows back from index 2,
     * and the new data is appended after them.
     */
    protected void setListViewDataAdapter(List<TabListableInterface> data) {
        if (dataAdapter == null) {
            dataAdapter = new TabAdapter(new ArrayList<TabListableInterface>(), getDetailTabSettingsFactory(), fakeAdapter);
            initDataList();
        }

        // The empty screen is decided before any rows change, using only whether the new data is
        // null or empty.
        fragmentAdapter.handleEmptyScreen(data == null || data.isEmpty(), listView, emptyScreenModelBuilder, emptyScreenManager);

        final ArrayList<TabListableInterface> dtItems = dataAdapter.getItems();

        int sizeOfDtItems = dtItems.size();
        if (sizeOfDtItems > fakeListItemController.getFakeListItemCount()){
            dtItems.subList(fakeListItemController.getFakeListItemCount(),
                    sizeOfDtItems).clear();
        }

        changeMenu();

        if (data != null && !data.isEmpty()) {
            dtItems.addAll(data);
        } else {
            // Empty data leaves only the fake and menu rows, with no divider.
            listView.setDivider(null);
        }



        // The TabAdapter may be built before fakeAdapter exists, so the two are linked here once
        // both are available.
        if (fakeAdapter == null) {
            fakeAdapter = new FakeAdapter(dataAdapter);
            dataAdapter.setFakeAdapter(fakeAdapter);
        }

        fakeAdapter.setFakeItemsCount(fakeListItemController.getFakeListItemCount());

        // The list state is saved before the adapter is swapped or notified and restored
        // afterwards, so the scroll position survives the refresh.
        Parcelable state = listView.onSaveInstanceState();

        fakeAdapter.setFakeItemsCount(fakeListItemController.getFakeListItemCount());
        fakeAdapter.setRealAdapter(dataAdapter);
        // The adapter is set only when it changes; otherwise a notify is enough and keeps the
        // existing views.
        if ( listView.getAdapter() != dataAdapter) {
            listView.setAdapter(dataAdapter);
        }
        else {
            dataAdapter.notifyDataSetChanged();
        }

        listView.onRestoreInstanceState(state);
    }

    /**
     * When the adapter accepts the response, the tab menu and list are set up, loading ends and
     * the adapter is told the view is ready. Otherwise the response goes to the MP observer
     * manager.
     */
    @Override
    public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<?>> loader, AbstractLoader.ResponseHolder<?> responseHolder) {
        if (fragmentAdapter.onLoadFinished(responseHolder)) {
            onTabFeedReady();
            hideLoading();
            fragmentAdapter.onViewReady(this);
        } else {
            mpLoadingObserverManager.setLoadedData(loader, responseHolder);
        }
    }

    /**
     * Drops the adapter's data and detaches the list, so no stale rows stay visible.
     */
    @Override
    public void onLoaderReset(Loader loader) {
        fragmentAdapter.setData(null);
        listView.setAdapter(null);
    }

    /**
     * Left empty; tab selection arrives through the Tab overload below.
     */
    @Override
    public void onTabChanged(String activeTabId) {

    }

    /**
     * Stores the tab before rebuilding, because changeMenu and the lazy tab inside
     * DrawMatchPointListener both read finalTab.
     */
    @Override
    public void onTabChanged(eu.ralravik.javalib.tabMenu.Tab tab) {
        finalTab = tab;
        setListViewDataAdapter(tab);
    }

    @Override
    protected void onSetActionBar() {

    }

    @Override
    protected void cleanActionBar() {
    }

    /**
     * Restores the tab state maps and inflates the layout with a dividerless, transparent-selector
     * list. It then hands the list to the parent's root view and builds the tab helper over that
     * list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            tabsOpenPath = (HashMap<Integer, Integer>) savedInstanceState.getSerializable(ARG_TABS_OPEN_PATH);
            tabsOpenTabs = (HashMap<Integer, Integer>) savedInstanceState.getSerializable(ARG_TABS_OPEN_TABS);
        }
        this.inflater = inflater;
        final FragmentEventDetailTabBinding fragmentEventDetailTabBinding = FragmentEventDetailTabBinding.inflate(inflater, container, false);
        listView = fragmentEventDetailTabBinding.stickyListView;
        prepareEmptyScreen(fragmentEventDetailTabBinding.emptyLayoutContainer);
        // With the divider height set to 0 here, getListViewDividerHeight caches 0 if it is first
        // read afterwards, so the spacer subtracts nothing.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);

        ParentFragment parentFragment = ((ParentFragment) getParentFragment());
        if (parentFragment != null) {
            parentFragment.getRootView().setListView(listView);
        }
        tabHelper = CustomTabhost.makeTabhost(getListView(), MenuTabListable.class, getActivity(), 1);


        // Open tabs are re-applied only after a restore; tabsOpenPath is applied later in
        // changeMenu and onTabFeedReady.
        if (tabsOpenTabs != null) {
            tabHelper.setOpenTabs(tabsOpenTabs);
        }

        return fragmentEventDetailTabBinding.getRoot();
    }

    /**
     * The builder and manager are later passed to fragmentAdapter.handleEmptyScreen on each data
     * update.
     */
    private void prepareEmptyScreen(FragmentEventListEmptyScreenLayoutBinding emptyScreenBinding) {
        emptyScreenModelBuilder = new EmptyScreenBuilder(ServerTime.INSTANCE, ConfigResolver.getInstance(), new IconResourceResolverImpl());
        emptyScreenManager = new EmptyScreenManagerImpl(emptyScreenBinding, emptyScreenModelBuilder, new EmptyScreenHolderFiller());
    }

    /**
     * Captures the open path so the same tabs reopen, and hands the list scroll state to the
     * parent, which onTabFeedReady reads back once.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
        tabsOpenPath = tabHelper.getOpenPath();
        ((ParentFragment) getParentFragment()).setListViewState(listView.onSaveInstanceState());
    }

    /**
     * Reloads only when nothing is shown yet or the adapter has no data, the tab uses a loader,
     * and a loader already exists under the id.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dataAdapter == null || !fragmentAdapter.hasData()) {
            if (!getDetailTab().isWithoutLoader() && getLoaderManager().getLoader(getLoaderId()) != null) {
                showLoading();
                getLoaderManager().getLoader(getLoaderId()).forceLoad();
                if (getParentFragment() != null) {
                    ((ParentFragment) getParentFragment()).setListViewState(listView.onSaveInstanceState());
                }
            }
        }
    }

    @Override
    public void onRefreshContext() {

    }

    /**
     * Restarts with null arguments; the loading indicator appears only for tabs that really load.
     */
    @Override
    public void onRestartContext() {
        if (!getDetailTab().isWithoutLoader()) {
            showLoading();
        }
        getLoaderManager().restartLoader(getLoaderId(), null, loaderManagerProxy);
    }

    /**
     * Tab state is written only after the view has been created, since tabHelper is null before
     * that. The adapter bundle is always written, because update throws without it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (tabHelper != null) {
            outState.putSerializable(ARG_TABS_OPEN_PATH, tabHelper.getOpenPath());
            outState.putSerializable(ARG_TABS_OPEN_TABS, tabHelper.getOpenTabs());
        }
        Bundle args = new Bundle();
        fragmentAdapter.onSaveInstanceState(args);
        outState.putBundle(ARG_ADAPTER_ARGUMENTS, args);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    @Override
    protected LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

    /**
     * Delegates to the adapter, so the id follows whichever adapter is current.
     */
    @Override
    public int getLoaderId() {
        return fragmentAdapter.getLoaderId();
    }

    @Override
    public Bundle getLoaderArgs() {
        return null;
    }


    @Override
    public boolean forceLoadDataOnStart() {
        return fragmentAdapter.forceLoadDataOnStart();
    }


    /**
     * A notify makes the list rebuild the header spacer row, which reads the parent's header
     * height each time it is filled.
     */
    void notifyParentHeaderHeightChange() {
        if (dataAdapter != null) {
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Simple cache. Reads the divider height of the list view once.
     *
     * @return divider height of the list view
     */
    public int getListViewDividerHeight() {
        if (listViewDividerHeight == -1) {
            listViewDividerHeight = getListView().getDividerHeight();
        }
        return listViewDividerHeight;
    }


    /**
     * Makes rows 0 and 1 fake rows if they are not already, then appends every menu row from the
     * tab helper. Row 0 is a zero-height placeholder.
     */
    private void initDataList() {
        TabFragment thisTabFragment = this;
        if (dataAdapter.getItem(0) == null || dataAdapter.getItemViewType(0) != TabListableInterface.ViewType.FAKE_ITEM.getId()) {
            TabListableInterface zeroHeightRow = new TabListableInterface() {
                @Override
                public View fillView(DetailTabSettings settings) {
                    View tmp = inflater.inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
                    tmp.getLayoutParams().height = 0;

                    return tmp;
                }

                @Override
                public ViewType getViewType() {
                    return ViewType.FAKE_ITEM;
                }

                @Override
                public ViewFiller.ViewModel viewModel() {
                    throw new RuntimeException("Unimplemented");
                }
            };
            dataAdapter.addItem(zeroHeightRow);
        }

        if (dataAdapter.getItem(1) == null || dataAdapter.getItemViewType(1) != TabListableInterface.ViewType.FAKE_ITEM.getId()) {
            // Spacer height is the parent header height minus divider height times menu count. For
            // example, a header of 300 with a divider of 2 and 3 menus gives 294.
            TabListableInterface headerSpacerRow = new TabListableInterface() {
                @Override
                public View fillView(DetailTabSettings settings) {
                    View tmp = inflater.inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
                    int dividerHeightTotal = 0;
                    if (!menuList.isEmpty()) {
                        dividerHeightTotal = getListViewDividerHeight() * menuList.size();
                    }

                    ParentFragment parentFragment = (ParentFragment) thisTabFragment.getParentFragment();
                    tmp.getLayoutParams().height = parentFragment.getHeaderHeight() - dividerHeightTotal;

                    return tmp;
                }

                @Override
                public ViewType getViewType() {
                    return ViewType.FAKE_ITEM;
                }

                @Override
                public ViewFiller.ViewModel viewModel() {
                    throw new RuntimeException("Unimplemented");
                }
            };
            dataAdapter.addItem(headerSpacerRow);
        }
        // The raw Map.Entry values are cast to TabListableInterface before they are added.
        menuList = tabHelper.getMenuList();
        for (Map.Entry menuTabListable : menuList.entrySet()) {
            dataAdapter.addItem((TabListableInterface) menuTabListable.getValue());
        }

    }

    /**
     * The sport id is read through a supplier at use time, and the selected tab is read through a
     * Lazy over finalTab. Because of this, both follow later changes instead of the values present
     * when the factory is built.
     */
    private DetailTabSettingsFactory getDetailTabSettingsFactory() {
        return new DetailTabSettingsFactory(getActivity(), inflater, fakeAdapter, fragmentAdapter.getDay(),
                () -> fragmentAdapter.getSportId(), new DrawMatchPointListener(tabHelper, listView, new Lazy<eu.ralravik.javalib.tabMenu.Tab>() {
            @Override
            public eu.ralravik.javalib.tabMenu.Tab getValue() {
                return finalTab;
            }

            @Override
            public boolean isInitialized() {
                return finalTab != null;
            }
        }), config, this, h2hShowMoreClickedListener, showOddsClickListener);
    }

    /**
     * Resolves the menu for the selected tab, gives it page info, recomputes the open path and
     * opens it. The menu rows then go right after the fake rows: an existing menu row is replaced,
     * another row has the menu row inserted before it, and past the end the menu row is appended.
     */
    private void changeMenu() {
        Menu menu = fragmentAdapter.getMenuForTab(finalTab);
        setPageInfo(menu);
        updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        tabHelper.open(tabsOpenPath, menu);
        int menuListIndex = 0;
        menuList = tabHelper.getMenuList();

        for (MenuTabListableImpl tl: menuList.values()) {
            int menuItemIndexInAdapter = menuListIndex + fakeListItemController.getFakeListItemCount();
            if (menuListIndex >= menuList.size()){
                break;
            }
            if (dataAdapter.getCount() > menuItemIndexInAdapter && (dataAdapter.getItem(menuItemIndexInAdapter) instanceof MenuTabListable)) {
                dataAdapter.setItem(menuItemIndexInAdapter, (TabListableInterface) tl);
            } else if (dataAdapter.getCount() > menuItemIndexInAdapter) {
                dataAdapter.addItem(menuItemIndexInAdapter, (TabListableInterface) tl);
            } else {
                dataAdapter.addItem((TabListableInterface) menuList.get(menuListIndex));
            }
            ++menuListIndex;
        }
    }


    /**
     * Registers for tab changes, resolves the menu and sets the open path. On later feeds the path
     * is taken from the helper and re-derived; on any feed an invalid path is re-derived too. On
     * the first feed it records the path the helper chose.
     */
    private void onTabFeedReady() {

        this.tabHelper.setOnTabChangedListener(this);

        menuForTab = fragmentAdapter.getMenuForTab(finalTab);
        setPageInfo(menuForTab);
        if (isDataListInitialized) {
            tabsOpenPath = this.tabHelper.getOpenPath();
            updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        }
        if (tabsOpenPath != null && menuForTab != null && !openPathValidator.isValid(menuForTab, tabsOpenPath)) {
            updateTabsOpenPath(tabsOpenPath, menuForTab, finalTab);
        }

        this.tabHelper.open(tabsOpenPath, menuForTab);

        if (!isDataListInitialized) {
            tabsOpenPath = this.tabHelper.getOpenPath();
        }

        isDataListInitialized = true;
        if (dataAdapter == null) {
            dataAdapter = new TabAdapter(new ArrayList<TabListableInterface>(), getDetailTabSettingsFactory(), fakeAdapter);
        }

        // Parent-held list state is used once and then cleared, so a later attach does not jump
        // back to an old scroll position.
        if (listView.getAdapter() == null) {
            Parcelable listViewState = ((ParentFragment) getParentFragment()).getListViewState();
            if (listViewState != null) {
                ((ParentFragment) getParentFragment()).setListViewState(null);
            } else {
                listViewState = listView.onSaveInstanceState();
            }

            listView.setAdapter(dataAdapter);
            listView.onRestoreInstanceState(listViewState);
        }

        initDataList();

        tabHelper.callOnTabChanged();

    }

    /**
     * False until the first onTabFeedReady, which uses it to tell a first feed from a repeat.
     */
    private boolean isDataListInitialized = false;

    /**
     * Edits the map in place, so callers share the change. A null map does nothing and a null menu
     * clears it. Otherwise the map is replaced with the open path of the given tab, or of the
     * menu's default tab; it is left unchanged if neither tab exists.
     */
    private void updateTabsOpenPath(HashMap<Integer, Integer> openPath, Menu menu, eu.ralravik.javalib.tabMenu.Tab tab) {
        if (openPath == null) {
            return;
        }


        if (menu == null) {
            openPath.clear();
            return;
        }

        final eu.ralravik.javalib.tabMenu.Tab finalTab;
        if (tab == null) {
            finalTab = menu.getDefaultTab();
        } else {
            finalTab = tab;
        }

        if (finalTab != null) {
            openPath.clear();
            openPath.putAll(finalTab.getOpenPath());
        }


    }

    /**
     * Recurses into each tab's submenu, so every tab at every depth gets the same PageInfo.
     */
    private void setPageInfo(eu.ralravik.javalib.tabMenu.Menu menu) {
        if (menu != null) {
            final eu.ralravik.javalib.tabMenu.PageInfo pageInfo = fragmentAdapter.getPageInfo();
            for (eu.ralravik.javalib.tabMenu.Tab t : menu.getMenuTabs()) {
                t.setPageInfo(pageInfo);
                setPageInfo(t.getMenu());
            }
        }
    }

    public Navigator getNavigator() {
        return navigator;
    }

    /**
     * The adapter's detail tab; its isWithoutLoader decides whether loading is shown and a real
     * loader is built.
     */
    public Tab getDetailTab() {
        return fragmentAdapter.getTab();
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Wraps the adapter bundle under the key that update requires.
     */
    public static Bundle makeArguments(Bundle adapterArguments) {
        Bundle bundle = new Bundle();

        bundle.putBundle(ARG_ADAPTER_ARGUMENTS, adapterArguments);

        return bundle;
    }

    public CustomTabhost.TabsHelper getTabHelper() {
        return tabHelper;
    }

    /**
     * True only after the view exists and the TabAdapter has been attached.
     */
    @Override
    public boolean hasData() {
        return listView != null && listView.getAdapter() != null && dataAdapter != null;
    }

    /**
     * Rebuilds the rows of the selected tab without reloading.
     */
    public void refreshData() { setListViewDataAdapter(finalTab); }

    private Loader<AbstractLoader.ResponseHolder<?>> getEmptyLoader() {
        return new Loader<AbstractLoader.ResponseHolder<?>>(getActivity().getApplicationContext());
    }

    public static EventSummaryViewFiller.OnOddsRedirectClickListener getShowOddsClickListener() {
        return showOddsClickListener;
    }

    /**
     * Tied to the current adapter, so it is rebuilt each time update replaces fragmentAdapter.
     */
    private void initMPLoadingManager() {
        mpLoadingObserverManager = new MPLoadingObserverManager(this, fragmentAdapter, this);
    }
}
