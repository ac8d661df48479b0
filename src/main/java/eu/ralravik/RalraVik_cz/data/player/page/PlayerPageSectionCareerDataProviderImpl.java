/*
 * Builds the career section of a player page as a tab menu plus list rows. getMenuForTab turns
 * each career tab of the model whose id matches a MenuTabsCareer constant into a tab. The tab's
 * tag is a TabMenuModel that pairs the tab model with that constant. getDataForTab reads the tag
 * back to pick view managers and emit rows. So getDataForTab only yields rows for tabs produced by
 * getMenuForTab, or for other tabs whose tag is a TabMenuModel. Any other non-null tag fails the
 * cast.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsType;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerPageSectionCareerDataProviderImpl implements PlayerPageSectionDataProvider {

    final private PlayerCareerModel playerCareerModel;
    final private PlayerPageConfig playerPageConfig;

    public PlayerPageSectionCareerDataProviderImpl(PlayerCareerModel playerCareerModel, PlayerPageConfig playerPageConfig) {
        this.playerCareerModel = playerCareerModel;
        this.playerPageConfig = playerPageConfig;
    }

    @Override
    public List<TabListableInterface> getDataForTab(Tab tab) {
        // The list stays empty and is returned as is when the tab is null, its tag is null, or the
        // tag holds no tab model.
        ArrayList<TabListableInterface> wrappers = new ArrayList<>();
        TabMenuModel tabMenuModel = null;
        PlayerCareerTabModel careerModel;
        // Tracks the most recent non-sub row, so each sub row is judged by the parent row that
        // precedes it in the list.
        PlayerCareerRowModel parentRow = null;

        if (tab != null) {
            tabMenuModel = (TabMenuModel) tab.getTag();
        }
        if (tabMenuModel != null && TabMenuModel.getPlayerTabModel(tabMenuModel) != null) {
            PlayerConvertViewManagerProvider playerConvertViewManagerProvider = new PlayerConvertViewManagerProviderImpl();
            careerModel = TabMenuModel.getPlayerTabModel(tabMenuModel);
            PlayerCareerTabTypes tabType = careerModel.getTabType();
            // The column type comes from the config's provider for this tab's type, and the same
            // column type and navigation flag are passed to the header manager and the row
            // manager.
            PlayerCareerColumnsType playerCareerColumnsType =
                    playerPageConfig.getPlayerCareerColumnsTypeProvider().getPlayerCareerColumnsType(tabType);
            boolean navigationEnabled = playerPageConfig.getPlayerCareerNavigationEnabled();

            ConvertViewManager convertViewManager;
            // showLeague is false only for CAREER_LEAGUE. The two cup tabs and the national team
            // tab therefore get the league-style manager, and the league tab gets the team-style
            // manager.
            if(MenuTabsCareer.isShowLeague(TabMenuModel.getMenuTab(tabMenuModel))){
                convertViewManager = playerConvertViewManagerProvider.getForCareerLeague(playerCareerColumnsType, navigationEnabled);
            } else {
                convertViewManager = playerConvertViewManagerProvider.getForCareerTeam(playerCareerColumnsType, navigationEnabled);
            }

            ConvertViewManager headerConvertViewManager = playerConvertViewManagerProvider.
                    getForCareerHeader(playerCareerColumnsType, navigationEnabled);
            // The header always comes first and carries no row model, only its view manager.
            wrappers.add(new TabFragmentListableWrapper(
                    null, headerConvertViewManager, TabListableInterface.ViewType.PLAYER_HEADER_CAREER));

            // Example: rows [A, a1, a2, B, b1], with A opened and B closed, give header, A, a1,
            // a2, B, each followed by a delimiter, while b1 is dropped. A sub row before any
            // parent row is dropped because parentRow is still null.
            for (PlayerCareerRowModel playerRowModel : TabMenuModel.getPlayerTabModel(tabMenuModel).getRowsModel()) {
                if (!playerRowModel.isSubRow()) {
                    parentRow = playerRowModel;
                }
                // sub rows are shown only while their parent row is opened
                if (!playerRowModel.isSubRow() || (parentRow != null && parentRow.hasSubRowsOpened())) {
                    wrappers.add(new TabFragmentListableWrapper(playerRowModel, convertViewManager, TabListableInterface.ViewType.PLAYER_ROW_CAREER));
                    wrappers.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                }
            }
        }

        return wrappers;
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        // Keyed by scheme id, so if two tab models resolve to the same constant, the later one
        // replaces the earlier.
        HashMap<TabSchemeItem.Id, TabConfig> tabConfigs = new HashMap<>();
        List<PlayerCareerTabModel> tabModels = playerCareerModel.getTabs();

        if (tabModels != null && !tabModels.isEmpty()) {
            for (PlayerCareerTabModel careerTabModel : tabModels) {
                // Tab ids that resolve to no constant give null and are skipped.
                MenuTabsCareer menuTab = MenuTabsCareer.findById(careerTabModel.getTabId());
                if (menuTab != null) {
                    TabMenuModel tabMenuModel = new TabMenuModel(
                            careerTabModel, menuTab
                    );
                    // The TabMenuModel becomes the tab's tag, which getDataForTab casts back
                    // later.
                    TabConfig tabConfig = TabConfigFactory.make(careerTabModel.getTabLabel(), TabFactory.make(careerTabModel.getTabLabel(), tabMenuModel));
                    tabConfigs.put(MenuTabsCareer.getTabSchemeId(menuTab), tabConfig);
                }
            }

            // Returns null when no tab id was recognised, just as when the tab list is null or
            // empty.
            if (tabConfigs.isEmpty()) {
                return null;
            }
            for (TabConfig config : tabConfigs.values()) {
                // Every built tab is tagged with the player-tab analytics type before the menu is
                // assembled.
                config.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_PLAYER);
            }
            return ManagerFactory
                    .make(MenuScheme.playerPageCareerMenuFactory(), tabConfigs).getMenu();
        }

        return null;
    }

    /**
     * Immutable pair of a career tab model and its menu constant, stored as a tab tag and read
     * only through the static accessors.
     */
    private static class TabMenuModel {
        private final PlayerCareerTabModel playerTabModel;
        private final MenuTabsCareer menuTab;

        private TabMenuModel(PlayerCareerTabModel playerTabModel, MenuTabsCareer menuTab) {
            this.playerTabModel = playerTabModel;
            this.menuTab = menuTab;
        }

        static PlayerCareerTabModel getPlayerTabModel(TabMenuModel tabMenuModel) {
            return tabMenuModel.playerTabModel;
        }

        static MenuTabsCareer getMenuTab(TabMenuModel tabMenuModel) {
            return tabMenuModel.menuTab;
        }
    }

    /**
     * Maps the career tab id strings "1" to "4" to a tab scheme id and a flag that selects the
     * league-style row view.
     */
    private enum MenuTabsCareer implements IdentAble<String> {
        CAREER_LEAGUE("1", TabSchemeItem.Id.PLAYER_CAREER_LEAGUE, false),
        CAREER_CUPS_DOMESTIC("2", TabSchemeItem.Id.PLAYER_CAREER_CUPS_DOMESTIC, true),
        CAREER_CUPS_INTERNATIONAL("3", TabSchemeItem.Id.PLAYER_CAREER_CUPS_INTERNATIONAL, true),
        CAREER_NATIONAL_TEAM("4", TabSchemeItem.Id.PLAYER_CAREER_NATIONAL_TEAM, true);

        /**
         * The lookup table is built from all constants; findById goes through it, with null passed
         * as the table's second argument.
         */
        private static ParsedKeyByIdent<String, MenuTabsCareer> keysByIdent = new ParsedKeyByIdent<>(values(), null);

        private final String id;
        private final TabSchemeItem.Id tabSchemeId;
        private final boolean showLeague;

        MenuTabsCareer(final String id, final TabSchemeItem.Id tabSchemeId, boolean showLeague) {
            this.id = id;
            this.tabSchemeId = tabSchemeId;
            this.showLeague = showLeague;
        }

        @Override
        public String getIdent() {
            return id;
        }

        static boolean isShowLeague(MenuTabsCareer menuTabsCareer) {
            return menuTabsCareer.showLeague;
        }

        static TabSchemeItem.Id getTabSchemeId(MenuTabsCareer menuTabsCareer) {
            return menuTabsCareer.tabSchemeId;
        }

        static MenuTabsCareer findById(final String id) {
            return getMenuTabById(id);
        }

        private static MenuTabsCareer getMenuTabById(final String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
