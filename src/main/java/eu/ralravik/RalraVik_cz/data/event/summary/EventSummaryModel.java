package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;

import java.util.HashMap;
import java.util.List;

/**
 * The summary tab data of one event, filled by the summary feed parsers and read by the summary
 * item provider. Every part stays null until its feed has been parsed.
 */
public class EventSummaryModel {

    private final EventModel eventModel;

    public Menu menu;
    /**
     * The rows of the summary, or, when the summary has a menu, the row of each menu tab.
     */
    public List<TabListableInterface> dataList;
    public HashMap<Tab, TabListableInterface> tabIndexedDataList;
    public List<TabListableInterface> tvBroadcastingDataList;
    public List<TabListableInterface> matchInfoDataList;
    public List<TabListableInterface> teamMembers;
    public StatsDataProvider statisticsSummaryDataProvider;
    public MenuTabsViewDataProvider<TabListableInterface> currentGameViewDataProvider;
    public MenuTabsViewDataProvider<TabListableInterface> preMatchOddsViewDataProvider;
    public MenuTabsViewDataProvider<RecyclerViewModel<NodeRowModel>> matchCommentsViewDataProvider;
    public BookmakerRow liveBookmakerInfo;
    public ColumnsStageListModel columnsStageListModel;
    /**
     * One line of text under the result (for baseball, the pitchers); null when there is none.
     */
    public String textInfoRow;

    public EventSummaryModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public EventModel getEventModel() {
        return eventModel;
    }
}
