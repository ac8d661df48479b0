/*
 * Resolves the per-tab parts of an event list screen from its fragment arguments: the empty-screen
 * text, the action bar presenter factory, the data loader and the tab menu presenter. The loader
 * type in the arguments drives each switch. My games, matches, stage and live lists each get their
 * own loader and action bar, and any other loader type throws IllegalStateException. The menu
 * presenter shares filter state with the passed settings factory: it writes the tab's starting
 * filter into it and replaces that filter when a different tab is chosen.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.actionBar.presenterFactory.MainSportSectionWithSearchAndSettingsPresenterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventListPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.LiveEventListPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.MyGamesPresenterLoader;
import eu.ralravik.RalraVik_cz.loader.StageEventListPresenterLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.presenter.LeagueMatchesActionBarPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.SubSectionActionBarPresenterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;

public class TabDependencyResolverImpl implements TabDependencyResolver {

    /**
     * Wraps a main tab and maps it to the filter the list starts with and to the tab menu shown
     * above it.
     */
    static class TabMenuMain {
        private final MainTabs tabType;

        TabMenuMain(MainTabs tabType) {
            this.tabType = tabType;
        }

        /**
         * Only the MYFS tab has a filter of its own; every other tab gets FILTER_INVALID.
         */
        public FilterType getFilterType() {
            switch (tabType) {
                case MYFS:
                    return FilterType.FILTER_MYFS;
                default:
                    return FilterType.FILTER_INVALID;
            }
        }

        /**
         * A null menu makes makeMenuPresenter return the no-op EmptyPresenter instead of a menu
         * presenter.
         */
        public Menu getMenu() {
            return null;
        }
    }

    @Override
    public void configureEmptyScreen(FilterType tabMain, EventListFragmentArguments eventListFragmentArguments, EmptyScreenBuilder esb) {
        // A null builder means there is nothing to configure, so the arguments are not even read.
        if (esb == null) {
            return;
        }
        // Only live lists get a custom empty message, a translated text of the sport looked up by
        // the arguments' sport id; other loader types leave the builder untouched.
        if (eventListFragmentArguments.getLoaderType() == AbstractLoader.LoaderType.EVENT_LIST_LIVE) {
            final int sportId = eventListFragmentArguments.getSportId();
            final String trans = Sports.getById(sportId).getTrans(8);
            esb.setEmptyTextMessage(trans);
        }
    }

    /**
     * Chooses the action bar presenter factory by loader type alone; tabMain is not read, and
     * leagueName is only passed on for live lists.
     */
    @Override
    public ActionBarPresenterFactory<EventListEntity> makeActionbarPresenterFactory(final EventListActivity eventListActivity, final FilterType tabMain, EventListFragmentArguments eventListFragmentArguments, String leagueName) {
        ActionBarPresenterFactory<EventListEntity> abpf = null;
        switch (eventListFragmentArguments.getLoaderType()) {
            case EVENT_LIST_MYFS:
                // For My games both make variants ignore the entity and build a new action bar
                // presenter for the activity on every call.
                abpf = new ActionBarPresenterFactory<EventListEntity>() {
                    @Override
                    public Presenter<Void> make(EventListEntity entity) {
                        return this.make();
                    }

                    @Override
                    public Presenter<Void> make() {
                        return new EventListActivityActionBarPresenterBuilder(eventListActivity).build();
                    }
                };
                break;
            case EVENT_LIST_MATCHES:
            case STAGE_EVENT_LIST:
                // Matches and stage lists share this branch: without a league id they get the
                // sub-section bar, keyed by sport and template, and with one they get the league
                // matches bar, keyed by sport and league.
                if (eventListFragmentArguments.getLeagueId() == null) {
                    abpf = new SubSectionActionBarPresenterFactory<>(
                            eventListFragmentArguments.getSportId(),
                            eventListFragmentArguments.getTemplateId(),
                            eventListActivity
                    );
                } else {
                    abpf = new LeagueMatchesActionBarPresenterFactory(
                            eventListFragmentArguments.getSportId(),
                            eventListFragmentArguments.getLeagueId(),
                            eventListActivity
                    );
                }
                break;
            case EVENT_LIST_LIVE:
                // Live lists get the main sport section bar with search and settings, the only
                // factory here that receives the league name.
                abpf = new MainSportSectionWithSearchAndSettingsPresenterFactory<>(
                        eventListFragmentArguments.getSportId(),
                        eventListActivity,
                        leagueName
                );
                break;
            default:
                // Any other loader type, including one this switch does not list, fails fast
                // instead of returning a null factory.
                throw new IllegalStateException("Invalid loader: '" + eventListFragmentArguments.getLoaderType() + "'!");
        }
        return abpf;
    }

    /**
     * Builds the loader for the loader type. Every loader gets the presenter factory and the
     * odds-in-list setting, which is read once here and passed on as a plain boolean.
     */
    @Override
    public androidx.loader.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> makeLoader(ListFragmentPresenterFactory<Bundle, EventListEntity> eventListPresenterFactory, EventListFragmentArguments eventListFragmentArguments, FilterType tabMain, Context context) {
        androidx.loader.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> rtr = null;
        switch (eventListFragmentArguments.getLoaderType()) {
            case EVENT_LIST_MYFS:
                // My games takes no sport, day or league from the arguments; the showMyGames and
                // showMyTeams flags of tabMain decide which entries it loads.
                rtr = new MyGamesPresenterLoader(
                        context, tabMain.showMyGames, tabMain.showMyTeams,
                        eventListPresenterFactory,
                        Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST)
                );
                break;
            case EVENT_LIST_MATCHES:
                // Matches are loaded per sport, day and template.
                rtr = new EventListPresenterLoader(
                        context,
                        eventListFragmentArguments.getSportId(),
                        eventListFragmentArguments.getDay(),
                        eventListFragmentArguments.getTemplateId(),
                        eventListPresenterFactory,
                        Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST)
                );
                break;
            case STAGE_EVENT_LIST:
                // Stage lists are keyed by stage id and sport, with no day or template.
                rtr = new StageEventListPresenterLoader(
                        context,
                        eventListFragmentArguments.getStageId(),
                        eventListFragmentArguments.getSportId(),
                        eventListPresenterFactory,
                        Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST)
                );
                break;
            case EVENT_LIST_LIVE:
                // Live lists need only the sport id.
                rtr = new LiveEventListPresenterLoader(
                        context,
                        eventListFragmentArguments.getSportId(),
                        eventListPresenterFactory,
                        Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST)
                );
                break;

            default:
                // Unlisted loader types throw, so a null loader is never returned.
                throw new IllegalStateException("Invalid loader: '" + eventListFragmentArguments.getLoaderType() + "'!");
        }
        return rtr;
    }

    /**
     * Builds the tab menu presenter for the arguments' main tab and links tab selection to the
     * shared settings factory and the listener.
     */
    @Override
    public Presenter<Bundle> makeMenuPresenter(final EventListFragmentArguments eventListFragmentArguments, final OnTabChangedListener onTabChangedListener, MenuView view, TabsContentView tabsContentView, final EventListDataProviderSettingsFactory eventListProviderSettingsFactory) {

        final TabMenuMain tabMenuMain = new TabMenuMain(eventListFragmentArguments.getTab());
        final Menu menu = tabMenuMain.getMenu();
        // With no menu there are no tabs to select, so a presenter whose load and save do nothing
        // is returned, and the shared filter is not reset.
        if (menu == null) {
            return new EmptyPresenter();
        }

        // A saved position is used only when it is within the tab list: -1, the value read when
        // none was stored, or a value at or past the size is ignored and the menu keeps its own
        // default tab. For example, position 2 with three tabs selects the third tab.
        int tabPosition = eventListFragmentArguments.getTabMenuPosition();
        if(tabPosition >=0 &&
                menu.getMenuTabs() != null &&
                        tabPosition < menu.getMenuTabs().size()) {
            menu.setDefaultTab(menu.getMenuTabs().get(tabPosition));
        }

        MenuModelDataProvider<Tab, EventListEntity> dataProvider = new MenuModelDataProvider<Tab, EventListEntity>() {

            @Override
            public void getDataForTab(Tab tab, DataListener<Tab, EventListEntity> listener) {
                // A null tab is ignored, so neither the filter nor the listener changes.
                if (tab == null) {
                    return;
                }
                // The tab's tag must be a FilterType, otherwise the cast throws
                // ClassCastException. Choosing the tab whose filter is already current returns
                // early, so the listener fires only on a real change.
                FilterType re = (FilterType) tab.getTag();
                final FilterType oldFilterType = eventListProviderSettingsFactory.getCurrentFilter();
                if (re == oldFilterType) {
                    return;
                }
                // The filter is stored before the listener runs, so anything it asks of the
                // settings factory already sees the new filter.
                eventListProviderSettingsFactory.setCurrentFilter(re);
                onTabChangedListener.onTabChanged(tab);
            }

            @Override
            public void getMenu(Tab defaultTab, MenuListener<Tab> menuListener) {
                // The menu is handed back at once with the requested default tab; nothing is
                // loaded.
                menuListener.onLoadFinished(defaultTab, menu);
            }
        };
        // Each new presenter resets the shared filter to the tab's starting filter before any tab
        // selection can change it.
        eventListProviderSettingsFactory.setCurrentFilter(tabMenuMain.getFilterType());
        final MenuModelImpl<Tab, EventListEntity> model = new MenuModelImpl<>();
        model.setData(dataProvider);
        return new MenuPresenterImpl<>(view, tabsContentView, model);
    }

    private static class EmptyPresenter implements Presenter<Bundle> {

        @Override
        public void onLoad(State<Bundle> state) {
        }

        @Override
        public void onSave(State<Bundle> state) {
        }
    }
}
