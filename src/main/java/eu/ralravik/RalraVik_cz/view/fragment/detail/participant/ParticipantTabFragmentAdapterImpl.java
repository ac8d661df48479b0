/*
 * Serves one tab of the participant page. It reads the participant id, tab ident, sport id and
 * config factory type id from the Bundle. The sport's dependency resolver flags and the type id
 * choose a ParticipantPageConfig, whose loader factory builds the tab's loader. The loaded
 * ParticipantPage supplies the list data and the menu. Empty screens go through
 * ParticipantTabEmptyScreenHandler, and list item clicks go through
 * ListItemClickNavigationHandler, which onViewReady installs.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.ListItemClickNavigationHandler;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.PageInfo;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.List;

public class ParticipantTabFragmentAdapterImpl implements TabFragmentAdapter<AbstractLoader.ResponseHolder<ParticipantPage>, Object> {

    private static final String ARG_PARTICIPANT_ID = "ARG_PARTICIPANT_ID";
    private static final String ARG_TAB = "ARG_TAB";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_CONFIG_FACTORY_TYPE_ID = "ARG_CONFIG_FACTORY_TYPE_ID";

    private String participantId;

    private ParticipantPage participantPage;

    private ParticipantPageTabs tab;
    private int sportId;
    private final ParticipantPageConfigFactory.ConfigType configType;
    private final ParticipantPageConfig participantPageConfig;
    private final ListItemClickNavigationHandler listItemClickNavigationHandler = new ListItemClickNavigationHandler();
    /**
     * Gives the handler a lookup that resolves the sport by id and returns the text from its
     * getTrans(2).
     */
    private final ParticipantTabEmptyScreenHandler participantTabEmptyScreenHandler =
            new ParticipantTabEmptyScreenHandler(sportId -> Sports.getById(sportId).getTrans(2));

    /**
     * Throws before reading fields when the participant id, tab or config type id is missing.
     */
    public ParticipantTabFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);

        participantId = arguments.getString(ARG_PARTICIPANT_ID);
        tab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));
        sportId = arguments.getInt(ARG_SPORT_ID);

        String configFactoryTypeId = arguments.getString(ARG_CONFIG_FACTORY_TYPE_ID);

        // The squad and singles/doubles flags for this sport, together with the stored type id,
        // select the config type; the config is made once and never replaced.
        DependencyResolver dependencyResolver = Dependency.getForConfig(DependencyConfig.forSportId(sportId));
        configType = ParticipantPageConfigFactory.ConfigType.getById(dependencyResolver.hasSquadInParticipantPage(),
                dependencyResolver.hasSinglesDoublesInParticipantPage(), configFactoryTypeId);
        participantPageConfig = configType.make();
    }

    /**
     * The config type comes from the parent page's loaded participant model, so a tab can only be
     * created after that page has loaded.
     */
    public static Bundle makeArguments(ParticipantFragmentAdapterImpl adapter, Tab tab, ParticipantPageConfigFactory.ConfigType configType) {
        Bundle b = new Bundle();

        b.putString(ARG_PARTICIPANT_ID, adapter.getParticipantId());
        b.putString(ARG_TAB, tab.getIdent());
        b.putInt(ARG_SPORT_ID, adapter.getSport().getId());
        b.putString(ARG_CONFIG_FACTORY_TYPE_ID, configType.getId());

        return b;
    }

    /**
     * Compares only tab and participant id; the sport and config type are ignored, and the
     * incoming bundle must carry both compared keys.
     */
    @Override
    public boolean compareArguments(Bundle arguments) {
        String tmpParticipantId = arguments.getString(ARG_PARTICIPANT_ID);
        ParticipantPageTabs tmpTab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));

        return tmpTab.equals(tab) && tmpParticipantId.equals(participantId);
    }

    /**
     * Saves all four keys, so a recreated adapter rebuilds the same config.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_PARTICIPANT_ID, participantId);
        outState.putString(ARG_TAB, tab.getIdent());
        outState.putInt(ARG_SPORT_ID, sportId);
        outState.putString(ARG_CONFIG_FACTORY_TYPE_ID, configType.getId());
    }

    /**
     * Throws when the participant id, tab or config type id is missing; the message also reports
     * whether a sport id is present.
     */
    @Override
    public void validateArguments(Bundle arguments) {
        boolean hasParticipantId = arguments.containsKey(ARG_PARTICIPANT_ID);
        boolean hasTab = arguments.containsKey(ARG_TAB);
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
        boolean hasConfigFactoryType = arguments.containsKey(ARG_CONFIG_FACTORY_TYPE_ID);

        if (!hasParticipantId || !hasTab || !hasConfigFactoryType) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments!" +
                    "hasParticipantId(" + hasParticipantId + ")," +
                    "hasTab(" + hasTab + ")," +
                    "hasSportId(" + hasSportId + ")" +
                    "hasConfigFactoryTypeId(" + hasConfigFactoryType + ")");
        }
    }

    /**
     * Stores the page and always reports the load as complete.
     */
    @Override
    public boolean onLoadFinished(AbstractLoader.ResponseHolder<ParticipantPage> loader) {
        this.participantPage = loader.get();
        return true;
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<ParticipantPage> data) {
        this.participantPage = data == null ? null : data.get();
    }

    @Override
    public void setAdditionalData(Object data) {
        // no additional data for participant page
    }

    /**
     * FIXTURES loads page 1; every other tab passes -1 to the loader factory.
     */
    private int getPage() {
        return tab == ParticipantPageTabs.FIXTURES ? 1 : -1;
    }

    /**
     * Unlike the event tab adapter, participant tabs load on start and may reload when they become
     * visible.
     */
    @Override
    public boolean forceLoadDataOnStart() {
        return true;
    }

    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        return true;
    }

    /**
     * Requires a loaded page; the fragment tab, the menu tab and the sport id are all passed
     * along.
     */
    @Override
    public List<TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return participantPage.getDataForTab(this.tab, tab, sportId);
    }

    @Override
    public int getDay() {
        return 0;
    }

    /**
     * Same id as the parent ParticipantFragmentAdapterImpl for this participant.
     */
    @Override
    public int getLoaderId() {
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.PARTICIPANT_PAGE.getId())
                .addValue(participantId).toHashCode();
    }

    /**
     * The menu depends only on this fragment's tab; the menu tab argument is not used.
     */
    @Override
    public Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return participantPage.getMenuForTab(this.tab);
    }

    @Override
    public PageInfo getPageInfo() {
        // Participant pages carry no stage type, so the last field is null.
        return new PageInfo(sportId, participantId, AnalyticsEvent.Key.PARTICIPANT_ID, null);
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public Tab getTab() {
        return tab;
    }

    @Override
    public void handleEmptyScreen(boolean isLoading, View emptyListInfo, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
        participantTabEmptyScreenHandler.handle(sportId, tab, isLoading, emptyScreenBuilder, emptyScreenManager);
    }

    @Override
    public boolean hasData() {
        return participantPage != null;
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> makeLoader(Context appContext) {
        // Uses the config's loader factory, with the page number from getPage.
        return participantPageConfig.getLoaderFactory().make(appContext, participantId, sportId, tab, getPage());
    }

    @Override
    public void onViewReady(TabFragment v) {
        // Each call installs a new listener; the clicked adapter item goes to the navigation
        // handler along with the fragment's navigator.
        v.getListView().setOnItemClickListener((parent, view, position, id) -> {
            listItemClickNavigationHandler.handleClick(v.getNavigator(), parent.getAdapter().getItem(position));
        });
    }
}
