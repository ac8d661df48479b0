/*
 * Shows an event detail screen made of a header filled from loaded data, a strip of tabs and one
 * child fragment per tab. The argument bundle is passed to update, which builds a
 * ParentFragmentAdapter; that adapter creates the loader and holds the data. onLoadFinished stores
 * the data, fills or replaces the header, measures its height and passes the data on to the
 * current tab fragment. onTabChanged swaps tab fragments inside event_detail_tabcontent and keeps
 * each tab's Fragment.SavedState in a map that also goes into the instance state. Global layout
 * listeners track the header height and the advert banner height, and the banner height becomes
 * the bottom margin of the tab content. Lifecycle flags decide when loading is shown, when
 * onResume forces a reload and when the tab fragment gets its per-resume load callback.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewCreator;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.fragment.detail.report.ReportFragment;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.MenuViewFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.fragment.TabSelector;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.ui.adverts.AdvertZone;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.connectivity.ConnectivityNetworkResolver;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Passes itself to FragmentScrollWrapperView through rootView.setFragment(this) and receives
 * loader callbacks through loaderManagerProxy.
 */
public class ParentFragment extends Hilt_ParentFragment implements FragmentScrollWrapperView.WrappedFragment,
        LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<?>>, TabSelector {

    /**
     * Horizontal scroll of the tab strip. It is saved in onSaveInstanceState, read in onCreate and
     * applied in onViewCreated.
     */
    private static final String ARG_TABS_SCROLL_X = "ARG_TABS_SCROLL_X";
    /**
     * Despite the name, this key holds the HashMap of each tab's Fragment.SavedState.
     */
    private static final String ARG_TAB_FRAGMENT_FLAGS = "ARG_TAB_FRAGMENT_FLAGS";
    /**
     * Nested bundle for the adapter. update throws IllegalStateException when it is missing.
     */
    public static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    /**
     * Read once and then set to null in the bundle by update, so the same bundle does not force
     * the start tab a second time.
     */
    public static final String ARG_START_ON_TAB = "ARG_START_ON_TAB";
    private static final String ARG_SELECTED_TAB = "ARG_SELECTED_TAB";
    /**
     * A tab fragment's tag is this prefix plus tab.getIdent(), and onTabChanged finds an existing
     * tab fragment by that tag.
     */
    private static final String TABS_TAG_PREFIX = "detail_tab_fragment_";

    @Inject EventListActivityScreenshotHandler eventListActivityScreenshotHandler;
    @Inject ShowRateManager showRateManager;
    @Inject FavoritesRepository favoritesRepository;
    @Inject FloatingWindowMessageManager floatingWindowMessageManager;
    @Inject SurvicateManager survicateManager;
    @Inject Navigator navigator;
    @Inject ConnectivityNetworkResolver connectivityNetworkResolver;
    @Inject Dispatchers dispatchers;
    @Inject Analytics analytics;

    /**
     * Tab that should be selected. It can be set before the tab helper exists and is applied later
     * through selectTabOrDefault.
     */
    protected Tab selectedTab;
    protected int tabsScrollX = 0;
    protected Parcelable listViewState = null;
    protected ViewGroup viewParent;
    protected FragmentScrollWrapperView rootView;
    /**
     * Full height of rootView, which holds the header and the tabs. It is updated by
     * measureHeaderView and by rootViewChangeListener.
     */
    protected int headerHeight;
    /**
     * Measured height of the tab host plus the menu delimiter height, or 0 when the tab host has
     * no measured height.
     */
    protected int tabsHeight;
    /**
     * Created by FragmentFactory in update and created again whenever new adapter arguments differ
     * from the current ones.
     */
    private ParentFragmentAdapter<AbstractLoader.ResponseHolder<?>> fragmentAdapter;

    private GlobalNetworkStateViewModel networkStateViewModel;

    protected TabFragment currentTabFragment;
    private ViewGroup mTabHost;
    /**
     * Tab fragment state for each tab, used so that a re-created tab fragment starts from where it
     * was left.
     */
    private HashMap<Tab, Fragment.SavedState> fragmentDetailTabsSavedState;
    private TabsHelper mTabHelper;
    private ViewTreeObserver.OnGlobalLayoutListener bannerViewLayoutChangeListener;
    private ViewTreeObserver.OnGlobalLayoutListener rootViewChangeListener;
    /**
     * False means the next measureHeaderView does an explicit measure. It is reset in onResume and
     * onDestroyView.
     */
    private boolean headerFirstMeasured = false;
    /**
     * True from onPause until onStop. It lets onResume skip the reload after a bare pause and lets
     * initTabs select a tab.
     */
    private boolean isJustPaused;
    /**
     * Set by onLoadFinished and cleared in onStop, so onStart shows loading only when no load has
     * finished since the last stop.
     */
    private boolean onLoadFinishedCalledAfterStart;
    /**
     * Makes onParentLoadFinished run at most once for each pause/resume cycle. onPause clears it.
     */
    private boolean tabFragmentOnLoadFinishedCalledAfterPause;
    private View headerView;
    private ViewGroup headerViewWrapper;
    private boolean headerViewInflated;
    private View tabFragmentWrapper;
    /**
     * Last banner height applied as the bottom margin; it is 0 when the banner is GONE.
     */
    private int bannerViewHeight;
    private View bannerView;

    /**
     * Reads the current tab from mTabHelper, so initTabs must already have run. onTabChanged calls
     * onTabSelected before this, so the arguments match the newly selected tab.
     */
    private Bundle getTabFragmentArguments() {
        Tab detailTab = mTabHelper.getCurrentTab();
        return FragmentFactory.makeTabFragmentArguments(fragmentAdapter, detailTab);
    }

    /**
     * A null result means the tab fragment gets no initial saved state and starts fresh.
     */
    private SavedState getTabFragmentSavedState(Tab detailTab) {
        if (fragmentDetailTabsSavedState.containsKey(detailTab)) {
            return fragmentDetailTabsSavedState.get(detailTab);
        }
        return null;
    }

    /**
     * Creates the map here so lookups work before any restore. update may later replace it with
     * the restored map.
     */
    public ParentFragment() {
        this.fragmentDetailTabsSavedState = new HashMap<>();
    }

    /**
     * Builds the bundle shape that update expects. A null startOnTab leaves selectedTab as
     * restored, or as the adapter's default tab.
     */
    public static Bundle makeArguments(Bundle fragmentAdapterArguments, Tab startOnTab) {
        Bundle bundle = new Bundle();

        bundle.putBundle(ARG_ADAPTER_ARGUMENTS, fragmentAdapterArguments);
        bundle.putSerializable(ARG_START_ON_TAB, startOnTab);

        return bundle;
    }

    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public Parcelable getListViewState() {
        return listViewState;
    }

    public void setListViewState(Parcelable listViewState) {
        this.listViewState = listViewState;
    }

    public Bundle getLoaderArgs() {
        return null;
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    /**
     * Delegates to the adapter, which is why update reads this before it replaces the adapter.
     */
    public int getLoaderId() {
        return fragmentAdapter.getLoaderId();
    }

    public FragmentScrollWrapperView getRootView() {
        return rootView;
    }

    /**
     * Returns true when the rootView height differs from the stored headerHeight. The first call
     * after a reset measures the view itself, because layout may not have happened yet; later
     * calls read the laid-out height. Example: a header of 600 px, a tab host of 120 px and a 2 px
     * delimiter give tabsHeight 122.
     */
    private boolean measureHeaderView() {

        int height;

        if (!headerFirstMeasured) {
            headerFirstMeasured = true;
            // get width and make measure spec
            int width = viewParent.getWidth();
            // viewParent may report 0, fall back to the display width
            if (width <= 0) {
                // Uses the display width when the parent has not been laid out and reports a width
                // of 0.
                width = getBaseActivity().getResources().getDisplayMetrics().widthPixels;
            }
            // at most the available width
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
            // got free height
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            // An UNSPECIFIED height spec lets the view report its full content height, with width
            // as the only limit.
            rootView.measure(widthMeasureSpec, heightMeasureSpec);

            height = rootView.getMeasuredHeight();
        } else {
            height = rootView.getHeight();
        }

        // The comparison has to happen before headerHeight is overwritten on the next line.
        boolean measured = height != headerHeight;
        headerHeight = height;

        View tabHost = rootView.findViewById(R.id.tabhost);
        tabsHeight = tabHost.getMeasuredHeight();
        // A tab host with zero height stays at 0, with no delimiter added.
        if (tabsHeight != 0) {
            tabsHeight = (int) (tabsHeight + getResources().getDimension(R.dimen.menu_delimiter_height));
        }

        return measured;
    }

    private void notifyTabFragmentHeaderHeightChanged() {
        if (currentTabFragment != null) {
            currentTabFragment.notifyParentHeaderHeightChange();
        }
    }

    @Override
    public void notifyScrollStateChanged(int scrollState) {
    }

    /**
     * The content scrolls until only the tab strip height of the header remains. Example: 600 −
     * 122 = 478 px.
     */
    @Override
    public int getMaxScroll() {
        return getHeaderHeight()
            - tabsHeight;
    }

    /**
     * The adapter decides whether the data should be applied. If it should, loading is hidden, the
     * data goes to a tab fragment loaded by MP, and onParentLoadFinished is called once per resume
     * cycle.
     */
    private void onTabFeedUpdated(AbstractLoader.ResponseHolder data) {
        boolean doOnLoad = fragmentAdapter.onLoadFinished(this, data);
        if (doOnLoad) {
            hideLoading();
            if (currentTabFragment != null) {
                if (currentTabFragment.isLoadedByMP()) {
                    currentTabFragment.onParentDataLoadFinished(data);
                }
                if (!tabFragmentOnLoadFinishedCalledAfterPause) {
                    tabFragmentOnLoadFinishedCalledAfterPause = true;
                    currentTabFragment.onParentLoadFinished();
                }
            }
        }
    }

    /**
     * Returns Unit because it is passed as a function reference to tryInitCommunicator. It stores
     * the tab that the helper actually selected.
     */
    private Unit selectReportTab(Tab tab) {
        selectedTab = mTabHelper.selectTabOrDefault(tab);
        return Unit.INSTANCE;
    }

    /**
     * A null tab keeps the current selectedTab. The tab helper is touched only when the fragment
     * is resumed and visible; otherwise initTabs or onResume applies the selection later.
     */
    private void selectStartTab(Tab tab) {
        if (tab != null) {
            selectedTab = tab;
        }
        if (isResumed() && isVisible()) {
            selectTabIfLoadedBeforeResume();
        }
    }

    /**
     * Before initTabs, mTabHelper is null and nothing happens; initTabs then does the selection
     * itself.
     */
    private void selectTabIfLoadedBeforeResume() {
        if (mTabHelper != null) {
            selectedTab = mTabHelper.selectTabOrDefault(selectedTab);
        }
    }

    /**
     * Finds advert_zone, registers one layout listener that keeps the content bottom margin equal
     * to the banner height, and then runs it once so the current height applies right away.
     */
    private void setAdvertZoneViewOnGlobalChangeListener() {

        View rootView = getView();
        if (rootView == null) {
            return;
        }

        bannerView = rootView.findViewById(R.id.advert_zone);
        if (bannerView == null) {
            return;
        }

        // onLoadFinished calls this method on every load, so this guard keeps a second listener
        // from being added.
        if (bannerViewLayoutChangeListener == null) {

            bannerViewLayoutChangeListener = () -> {

                if (bannerView == null) {
                    return;
                }

                int height = bannerView.getHeight();

                // A GONE banner counts as 0 even when getHeight still reports an old value.
                if (bannerView.getVisibility() == View.GONE) {
                    height = 0;
                }

                // Without this early return, setLayoutParams would request a layout, fire the
                // listener again and start a layout loop.
                if (height == bannerViewHeight) {
                    return;
                }

                bannerViewHeight = height;
                setViewMarginBottom();
            };

            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // no operation
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // The listener is removed and nulled on detach, so the next call registers a
                    // new one on the current banner view.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(bannerViewLayoutChangeListener);
                    bannerViewLayoutChangeListener = null;
                }
            });

            bannerView.getViewTreeObserver().addOnGlobalLayoutListener(bannerViewLayoutChangeListener);
        }

        bannerViewLayoutChangeListener.onGlobalLayout();
    }

    /**
     * Only FrameLayout params are supported. With any other parent type the error is logged and
     * the margin is left unchanged.
     */
    private void setViewMarginBottom() {
        if (tabFragmentWrapper.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams fragmentViewLayoutParams = (FrameLayout.LayoutParams) tabFragmentWrapper.getLayoutParams();
            fragmentViewLayoutParams.bottomMargin = bannerViewHeight;
            tabFragmentWrapper.setLayoutParams(fragmentViewLayoutParams);
        } else {
            Kocka.logToCrashlytics(Level.ERROR, logManager -> logManager.log("Cannot use fragmentViewMarginBottom(" + bannerViewHeight + "). View parent has to be FrameLayout!"));
        }
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // viewParent is the whole inflated layout. rootView is the scroll-wrapped group inside it
        // that holds the header and the tabs.
        viewParent = (ViewGroup) inflater.inflate(R.layout.fragment_event_detail, container, false);
        rootView = (FragmentScrollWrapperView) viewParent.findViewById(R.id.fragment_event_detail_group);
        rootView.setFragment(this);

        rootView.setVisibility(View.INVISIBLE); // do not show before first update after load

        mTabHost = viewParent.findViewById(R.id.tabhost);
        headerViewWrapper = viewParent.findViewById(R.id.header_placeholder);

        return viewParent;
    }

    /**
     * Shows loading as soon as a loader is requested. The adapter builds the loader with the
     * application context.
     */
    @Override
    public Loader<AbstractLoader.ResponseHolder<?>> onCreateLoader(int id, Bundle args) {
        showLoading();
        return fragmentAdapter.makeLoader(getActivity().getApplicationContext());
    }

    /**
     * Drops every view reference and resets the header flags, so the next view re-inflates and
     * re-measures the header. Clearing the adapter data sends the next onLoadFinished down the
     * first-load path, and dropping mTabHelper means initTabs must build it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.bannerView = null;
        this.mTabHost = null;
        this.selectedTab = null;
        this.viewParent = null;
        this.currentTabFragment = null;
        this.tabFragmentWrapper = null;
        this.headerViewWrapper = null;
        this.headerView = null;
        this.headerFirstMeasured = false;
        this.rootView = null;
        this.fragmentAdapter.setData(null);
        this.headerViewInflated = false;
        if (this.mTabHelper != null) {
            this.mTabHelper = null;
        }
    }

    /**
     * Removes the observers that were attached, with the activity as owner, to the
     * metered-connection LiveData.
     */
    @Override
    protected void onRemoveFragmentFromStack() {
        super.onRemoveFragmentFromStack();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            connectivityNetworkResolver.isConnectionMeteredLiveData().removeObservers(activity);
        }
    }

    /**
     * Casts to EventListActivity and sets up the action bar only when that activity allows this
     * fragment to use it.
     */
    @Override
    protected void onSetActionBar() {
        EventListActivity activity = (EventListActivity) getBaseActivity();
        if (activity.actionBarAccessPermitted(this)) {
            fragmentAdapter.setActionBar(new EventListActivityActionBarPresenterBuilder(activity,
                    eventListActivityScreenshotHandler, (ViewGroup) requireView(), NotificationsDisabledWrapper.getInstance()));
        }
    }

    @Override
    protected void cleanActionBar() {
        fragmentAdapter.clearActionBar();
    }

    @Override
    protected LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

    /**
     * Created together with the fragment, with this fragment as the callbacks.
     */
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<?>> loaderManagerProxy =
            new LoaderManagerProxy<>(this);


    @Override
    public boolean hasData() {
        return this.fragmentAdapter.hasData();
    }

    @Override
    public boolean considerAnimation() {
        return false;
    }

    /**
     * There are two paths. When the adapter already held data, only the data, the header contents
     * and the tab feed are refreshed. On first data the header is inflated and swapped in, the
     * height listener is installed, and the action bar and advert zone are set up.
     */
    @Override
    public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<?>> loader, AbstractLoader.ResponseHolder<?> data) {
        onLoadFinishedCalledAfterStart = true;
        rootView.setVisibility(View.VISIBLE);

        // show ad
        rootView.post(() -> {
            AdvertZone advertZone = getAdvertZoneView();
            if (advertZone != null) {
                advertZone.startLoading();
                setAdvertZoneViewOnGlobalChangeListener();
            }
        });

        // hasData is checked before setData, so it tells whether earlier data existed.
        if (this.fragmentAdapter.hasData()) {
            this.fragmentAdapter.setData(data);
            updateHeader();
            onTabFeedUpdated(data);
            return;
        }

        this.fragmentAdapter.setData(data);

        setupHeaderView();
        // fill the header and replace the old one if a new view was created
        View oldHeaderView = rootView.findViewById(R.id.fragment_event_detail_header);
        // The result is -1 when the header is not a direct child of rootView; the old header is
        // then left as it is.
        int index = rootView.indexOfChild(oldHeaderView);
        if (index != -1) {
            EventListAdapter.EventListSettings settings = new EventListAdapter.EventListSettings(getLayoutInflater(), getResources(), getActivity(), null, 0);
            settings.recycle(oldHeaderView, rootView, getLayoutInflater());
            View newHeaderView = this.fragmentAdapter.fillHeaderView(settings);
            // keep the header id so it can be found again
            newHeaderView.setId(R.id.fragment_event_detail_header);
            // fillHeaderView may return the recycled view. The view is replaced only when a new
            // instance comes back, and it goes in at the same child index.
            if (newHeaderView != oldHeaderView) {
                rootView.removeView(oldHeaderView);
                rootView.addView(newHeaderView, index);
            }
            updateHeader();
        }

        onTabFeedUpdated(data);

        getView().setVisibility(View.VISIBLE);

        // The listener follows the laid-out rootView height and tells the tab fragment when it
        // changes. It is registered once and removed when rootView detaches.
        if (rootViewChangeListener == null) {
            rootViewChangeListener = () -> {
                if (rootView == null) {
                    return;
                }
                int height = rootView.getHeight();
                boolean changed = height != headerHeight;
                headerHeight = height;
                if (changed) {
                    notifyTabFragmentHeaderHeightChanged();
                }
            };

            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // no operation
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(rootViewChangeListener);
                    rootViewChangeListener = null;
                }
            });

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(rootViewChangeListener);
        }

        setActionBar();

        showAdvertZoneAfterAnimation();

    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        HelpScreen.hide(HelpScreen.Type.DETAIL);
    }

    /**
     * The help screen shows only after the loading dialog closes, and only when data exists and
     * the fragment is visible to the user.
     */
    @Override
    protected void onDialogHidden(DialogManager.Types type) {
        if (type == DialogManager.Types.LOADING) {
            if (this.fragmentAdapter.hasData() && isVisibleToUser()) {
                this.fragmentAdapter.showHelpScreen(getActivity());
            }
        }
    }

    /**
     * The cleared data makes the next onLoadFinished take the first-data path again.
     */
    @Override
    public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<?>> loader) {
        this.fragmentAdapter.setData(null);
        showLoading();
    }

    @Override
    public void onRestartContext() {
        showLoading();
    }

    @Override
    public void onRefreshContext() {
        showLoading();
    }

    @Override
    public void onNetworkError(boolean networkError) {
        showNetworkError(networkError);
    }

    /**
     * The current tab's state goes into the map first, so the map stored later in this method
     * contains it. The tab scroll is saved only while a view exists.
     */
    @Override
    public void onSaveInstanceState(final Bundle instanceState) {

        if (currentTabFragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            updateTabFragmentSavedState(currentTabFragment.getDetailTab(), fragmentManager
                    .saveFragmentInstanceState(currentTabFragment));
        }

        instanceState.putSerializable(ARG_SELECTED_TAB, selectedTab);
        if (getView() != null) {
            View scrollView = getView().findViewById(R.id.detail_tabs_scroll_view);
            instanceState.putInt(ARG_TABS_SCROLL_X, scrollView.getScrollX());
        }

        instanceState.putSerializable(ARG_TAB_FRAGMENT_FLAGS, fragmentDetailTabsSavedState);
        Bundle adapterArguments = new Bundle();
        this.fragmentAdapter.onSaveInstanceState(adapterArguments);
        instanceState.putBundle(ARG_ADAPTER_ARGUMENTS, adapterArguments);

        // call parent as last
        super.onSaveInstanceState(instanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkStateViewModel = new ViewModelProvider(requireActivity()).get(GlobalNetworkStateViewModel.class);

        if (savedInstanceState != null) {
            selectedTab = (Tab) savedInstanceState.getSerializable(ARG_SELECTED_TAB);
            tabsScrollX = savedInstanceState.getInt(ARG_TABS_SCROLL_X);
        }
        // The saved-state bundle is preferred because onSaveInstanceState put the adapter's own
        // saved arguments into it.
        if (savedInstanceState != null) {
            update(savedInstanceState);
        } else {
            update(getArguments());
        }
    }

    private void updateTabFragmentSavedState(Tab tab, SavedState savedState) {
        fragmentDetailTabsSavedState.put(tab, savedState);
    }

    /**
     * The first call builds the adapter and falls back to its default tab when none was restored.
     * Later calls build a new adapter only when compareArguments returns false; when resumed, they
     * then destroy the old loader and start the new one.
     */
    @Override
    public void update(Bundle bundle) {
        super.update(bundle);

        // instantiate new or use existing adapter
        Bundle adapterArguments = bundle.getBundle(ARG_ADAPTER_ARGUMENTS);
        if (adapterArguments == null) {
            throw new IllegalStateException("Missing adapter arguments!");
        }
        if (bundle.containsKey(ARG_TAB_FRAGMENT_FLAGS)) {
            fragmentDetailTabsSavedState = (HashMap<Tab, SavedState>) bundle.getSerializable(ARG_TAB_FRAGMENT_FLAGS);
        }

        Tab startOnTab = (Tab) bundle.getSerializable(ARG_START_ON_TAB);
        // Clearing the key makes the start tab one-shot. A later update with the same arguments
        // bundle keeps the tab the user chose.
        bundle.putSerializable(ARG_START_ON_TAB, null);

        if (this.fragmentAdapter == null) {

            this.fragmentAdapter = FragmentFactory.makeParentFragmentAdapter(adapterArguments, showRateManager, favoritesRepository, navigator, floatingWindowMessageManager);
            if (selectedTab == null) {
                this.selectedTab = this.fragmentAdapter.getDefaultTab();
            }

            selectStartTab(startOnTab);

        } else {
            this.fragmentAdapter.validateArguments(adapterArguments);
            boolean noChanges = this.fragmentAdapter.compareArguments(adapterArguments);
            if (!noChanges) {
                // Read before the adapter is replaced, because getLoaderId asks the current
                // adapter.
                int oldLoaderId = getLoaderId();

                this.fragmentAdapter = FragmentFactory.makeParentFragmentAdapter(adapterArguments, showRateManager, favoritesRepository, navigator, floatingWindowMessageManager);
                if (startOnTab != null) {
                    selectedTab = startOnTab;
                }
                if (isResumed()) {
                    // reload with the new adapter's loader
                    getLoaderManager().destroyLoader(oldLoaderId);
                    loaderManagerProxy.initLoader();
                }
            } else {
                selectStartTab(startOnTab);
            }
        }
    }

    @Override
    public void setSelectedTab(Tab tab) {
        this.selectedTab = tab;
    }

    /**
     * Needs both adapter data and a created rootView. It notifies the tab fragment only when the
     * measured height changed.
     */
    public void updateHeader() {
        // needs both adapter data and the created rootView
        if (this.fragmentAdapter.hasData()
                && rootView != null) {
            this.fragmentAdapter.fillDetailView(rootView);
            if (measureHeaderView()) {
                notifyTabFragmentHeaderHeightChanged();
            }
        }
    }

    public TabFragment getTabFragment() {
        return currentTabFragment;
    }

    /**
     * Ignored unless the fragment is resumed and has data. If the same tab is asked for and its
     * fragment is already visible, only the references are refreshed. Otherwise the adapter is
     * told about the switch, the old fragment's state is stored, and the tagged fragment is reused
     * or a new one is created, with ReportFragment for REPORT.
     */
    public void onTabChanged(Tab tab) {
        if (isResumed() && fragmentAdapter.hasData()) {

            Tab oldTab;
            if (currentTabFragment != null) {
                oldTab = currentTabFragment.getDetailTab();
            } else {
                oldTab = selectedTab;
            }

            String TAG = TABS_TAG_PREFIX + tab.getIdent();
            FragmentManager fragmentManager = getChildFragmentManager();
            TabFragment tfragment = (TabFragment) fragmentManager.findFragmentByTag(TAG);

            // tab was not changed
            if (oldTab == tab && tfragment != null && tfragment.isAdded() && tfragment.isVisible()) {
                currentTabFragment = tfragment;
                selectedTab = tab;
                return;
            }

            fragmentAdapter.onTabUnselected(oldTab);
            fragmentAdapter.onTabSelected(tab);
            Bundle fragmentArguments = getTabFragmentArguments();
            // Read before the old tab's state is stored below, so it holds the state kept from an
            // earlier switch.
            SavedState savedState = getTabFragmentSavedState(tab);

            if (currentTabFragment != null && currentTabFragment.isAdded()) {
                // remember the state of the fragment being replaced
                updateTabFragmentSavedState(oldTab, fragmentManager
                        .saveFragmentInstanceState(currentTabFragment));
            }

            selectedTab = tab;

            if (tfragment == null) {
                tfragment = (selectedTab == EventEntity.DetailTabs.REPORT) ? new ReportFragment() : new TabFragment();
                // Initial saved state and arguments are set only on a new instance, which has not
                // been added yet.
                if (savedState != null) {
                    tfragment.setInitialSavedState(savedState);
                }
                tfragment.setArguments(fragmentArguments);
            }

            currentTabFragment = tfragment;

            FragmentTransaction tx = fragmentManager.beginTransaction();
            tx.replace(R.id.event_detail_tabcontent, tfragment, TAG);
            tx.commit();
            // Runs the replace now, so the isVisible check below sees the result.
            fragmentManager.executePendingTransactions();

            // A reused fragment that is still not visible after the replace is attached
            // explicitly.
            if (!tfragment.isVisible()) {
                FragmentTransaction txAttach = fragmentManager.beginTransaction();
                txAttach.attach(tfragment);
                txAttach.commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    /**
     * The communicator needs the adapter that onCreate built. The tab strip scroll restored in
     * onCreate is applied here, and the content wrapper is kept for the banner margin.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryInitCommunicator();
        View scrollView = view.findViewById(R.id.detail_tabs_scroll_view);
        scrollView.scrollTo(tabsScrollX, 0);
        tabFragmentWrapper = view.findViewById(R.id.event_detail_tabcontent);
    }

    @Override
    public boolean delegateTouchToList(final MotionEvent event) {
        return getTabFragment().getListView().onTouchEvent(event);
    }

    public LoaderManagerProxy loader() {
        return getLoaderManagerProxy();
    }

    /**
     * Returns the adapter's comparison with the nested adapter bundle of the new arguments.
     */
    @Override
    public boolean shouldAcceptNewBundle(Bundle newBundle) {
        return this.fragmentAdapter.compareArguments(newBundle.getBundle(ARG_ADAPTER_ARGUMENTS));
    }

    @Override
    public void onStop() {
        isJustPaused = false;
        onLoadFinishedCalledAfterStart = false;
        super.onStop();
    }

    /**
     * Showing the fragment again shows loading first.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!onLoadFinishedCalledAfterStart) {
            showLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isJustPaused = true;
        tabFragmentOnLoadFinishedCalledAfterPause = false;
    }

    /**
     * The next updateHeader does a full measure. Only after a stop, not after a bare pause, is the
     * tab selection reapplied and a load forced.
     */
    @Override
    public void onResume() {
        super.onResume();
        headerFirstMeasured = false;
        if (!isJustPaused) {
            selectTabIfLoadedBeforeResume();
            loaderManagerProxy.forceLoad();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Saved list scroll state is dropped because it would not fit the new configuration.
        this.listViewState = null;
    }

    /**
     * Requires initTabs to have run, since mTabHelper is null before that.
     */
    public void selectTabOrDefault(Tab tab) {
        mTabHelper.selectTabOrDefault(tab);
    }

    /**
     * Does nothing until update has built the adapter. selectReportTab is passed so the
     * communicator can change the selected tab.
     */
    private void tryInitCommunicator() {
        if (fragmentAdapter != null) {
            MPCommunicatorsInitializer.INSTANCE.tryInitCommunicator(
                    this,
                    fragmentAdapter,
                    networkStateViewModel,
                    dispatchers,
                    this::selectReportTab
            );
        }
    }

    /**
     * Needs mTabHost, so it must run after onCreateView. The tab is selected right away only when
     * the fragment is resumed or just paused; otherwise selectStartTab or onResume handles it.
     */
    public void initTabs() {
        mTabHelper = new TabsHelper(
                this,
                mTabHost,
                fragmentAdapter,
                translate,
                survicateManager,
                new MenuViewFactory(getLayoutInflater(), 0, new ViewCreator(true)),
                analytics
        );

        if (isResumed() || isJustPaused) {
            selectedTab = mTabHelper.selectTabOrDefault(selectedTab);
            Kocka.log(Level.DEBUG, logManager -> logManager.log("InitTabs: " + selectedTab));
        }
    }

    /**
     * Inflates the adapter's header layout into header_placeholder once per view. onDestroyView
     * resets the flag.
     */
    private void setupHeaderView() {
        if (headerViewInflated) {
            return;
        }

        int layoutResourceId = this.fragmentAdapter.getHeaderLayoutId();
        headerView = getLayoutInflater().inflate(layoutResourceId, headerViewWrapper, false);
        headerViewWrapper.addView(headerView);

        headerViewInflated = true;
    }
}
