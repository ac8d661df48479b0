/*
 * Runs a search screen where typed, key-submitted or spoken text becomes a query for a search
 * loader, and the results fill a tabbed list. A presenter asks for data per tab through the menu
 * data provider. The provider records the tab's filter and the listener, then restarts the loader.
 * The loader builds a search from the current query and filter and hands its result back to that
 * listener. Searches run only once onStart has initialized the loader, either directly or after
 * the shared sports list has been refreshed, and presenter state is saved to and restored from the
 * instance-state bundle.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.search.SearchResultAdapterItem;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.search.SearchViewTypes;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.SearchLoader;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.SearchPresenter;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.service.speechToText.SpeechToTextService;
import eu.ralravik.RalraVik_cz.service.speechToText.SpeechToTextServiceImpl;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.search.SearchKeyListener;
import eu.ralravik.RalraVik_cz.view.search.SearchTextWatcher;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import kotlin.Unit;
import javax.inject.Inject;

public class SearchActivity extends Hilt_SearchActivity {

    /**
     * Intent extra read in initPresenter; the value SEARCH_TYPE_MY_TEAMS restricts the screen to a
     * single team tab.
     */
    public static final String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
    /**
     * Intent extra flag set on every result list before its adapter is built; it defaults to false
     * when absent.
     */
    public static final String ARG_IS_MYFS = "ARG_IS_MYFS";
    public static final String SEARCH_TYPE_MY_TEAMS = "SEARCH_TYPE_MY_TEAMS";
    /**
     * Key under which the presenter's saved state bundle is nested inside the activity's instance
     * state.
     */
    private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE";
    private final int MENU_LEVEL_OFFSET = 1;

    /**
     * Last query sent to the loader: searchText compares against it to skip repeats, and
     * onCreateLoader reads it. It is null until the first search and is reset to null after a
     * network error.
     */
    private String searchQuery;

    /**
     * Dialog locks keyed by this class and a dialog type, passed to the dialog manager during
     * loading and on network errors.
     */
    private DialogManager.DialogLock networkErrorDialog = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
    private DialogManager.DialogLock loadingDialog = new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);

    /**
     * Filter passed to each new SearchLoader; it changes when the presenter requests a tab and is
     * pinned to TEAM in my-teams mode.
     */
    private FilterType searchFilter = FilterType.ALL;
    /**
     * Listener and tab from the presenter's latest data request; the loader callback delivers
     * results to these two fields.
     */
    private MenuModelDataProvider.DataListener<Tab, SearchResultList> menuDataListener;
    private Tab menuDataTab;
    private SearchPresenter searchPresenter;

    private EditText searchField;
    private ImageButton speechToTextButton;
    private View searchFieldCleaner;
    /**
     * Built with callbacks to start the recognizer activity and to get the context; the
     * recognizer's result comes back through onActivityResult.
     */
    private final SpeechToTextService speechToTextService = new SpeechToTextServiceImpl(
            this::startActivityForResult,
            this::getApplicationContext
    );
    /**
     * True in my-teams mode, where showFilter leaves the filter bar hidden.
     */
    private boolean disableFilter;
    @Inject
    public Dispatchers dispatchers;

    private void addSpeechToTextButton() {
        // Without a recognizer the button is removed from layout and no click handler is set.
        if (!speechToTextService.isAvailable()){
            speechToTextButton.setVisibility(View.GONE);
            return;
        }
        speechToTextButton.setOnClickListener(
                v -> speechToTextService.recognizeSpeech(
                        text-> {
                            searchField.setText(text); // Set search field - listener starts search
                            searchText(text); // If text is the same, search is not restarted. - Start it
                        },
                        () -> Toast
                                .makeText(
                                        getApplicationContext(),
                                        translate.get(R.string.PHP_TRANS_PORTABLE_SPEECH_SERVICE_UNAVAILABLE),
                                        Toast.LENGTH_SHORT
                                ).show()
                )
        );
    }

    private void hideKeyboard() {
        // Making the field non-focusable after hiding the keyboard stops it from regaining focus
        // on its own; showKeyBoard restores focusability before asking for focus again.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchField.getWindowToken(),
                0);
        searchField.setFocusable(false);
        searchField.clearFocus();
    }

    private TabListContentView initContentView() {
        final TabListContentView contentView = (TabListContentView) findViewById(R.id.content);
        contentView.setDividerHeight(0);
        // Each new result list gets the my-favorite flag from the intent before its items are
        // wrapped in an adapter that knows every search view type.
        contentView.setListAdapterFactory(new ListAdapterFactory<CustomListView.Adapter, SearchResultList>() {
            @Override
            public CustomListView.Adapter makeAdapter(CustomListView.Adapter oldAdapter, Context context, SearchResultList list) {
                list.setIsMyFavorite(getIntent().getBooleanExtra(ARG_IS_MYFS, false));
                return new CustomListView.Adapter<>(SearchActivity.this, list.getAdapterItems(), SearchViewTypes.getCount());
            }
        });
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final Object item = parent.getAdapter().getItem(position);
                // Clicks on rows that are not search result items do nothing.
                if (item instanceof SearchResultAdapterItem) {
                    ((SearchResultAdapterItem) item).onClicked(getNavigator());
                }
            }
        });
        return contentView;
    }

    /**
     * Builds the tab menu and the dialog overlay offset for the search mode, then wires the
     * presenter to the filter view, the list and a data provider backed by the loader.
     */
    private void initPresenter(TabListContentView contentView) {
        final Menu menu = MenuFactory.make();

        String type = getIntent().getStringExtra(ARG_SEARCH_TYPE);
        final FrameLayout dialogsView = (FrameLayout) findViewById(R.id.dialogs_view);
        // In my-teams mode there is no filter bar, so the dialog overlay sits just below the
        // action bar. Otherwise it also clears the menu and its delimiter: for example 56 + 48 + 2
        // = 106 px if those three dimensions resolve to those sizes.
        if (SEARCH_TYPE_MY_TEAMS.equals(type)) {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialogsView.getLayoutParams();
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.search_action_bar_size);
            searchFilter = FilterType.TEAM;
            disableFilter = true;
            menu.addTab(TabFactory.make(translate.get(R.string.PHP_TRANS_SEARCH_TEAMS), FilterType.TEAM));
        } else {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialogsView.getLayoutParams();
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.search_action_bar_size)
                    + getResources().getDimensionPixelSize(R.dimen.menu_height) + getResources().getDimensionPixelSize(R.dimen.delimiter_menu_top_margin);
            menu.addTab(TabFactory.make(translate.get(R.string.PHP_TRANS_SEARCH_ALL), FilterType.ALL));
            menu.addTab(TabFactory.make(translate.get(R.string.PHP_TRANS_SEARCH_TEAMS), FilterType.TEAM));
            menu.addTab(TabFactory.make(translate.get(R.string.PHP_TRANS_SEARCH_COMPETITIONS), FilterType.TOURNAMENT));

            // Only the three-tab menu gets the search tab analytics event type.
            for (final Tab tab : menu.getMenuTabs()) {
                tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_SEARCH);
            }
        }

        final MenuModelDataProvider menuModelDataProvider = new MenuModelDataProvider<Tab, SearchResultList>() {
            @Override
            public void getDataForTab(Tab tab, DataListener<Tab, SearchResultList> dataListener) {
                // A null tab keeps the previous filter but is still recorded, and the loader
                // restarts with it.
                menuDataTab = tab;
                if (tab != null) {
                    searchFilter = (FilterType) tab.getTag();
                }
                menuDataListener = dataListener;
                restartLoader();
            }

            @Override
            public void getMenu(Tab tab, MenuListener<Tab> menuListener) {
                // Returns the menu built above, whatever tab is asked for.
                menuListener.onLoadFinished(tab, menu);
            }
        };
        final MenuViewImpl menu_view = (MenuViewImpl) findViewById(R.id.filter);
        menu_view.setTabPrototype(MenuTabListableImpl.class, MENU_LEVEL_OFFSET, false);
        searchPresenter = new SearchPresenter(
                menu_view,
                contentView,
                menuModelDataProvider
        );
    }

    /**
     * Restarts only a loader that already exists. Before onStart has initialized it, the query and
     * filter are just kept and picked up when onCreateLoader runs. The loading dialog shown here
     * is hidden in onLoadFinished.
     */
    private void restartLoader() {
        final androidx.loader.app.LoaderManager supportLoaderManager = getSupportLoaderManager();
        final int loaderId = searchLoaderProxy.getLoaderId();
        final Loader loader = (Loader) supportLoaderManager
                .getLoader(loaderId);

        if (loader != null) {
            getDialogManager().show(this.loadingDialog);
            supportLoaderManager.restartLoader(loaderId, null, loaderManagerProxy);
        }
    }

    private void searchText(String searchText) {
        // Null is treated as empty text, so a null callback compares equal to a previous empty
        // query.
        if (searchText == null) {
            searchText = "";
        }
        // An unchanged query does not restart the loader. After a network error searchQuery is
        // null, so resubmitting the same text, for example "abc", no longer matches and searches
        // again.
        if (searchText.equals(searchQuery)) {
            return;
        }
        searchQuery = searchText;
        restartLoader();
    }

    private void setSearchFieldCleanerVisibility(String searchText) {

        // Non-empty text shows the clear control instead of the microphone. Empty text hides the
        // clear control and shows the microphone only when speech recognition is available.
        if (searchText != null && !searchText.isEmpty()) {
            searchFieldCleaner.setVisibility(View.VISIBLE);
            speechToTextButton.setVisibility(View.GONE);
        } else {
            searchFieldCleaner.setVisibility(View.GONE);
            if (speechToTextService.isAvailable()) {
                speechToTextButton.setVisibility(View.VISIBLE);
            } else {
                speechToTextButton.setVisibility(View.GONE);
            }
        }
    }

    private void showFilter() {
        // Must run after initPresenter, which sets disableFilter for my-teams mode.
        if (disableFilter) {
            return;
        }
        final View filter = findViewById(R.id.filter);
        // Views are brought to front only when they were not visible yet, so repeated calls change
        // nothing.
        if (filter.getVisibility() != View.VISIBLE) {
            filter.setVisibility(View.VISIBLE);
            filter.bringToFront();
        }

        final View delim = findViewById(R.id.delimiter_filter);
        if (delim.getVisibility() != View.VISIBLE) {
            delim.setVisibility(View.VISIBLE);
            delim.bringToFront();
        }
    }

    private void showKeyBoard() {
        // requestFocus fails on a view that isn't focusable, and hideKeyboard clears focusability,
        // so it has to be restored first.
        searchField.setFocusableInTouchMode(true);
        searchField.setFocusable(true);
        if (searchField.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchField,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the fade transition applied when the activity opens in onCreate.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean actionBarAccessPermitted(Object caller) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the speech service deliver recognized text to the callback given in
        // addSpeechToTextButton.
        speechToTextService.onActivityResultHandler(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);
        final View actionBar = findViewById(R.id.actionbar);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        speechToTextButton = actionBar.findViewById(R.id.speech_to_text);
        actionBar.findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        // Needs speechToTextButton, so it runs only after the button has been looked up.
        addSpeechToTextButton();
        this.searchField = (EditText) actionBar.findViewById(R.id.search_input);
        // Key events on the field pass its text to searchText.
        searchField.setOnKeyListener(new SearchKeyListener(searchText -> {
            searchText(searchText);
            return Unit.INSTANCE;
        }));
        TabListContentView contentView = initContentView();

        // The first callback runs the search with the field's text; the second clears the shown
        // results and updates the clear and microphone controls.
        final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(
                searchText -> {
                    searchText(searchText);
                    return Unit.INSTANCE;
                },
                searchText -> {
                    contentView.clearList();
                    setSearchFieldCleanerVisibility(searchText);
                    return Unit.INSTANCE;
                }, dispatchers
        );

        searchField.addTextChangedListener(searchTextWatcher);
        searchFieldCleaner = actionBar.findViewById(R.id.clear_search_field);
        // searchQuery is still null here, so the clear control starts hidden and the microphone
        // shows if it is available.
        setSearchFieldCleanerVisibility(searchQuery);
        searchFieldCleaner.setOnClickListener(v -> {
            // searchText("") also runs directly, and it is ignored when the query was already
            // empty.
            searchField.setText("");
            searchText("");
        });

        initPresenter(contentView);
        showFilter();
        // A first start gives the presenter an empty bundle; a restore hands it the bundle saved
        // in onSaveInstanceState.
        final Bundle data = savedInstanceState == null ? new Bundle() : savedInstanceState.getBundle(ARG_PRESENTER_STATE);
        searchPresenter.onLoad(new AdvancedSaveState(data));


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final Bundle data = new Bundle();
        // The presenter writes into a fresh bundle, which onCreate reads back from under
        // ARG_PRESENTER_STATE.
        searchPresenter.onSave(new AdvancedSaveState(data));
        outState.putBundle(ARG_PRESENTER_STATE, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Search waits for the shared sports list. When that list is empty, the refresh callbacks
        // below initialize the loader once the refresh finishes.
        if (!SportListEntity.getSharedInstance().getSports().keySet().isEmpty()) {
            loaderManagerProxy.initLoader();
        } else {
            // force update shared instance of sport entity
            SportListEntity.updateSharedInstance(callbacks);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the keyboard and field focus while the screen is not visible.
        hideKeyboard();
    }

    private LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>>
            searchLoaderProxy = new LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>>() {
        @Override
        public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> loader,
                                   AbstractLoader.ResponseHolder<SearchLoader.ResponseData> data) {

            // Results go to the listener and tab from the presenter's latest request.
            menuDataListener.onLoadFinished(menuDataTab, data.get().getResult());
            // Hides the loading dialog shown by restartLoader, then gives focus and the keyboard
            // back to the search field.
            DialogManager dialogManager = getDialogManager();
            if (dialogManager != null) {
                dialogManager.hide(loadingDialog);
            }

            showKeyBoard();

        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> loader) {
        }

        // Each new or restarted loader captures the query and filter current at that moment.
        @Override
        public androidx.loader.content.Loader<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> onCreateLoader(int id,
                Bundle args) {
            // initialize loader
            return new SearchLoader(getApplicationContext(), searchQuery, searchFilter);
        }

        @Override
        public boolean considerAnimation() {
            return true;
        }

        @Override
        public Bundle getLoaderArgs() {
            return null;
        }

        // The id is built only from the search loader type id, so every call returns the same
        // value, and restartLoader finds the loader that initLoader created.
        @Override
        public int getLoaderId() {
            return HashCodeBuilder.getBuilder().addValue(AbstractLoader.LoaderType.SEARCH.getId()).toHashCode();
        }

        @Override
        public boolean forceLoadDataOnStart() {
            return false;
        }

        @Override
        public boolean hasData() {
            return false;
        }

        @Override
        public androidx.loader.app.LoaderManager getLoaderManager() {
            return getSupportLoaderManager();
        }

        // Clearing searchQuery lets the same text be searched again. The loading and error dialogs
        // are shown and the keyboard is hidden.
        @Override
        public void onNetworkError(boolean showLoadingIndicator) {
            searchQuery = null;
            getDialogManager().show(loadingDialog);
            getDialogManager().show(networkErrorDialog);
            hideKeyboard();
        }

        @Override
        public void onRestartContext() {
        }

        @Override
        public void onRefreshContext() {
        }
    };

    /**
     * Declared after searchLoaderProxy because field initializers run in textual order; placed
     * earlier, it would receive null.
     */
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> loaderManagerProxy = new LoaderManagerProxy<>(
            searchLoaderProxy);
    /**
     * Used by onStart when the sports list is empty. A network error shows the loading and error
     * dialogs, and a finished refresh initializes the search loader.
     */
    private final SportListEntity.SharedUpdaterCallbacks callbacks = new SportListEntity.SharedUpdaterCallbacks() {
        @Override
        public void onNetworkError(boolean showLoadingIndicator) {
            getDialogManager().show(loadingDialog);
            getDialogManager().show(networkErrorDialog);
        }

        @Override
        public void onRestart() {
        }

        @Override
        public void onLoadFinished(SportListEntity sportListEntity) {
            loaderManagerProxy.initLoader();
        }

        @Override
        public void onRefresh() {

        }
    };
}
