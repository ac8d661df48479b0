/*
 * Hosts the main tab bar of a sport screen and swaps the content fragment shown under it.
 * makeArguments packs the sport id and day, and onLoad unpacks them and builds the
 * MainTabsFragmentNavigator. onViewCreated then builds the TabHost-backed presenter view, selects
 * the restored or default tab and asks the navigator to open it. The navigator maps a tab to a
 * tag, a fragment class and arguments, which MainTabsNavigatorManagerImpl passes to the
 * FragmentStackManager. That manager reads the selected tab, fragment manager, resumed state and
 * view height from this fragment through FragmentDI. The selected tab survives recreation under
 * the "tabid" key.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TabHost;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.TabsFactoryImpl;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EmptyLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.utils.ViewHelper;
import eu.ralravik.RalraVik_cz.view.TabsHelper;
import eu.ralravik.RalraVik_cz.view.sidemenu.SportMenuViewModel;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.context.mainTabs.EmptyModel;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.mainTabs.MainTabsActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import androidx.appcompat.view.ContextThemeWrapper;
import javax.inject.Inject;

public class MainTabsFragment extends Hilt_MainTabsFragment<FragmentView<Bundle, EmptyModel>, ListFragmentPresenterFactory<Bundle, EmptyModel>> {

    /**
     * Key of the nested bundle that holds sport id and day. makeArguments and onSave write it, and
     * onLoad reads it back.
     */
    private static final String ARG_FRAGMENT_ARGUMENTS = "MAIN_TABS_FRAGMENT_ARGUMENTS";

    private static final String TAG = "tag_list_wrapper_fragment";
    /**
     * Static and shared by all instances; it only converts between MainTabsFragmentArguments and a
     * Bundle.
     */
    private static final FragmentArgumentsFactory<MainTabsFragmentArguments> fragmentArgumentsFactory = new MainTabsFragmentArgumentsFactory();
    private final MainTabsActionBarPresenterFactory<EmptyModel> actionBarPresenterFactory = new MainTabsActionBarPresenterFactory<>();
    /**
     * Created at construction, before the navigator exists. The navigator reaches the stack
     * manager through it.
     */
    private final MainTabsNavigatorManager mainTabsNavigatorManager = new MainTabsNavigatorManagerImpl(this);

    private MainTabsFragmentNavigator fragmentNavigator;
    private MainTabsPresenterView presenterView;
    private MainTabsFragmentArguments fragmentArguments;

    /**
     * Tab shown when the view is created. It is overwritten from "tabid" on recreation, and
     * FragmentDI falls back to it while presenterView is still null.
     */
    private MainTabs selectedTab = MainTabsProvider.Companion.getDEFAULT();

    /*
     * A listener attached to the global layout of the view to detect changes in its height
     * and update the stack fragment when the height changes
     */
    private final ViewTreeObserver.OnGlobalLayoutListener
            onLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View v = getView();

            if (v == null)
                return;

            int newViewHeight = v.getHeight();
            // Layout passes fire often, so only a real height change reaches the stack manager.
            // For example, 1200 then 900 triggers one update, and further passes at 900 return
            // here.
            if (newViewHeight == viewHeight)
                return;

            viewHeight = newViewHeight;

            fragmentStackManager.updateStackFragment();
        }
    };

    /**
     * Last height seen by the layout listener, and 0 before the first layout.
     * FragmentDI.getViewHeight reports it to the stack manager.
     */
    private int viewHeight;
    @Inject
    Translate translate;
    @Inject
    DebugMode debugMode;
    @Inject
    MainTabsProvider mainTabsProvider;
    @Inject
    Logger logger;
    @Inject
    Analytics analytics;

    /**
     * Needs fragmentArguments, so it may only run after onLoad has filled them. The click listener
     * is attached only if presenterView already exists at that moment.
     */
    private void initFragmentNavigator() {
        fragmentNavigator = new MainTabsFragmentNavigator(mainTabsNavigatorManager, fragmentArguments.getSportId(), fragmentArguments.getDay());
        if (presenterView != null) {
            presenterView.setListener((tab, pos) -> fragmentNavigator.goTo(tab, pos));
        }
    }

    /**
     * The parameters come as (day, sportId), while MainTabsFragmentArgumentsImpl takes sportId
     * first. The values end up in a bundle nested under ARG_FRAGMENT_ARGUMENTS, the shape onLoad
     * expects.
     */
    public static Bundle makeArguments(int day, int sportId) {
        Bundle fragmentArguments = new Bundle();
        Bundle savedState = new Bundle();
        fragmentArgumentsFactory.saveToHolder(new MainTabsFragmentArgumentsImpl(sportId, day), savedState);
        fragmentArguments.putBundle(ARG_FRAGMENT_ARGUMENTS, savedState);
        return fragmentArguments;
    }

    public MainTabs getActiveTab() {
        if (presenterView == null) return null;
        return presenterView.getActiveTab();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Also resets the stack manager, handing it the provider so it can work out which tabs
        // exist.
        fragmentStackManager.invalidate(mainTabsProvider);
    }

    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the tab written by onSaveInstanceState. If the key is absent,
            // getSerializable yields null and the default tab is replaced with null.
            selectedTab = (MainTabs) savedInstanceState.getSerializable("tabid");
            String msg = "MainTabsFragment load tab " + selectedTab + " from savedInstanceState " + savedInstanceState.hashCode();
            logger.logToCrashlytics(Level.INFO, l -> l.log("FSM", msg));
        }
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EmptyModel>>> onCreatePresenterLoader() {
        // One FragmentModelImpl instance is passed for both model parameters. The factory also
        // captures fragmentNavigator, so onLoad must have run before this loader is made.
        FragmentModelImpl presenterFactoryArgument = new FragmentModelImpl<>();
        return new EmptyLoader<ListFragmentPresenterFactory<Bundle, EmptyModel>>(getContext(),
                new ListFragmentPresenterFactory<>(fragmentNavigator, presenterFactoryArgument, presenterFactoryArgument, actionBarPresenterFactory));
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return false;
    }

    @Override
    protected int getPresenterLoaderId() {
        // Built from the MAIN_TABS loader type id alone, so every instance of this fragment uses
        // the same loader id.
        return HashCodeBuilder.getBuilder().addValue(AbstractLoader.LoaderType.MAIN_TABS.getId()).toHashCode();
    }

    /**
     * This fragment has no list of its own, so it supplies no list view proxy.
     */
    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    @Override
    protected FragmentView<Bundle, EmptyModel> getPresenterView() {
        return presenterView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clones the inflater with AppTheme, so the layout is inflated with that theme whatever
        // the host activity's theme is.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        return inflater.inflate(R.layout.fragment_list_wrapper, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the favorites count lives and dies with it.
        FavoritesCountViewModel favoritesViewModel = new ViewModelProvider(this).get(FavoritesCountViewModel.class);
        // Scoped to the activity, so the same menu state is shared with the activity's other
        // fragments.
        SportMenuViewModel menuViewModel = new ViewModelProvider(requireActivity()).get(SportMenuViewModel.class);

        // Relies on onLoad having created fragmentNavigator; without it this line throws
        // NullPointerException. The debug flag switches the MATCHES tab's fragment class and tag.
        fragmentNavigator.debugMode = this.debugMode;

        // Setup tab host & presenterView
        TabHost tabHost = view.findViewById(android.R.id.tabhost);
        // TabHost needs setup() before tabs are added when it is not hosted by a TabActivity;
        // TabsHelper adds them afterwards.
        tabHost.setup();
        presenterView = new MainTabsPresenterView(
                requireContext(),
                this,
                tabHost,
                new TabsHelper(new TabsFactoryImpl(requireActivity(), tabHost, menuViewModel), translate, mainTabsProvider),
                logger,
                favoritesViewModel,
                analytics,
                mainTabsProvider
        );
        String msg = "MainTabsFragment setActiveTab tab " + selectedTab;
        logger.logToCrashlytics(Level.INFO, l -> l.log("FSM", msg));
        presenterView.setActiveTab(selectedTab);
        // Opens the content for the tab the presenter actually made active, at the menu position
        // the provider gives for the requested tab.
        fragmentNavigator.goTo(presenterView.getActiveTab(), mainTabsProvider.getMainTabPositionOrDefault(selectedTab));

        // Registered last, so the first layout pass after view creation records the height and
        // refreshes the stack fragment.
        view
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(this.onLayoutChangeListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenterView != null) {
            presenterView.onHiddenChange(hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View v = getView();
        if (null != v)
            ViewHelper.removeOnGlobalLayoutListener(v, onLayoutChangeListener);
    }

    /**
     * Writes the current arguments back under the same key that onLoad reads.
     */
    @Override
    protected void onSave(Bundle savedState) {
        Bundle fragmentArguments = new Bundle();
        savedState.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
        fragmentArgumentsFactory.saveToHolder(this.fragmentArguments, fragmentArguments);
    }

    @Override
    protected void onLoad(Bundle savedState) {
        Bundle arguments = savedState.getBundle(ARG_FRAGMENT_ARGUMENTS);

        // Throws IllegalStateException if the nested bundle lacks sport id or day.
        fragmentArguments = fragmentArgumentsFactory.makeArguments(arguments);

        initFragmentNavigator();
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Prefers the tab the presenter has now. Before the view exists, it keeps whatever
        // selectedTab holds.
        MainTabs tabToSave = presenterView != null ? presenterView.getSelectedTabPos() : selectedTab;
        savedState.putSerializable("tabid", tabToSave);

        String msg = "MainTabsFragment save tab " + tabToSave + " to Bundle " + savedState.hashCode();
        logger.logToCrashlytics(Level.INFO, l -> l.log("FSM", msg));
    }

    /**
     * Does nothing until the view exists, and it does not update selectedTab, so a call made
     * before onViewCreated is lost.
     */
    public void setActiveTab(MainTabs tab) {
        if (presenterView == null) return; // set active tab before view was created
        presenterView.setActiveTab(tab);
    }

    public void setActiveTab(MainTabs tab, int pos) {
        if (presenterView == null) return; // set active tab before view was created
        presenterView.setActiveTab(tab, pos);
    }

    public static String makeTag() {
        return TAG;
    }

    /**
     * Declared after the layout listener, but field initializers finish before any callback can
     * fire. Each FragmentDI method reads the fragment's current state at call time.
     */
    private final FragmentStackManager fragmentStackManager = new FragmentStackManager(new FragmentDI() {
        @Override
        public MainTabs getSelectedTab() {
            // Before the view exists, the tab restored in onCreateImpl (or the default) stands in
            // for the presenter's selection.
            if (presenterView == null) {
                String msg = "MainTabsFragment get tab " + selectedTab;
                logger.logToCrashlytics(Level.INFO, l -> l.log("FSM", msg));
                return selectedTab;
            }
            return presenterView.getSelectedTabPos();
        }

        @Override
        public SportActivity getBaseActivity() {
            return MainTabsFragment.this.getBaseActivity();
        }

        @Override
        public FragmentManager getFragmentManager() {
            // Content fragments go into the parent's fragment manager, not into this fragment's
            // child manager.
            return MainTabsFragment.this.getParentFragmentManager();
        }

        @Override
        public boolean isResumed() {
            return MainTabsFragment.this.isResumed();
        }

        @Override
        public boolean hasLayout() {
            return getView() != null;
        }

        @Override
        public int getViewHeight() {
            // Returns 0 until the first layout pass has run.
            return MainTabsFragment.this.viewHeight;
        }
    });

    public FragmentStackManager getFragmentStackManager() {
        return fragmentStackManager;
    }

    public void updateStackFragmentMargin() {
        fragmentStackManager.updateStackFragment();
    }
}
