/*
 * Builds the ball-by-ball tab provider for an event from a stream of feed callbacks. The static
 * block assembles one provider factory at class load: a list item factory that inflates and fills
 * rows for BallByBallModel entries, and a menu builder whose menu gets one tab per title. The feed
 * methods share one static parser. startFeed replaces it with a new BallByBallParser, the row and
 * parse calls forward to it, and endFeed closes it and stores the provider made from its parsed
 * model on the EventModel.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.view.ListViewItemFactoryImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.event.detail.TabFactoryImpl;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallParser;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.event.detail.view.MenuFactory;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.List;

public class EventBallByBallParser {

	/**
	 * Built once in the static block and reused by every endFeed call, whatever the event.
	 */
	private static EventTabProviderFactory<TabListableInterface, Menu, BallByBallModel> providerFactory;
    static {
        ClassViewHolderFactory<BallByBallRowViewHolder> viewHolderFactory = new ClassViewHolderFactory<BallByBallRowViewHolder>(BallByBallRowViewHolder.class);
        InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_ball_by_ball_row);
        BallByBallRowHolderFiller holderFiller = new BallByBallRowHolderFiller();
        // Row views are inflated from the ball-by-ball row layout, wrapped in a
        // BallByBallRowViewHolder and filled by BallByBallRowHolderFiller.
        ConvertViewManagerImpl convertViewManger = new ConvertViewManagerImpl<>(holderFiller, viewHolderFactory, viewFactory);

        providerFactory
                = new EventTabProviderFactory<TabListableInterface, Menu, BallByBallModel>(new ListViewItemFactoryImpl<>(convertViewManger, TabListableInterface.ViewType.BALL_BY_BALL_ROW, DelimiterFactoryImpl.INSTANCE), new MenuBuilder<Menu>(new MenuFactory<Menu>(){
            @Override
            public Menu make(List<String> titles) {
                // Each title becomes a tab tagged with the SCN_TAB_DETAIL_BBB analytics type,
                // added in the order of the list.
                Menu menu = eu.ralravik.javalib.tabMenu.MenuFactory.make();
                for(String title : titles) {
                    Tab tab = TabFactory.make(title);
                    tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_BBB);
                    menu.addTabWithDefault(tab);
                }
                return menu;
            }
        }));
    }

    /**
     * Null until the first startFeed, so calling endFeed, startRow, endRow or parse before it
     * throws NullPointerException. Being static, it is shared by all events, and a new startFeed
     * discards any feed still in progress.
     */
    private static Parser<TabsListModel<BallByBallModel>> parser;

    public static void endFeed(EventModel model) {
        parser.endFeed();
        model.eventBallByBallProvider = providerFactory.make(parser.getParsedModel());
    }

    public static void startFeed(EventModel model) {
        parser = new BallByBallParser(
                new TabFactoryImpl(),
                new TabsListModelFactoryImpl<BallByBallModel>(),
                new BallByBallModelFactoryImpl(),
                new BallModelFactoryImpl()
        );
        parser.startFeed();
    }

    public static void endRow(EventModel model) {
        parser.endRow();
    }

    public static void parse(String ident, String data, EventModel model) {
    	parser.parse(ident, data);
    }

    public static void startRow(EventModel model) {
        parser.startRow();
    }
}
