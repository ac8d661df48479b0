package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.LiveCommentModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Live commentary of one event: every comment goes to tabAll, important ones also to tabImportant.
 * The parser fills parsedDataList and publishes it as dataList at the end of the feed.
 */
public class EventLiveCommentsModel {

    /**
     * Set once an important comment was parsed; the sub-menu (all / important) is shown only then.
     */
    public static boolean hasMenu = false;

    public final Tab tabAll;
    public final Tab tabImportant;
    public final Menu menu;

    public LiveCommentModel liveCommentRowModel;
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList = new HashMap<Tab, ArrayList<TabListableInterface>>();
    public HashMap<Tab, ArrayList<TabListableInterface>> parsedDataList;

    public EventLiveCommentsModel() {
        tabAll = TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_LIVE_COMMENTARY_BOOKMARK_ALL));
        tabImportant = TabFactory.make(Translate.INSTANCE.get(R.string.PHP_TRANS_LIVE_COMMENTARY_BOOKMARK_IMPORTANT));
        tabAll.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS);
        tabImportant.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS);
        menu = MenuFactory.make();
        menu.addTabWithDefault(tabAll);
        menu.addTabWithDefault(tabImportant);
    }
}
