/*
 * Feeds cricket detail parsers rows of key and value pairs and checks the tab models they build.
 * It then turns a fall-of-wickets model into a menu and per-tab data lists. A title row opens a
 * new tab, and each following row adds one model to the current tab. One generic driver serves
 * both parsers, since each implements Parser and returns its model from getParsedModel.
 */
package eu.ralravik.sharedlib.event.detail;

import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallParser;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallType;
import eu.ralravik.sharedlib.event.detail.fow.FowParser;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.fow.WicketModelFactoryImpl;
import eu.ralravik.sharedlib.event.detail.view.EventTabProvider;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.sharedlib.parser.Parser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CricketDetailParsersTest {

    /**
     * Calls startFeed, then startRow, the pairs and endRow for each row, then endFeed, and only
     * then reads the model. Each row array holds alternating keys and values.
     */
    private static <M> M parse(Parser<M> parser, String[][] rows) {
        parser.startFeed();
        for (String[] row : rows) {
            parser.startRow();
            for (int i = 0; i < row.length; i += 2) {
                parser.parse(row[i], row[i + 1]);
            }
            parser.endRow();
        }
        parser.endFeed();
        return parser.getParsedModel();
    }

    @Test
    public void ballByBallRowsBecomeOversOfTheirInnings() {
        // BBA rows start an innings tab. BBB rows add an over to it, with its score (BBD) and
        // bowler-to-batsman text (BBE). Each BBF and BBG pair adds one ball with its type and
        // value.
        TabsListModel<BallByBallModel> model = parse(new BallByBallParser(new TabFactoryImpl(),
                new TabsListModelFactoryImpl<BallByBallModel>(), new BallByBallModelFactoryImpl(), new BallModelFactoryImpl()),
                new String[][]{
                        {"BBA", "1st innings"},
                        {"BBB", "1", "BBC", "5", "BBD", "5/0", "BBE", "A to B",
                                "BBF", "four", "BBG", "4", "BBF", "odd", "BBG", "1lb", "BBF", "wicket", "BBG", "W"},
                        {"BBB", "2", "BBF", "six", "BBG", "6"},
                        {"BBA", "2nd innings"},
                        {"BBB", "1"},
                });

        assertEquals(2, model.getTabs().size());
        Tab<BallByBallModel> first = model.getTabs().get(0);
        assertEquals("1st innings", first.getTitle());
        assertEquals(2, first.getList().size());
        BallByBallModel over = first.getList().get(0);
        assertEquals("5/0", over.getScore());
        assertEquals("A to B", over.getBowlerToBatsmanInfo());
        assertEquals(3, over.getBalls().size());
        // The type text odd gives BallType.OTHERS.
        assertEquals(BallType.OTHERS, over.getBalls().get(1).getType());
        assertEquals("W", over.getBalls().get(2).getValue());
        assertEquals(1, first.getList().get(1).getBalls().size());
        // The second innings has one over, even though that row has no balls.
        assertEquals(1, model.getTabs().get(1).getList().size());
    }

    @Test
    public void fallOfWicketsAndTheirTabProvider() {
        TabsListModel<WicketModel> model = parse(new FowParser(new TabsListModelFactoryImpl<WicketModel>(),
                new WicketModelFactoryImpl(), new TabFactoryImpl()),
                new String[][]{
                        {"FOA", "Team A"},
                        {"FOB", "Batsman 1", "FOC", "77", "FOD", "caught", "FOE", "12/1", "FOF", "3.2"},
                        {"FOB", "Batsman 2", "FOC", "?"},
                });
        // FOA opens the tab; each FOB row becomes one wicket.
        List<WicketModel> wickets = model.getTabs().get(0).getList();
        assertEquals(2, wickets.size());
        // FOC is read as a number: 77 gives 77, and the non-numeric ? gives 0.
        assertEquals(77, wickets.get(0).getCountryId());
        assertEquals("3.2", wickets.get(0).getOversAndBalls());
        assertEquals(0, wickets.get(1).getCountryId());

        List<List<String>> menus = new ArrayList<>();
        // The factory combines a function from a tab's model list to its data list with a
        // MenuBuilder whose callback receives the tab titles.
        EventTabProviderFactory<String, List<String>, WicketModel> factory = new EventTabProviderFactory<>(
                models -> Arrays.asList(models.get(0).getBatsmanName(), "more"),
                new MenuBuilder<List<String>>(titles -> {
                    menus.add(titles);
                    return titles;
                }));
        EventTabProvider<String, List<String>> provider = factory.make(model);
        // The menu is the list of tab titles; getDataList applies the data function to the list of
        // the tab with that title.
        assertEquals(Arrays.asList("Team A"), provider.getMenu());
        assertEquals(Arrays.asList("Batsman 1", "more"), provider.getDataList("Team A"));
        // An unknown title gives an empty list, and makeEmpty has no tabs and so an empty menu.
        assertTrue(provider.getDataList("Team B").isEmpty());
        assertTrue(factory.makeEmpty().getMenu().isEmpty());
    }
}
