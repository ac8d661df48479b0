/*
 * Builds the FOW wicket tab provider for an event from feed callbacks, in the same shape as the
 * ball-by-ball builder. A static block makes one provider factory that renders WicketModel rows
 * from the wicket row layout and builds a tab menu from a list of titles. One static FowParser is
 * shared across events. startFeed creates and starts it, startRow, parse and endRow forward to it,
 * and endFeed finishes it and stores the resulting provider in the EventModel's eventFowProvider.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.fow.WicketHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.fow.WicketViewHolder;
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
import eu.ralravik.sharedlib.event.detail.fow.FowParser;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.fow.WicketModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.event.detail.view.MenuFactory;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.List;

/**
 * Package-private, so only code in the parser package can drive this feed.
 */
class EventFowParser {

    private static EventTabProviderFactory<TabListableInterface, Menu, WicketModel> fowProviderFactory;
    static {
        ClassViewHolderFactory<WicketViewHolder> holderFactory = new ClassViewHolderFactory<WicketViewHolder>(WicketViewHolder.class);
        InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_fow_wicket_row);
        // Each wicket row view is inflated from its layout, held in a WicketViewHolder and filled
        // by WicketHolderFiller.
        ConvertViewManagerImpl convertViewManager = new ConvertViewManagerImpl<>(new WicketHolderFiller(), holderFactory, inflaterViewFactory);

        fowProviderFactory = new EventTabProviderFactory<>(
                new ListViewItemFactoryImpl<>(convertViewManager, TabListableInterface.ViewType.WICKET_ROW, DelimiterFactoryImpl.INSTANCE),
                new MenuBuilder<>(new MenuFactory<Menu>() {
                    @Override
                    public Menu make(List<String> titles) {
                        Menu menu = eu.ralravik.javalib.tabMenu.MenuFactory.make();
                        for(String title : titles) {
                            Tab tab = TabFactory.make(title);
                            // Every tab carries the SCN_TAB_DETAIL_FOW analytics type, with one
                            // tab per title in list order.
                            tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_FOW);
                            menu.addTabWithDefault(tab);
                        }
                        return menu;
                    }
                })
        );
    }


    /**
     * Null until startFeed runs, and every other method dereferences it. The feed order must
     * therefore be startFeed, then the row and value calls, then endFeed.
     */
    private static Parser<TabsListModel<WicketModel>> parser;

    public static void endFeed(EventModel model) {
        parser.endFeed();
        // The provider is built from whatever the parser holds once endFeed has closed it, so
        // endFeed has to run before getParsedModel.
        model.eventFowProvider = fowProviderFactory.make(parser.getParsedModel());
    }

    public static void startFeed(EventModel model) {
        parser = new FowParser(
                new TabsListModelFactoryImpl<WicketModel>(),
                new WicketModelFactoryImpl(),
                new TabFactoryImpl()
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
