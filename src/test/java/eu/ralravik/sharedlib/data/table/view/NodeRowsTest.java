/*
 * Builds node trees by hand and runs them through the match-history data provider and the list
 * builder, using fake views that write what they receive into one shared StringBuilder. The
 * provider makes tabs from the MENU node and takes one table per tab from the GROUP node. Each row
 * setup's filler writes a row model into its view. The assertions compare the text trace, so they
 * check the order of the view calls as well as their arguments. The second test checks which
 * borders ViewListBuilder puts between rows.
 */
package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeImpl;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory;
import eu.ralravik.sharedlib.data.table.view.list.ViewListBuilder;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsSpecialType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NodeRowsTest {

    /**
     * The nodes have an empty id map, so the code under test can reach their children only in
     * order.
     */
    private static Node node(NodeType type, String id, Map<PropertyType, String> properties, Node... children) {
        return new NodeImpl(type, id, false, Arrays.asList(children), Collections.<String, Node>emptyMap(), properties);
    }

    private static Map<PropertyType, String> props(Object... keyValues) {
        Map<PropertyType, String> map = new EnumMap<>(PropertyType.class);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((PropertyType) keyValues[i], (String) keyValues[i + 1]);
        }
        return map;
    }

    /**
     * A winning score carries IS_CHANGED 1, which the fillers show as the winner; other scores
     * leave it out.
     */
    private static Node score(String side, String value, boolean won) {
        return won ? node(NodeType.SCORE, null, props(PropertyType.PARTICIPANT_TYPE, side, PropertyType.VALUE, value, PropertyType.IS_CHANGED, "1"))
                : node(NodeType.SCORE, null, props(PropertyType.PARTICIPANT_TYPE, side, PropertyType.VALUE, value));
    }

    /**
     * Shared by all the fake views; each expected string is the sequence of view calls since the
     * last reset.
     */
    private final StringBuilder out = new StringBuilder();

    private final MatchHistoryPointsView pointsView = new MatchHistoryPointsView() {
        // pointsBegin clears the buffer itself, so the points fill needs no reset after the score
        // trace.
        @Override public void pointsBegin() { out.setLength(0); }
        @Override public void pointsAddScore(String score, boolean isWinner) { out.append(isWinner ? "*" + score : score); }
        @Override public void pointsAddText(String text) { out.append(text); }
        @Override public void pointsAddSpecialText(String text, int bgColor) { out.append("<").append(text).append(">"); }
        // Writes the enum name, so a special text the filler recognises shows as its type, e.g.
        // TENNIS_BB.
        @Override public void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType specialType, int bgColor) { out.append("<").append(specialType).append(">"); }
        @Override public void pointsFinish() { out.append("."); }
    };

    private final MatchHistoryScoreView scoreView = new MatchHistoryScoreView() {
        @Override public void fillScore(ParticipantType participantType, String score, boolean isWinner) { out.append(participantType).append(score).append(isWinner ? "! " : " "); }
        @Override public void fillService(ParticipantType service) { out.append("serve:").append(service).append(" "); }
        @Override public void fillServiceLost(ParticipantType serviceLost) { out.append("lost:").append(serviceLost).append(" "); }
    };

    private final MatchHistoryCurrentView currentView = new MatchHistoryCurrentView() {
        @Override public void fillService(ParticipantType service) { out.append(service); }
        @Override public void fillCurrentGameText() { out.append(" now"); }
    };

    private final HeaderView headerView = text -> out.append(text);

    /**
     * One provider wired to the same four views that the tests later pass to the fillers.
     */
    private final MatchHistoryDataProviderImpl<HeaderView, MatchHistoryScoreView, MatchHistoryPointsView, MatchHistoryCurrentView> matchHistory =
            new MatchHistoryDataProviderImpl<>(headerView, scoreView, pointsView, currentView);

    @Test
    public void menuTabsSplitTheTablesAndFillersWriteTheRows() {
        Node root = node(NodeType.ROOT, null, props(),
                node(NodeType.MENU, null, props(),
                        node(NodeType.TAB, null, props(PropertyType.VALUE, "Set 1")),
                        node(NodeType.TAB, null, props(PropertyType.VALUE, "Set 2"))),
                node(NodeType.GROUP, null, props(),
                        node(NodeType.TABLE, null, props(),
                                node(NodeType.HEADER, null, props(PropertyType.VALUE, "Game 1")),
                                node(NodeType.ROW_SCORE, null, props(PropertyType.SERVICE_PARTICIPANT_TYPE, "1", PropertyType.SERVICE_LOST_PARTICIPANT_TYPE, "1"),
                                        score("1", "0", false), score("2", "1", true)),
                                node(NodeType.ROW_POINTS, null, props(),
                                        score("1", "15", true), score("2", "0", false),
                                        score("1", "15", false), score("2", "15", true),
                                        node(NodeType.TEXT_SPEC, null, props(PropertyType.VALUE, "BB")),
                                        node(NodeType.TEXT_SPEC, null, props(PropertyType.VALUE, "X")))),
                        node(NodeType.TABLE, null, props(),
                                node(NodeType.ROW_CURRENT, null, props(PropertyType.SERVICE_PARTICIPANT_TYPE, "2")))));

        MenuTabsDataProvider provider = matchHistory.getDataProvider(root);
        List<Tab> tabs = provider.getMenu().getTabs();
        // Tab titles come from the VALUE of the TAB nodes; an unknown title gives null.
        assertEquals("Set 2", provider.getTabTitle(tabs.get(1)));
        assertEquals(tabs.get(1), provider.getTabByTitle("Set 2"));
        assertNull(provider.getTabByTitle("Set 3"));

        // A null tab selects the first table, whose rows are the header, the score row and the
        // points row.
        List<NodeRowModel> firstSet = provider.getDataForTab(null);
        assertEquals(3, firstSet.size());
        matchHistory.getRowSetupHeader().getNodeViewFiller().fill(firstSet.get(0), headerView);
        assertEquals("Game 1", out.toString());
        out.setLength(0);
        matchHistory.getRowSetupScore().getNodeViewFiller().fill(firstSet.get(1), scoreView);
        // Trace: service 1 and lost service 1 both map to HOME, then each score is written as side
        // and value, with ! on the AWAY score that had IS_CHANGED.
        assertEquals("serve:HOME lost:HOME HOME0 AWAY1! ", out.toString());
        matchHistory.getRowSetupPoints().getNodeViewFiller().fill(firstSet.get(2), pointsView);
        // Scores are paired home then away with a colon, winners starred and pairs split by a
        // comma. The TEXT_SPEC BB becomes the special type TENNIS_BB, X stays plain special text,
        // and pointsFinish adds the dot.
        assertEquals("*15:0, 15:*15 <TENNIS_BB> <X>.", out.toString());

        // The second tab maps to the second table, whose only row is the current game.
        List<NodeRowModel> secondSet = provider.getDataForTab(tabs.get(1));
        assertEquals(NodeType.ROW_CURRENT, secondSet.get(0).getNodeType());
        out.setLength(0);
        matchHistory.getRowSetupCurrent().getNodeViewFiller().fill(secondSet.get(0), currentView);
        // Service 2 maps to AWAY, followed by the current-game text.
        assertEquals("AWAY now", out.toString());
    }

    @Test
    public void listItemsGetBordersUnlessDisabled() {
        Node header = node(NodeType.HEADER, null, props());
        Node row = node(NodeType.ROW, null, props());
        List<NodeRowModel> rows = new ArrayList<>();
        for (Node n : Arrays.asList(header, row, row, header, row)) {
            rows.add(new eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModelImpl(n));
        }
        // An array, so the anonymous factory sees changes made after it is built.
        final boolean[] disabled = {false};
        RowViewFactory<String, NodeRowModel> factory = new RowViewFactory<String, NodeRowModel>() {
            @Override public String makeBorder() { return "="; }
            @Override public String makeBorderThin() { return "-"; }
            @Override public String makeRow(NodeRowModel model) { return model.getNodeType() == NodeType.HEADER ? "H" : "r"; }
            @Override public boolean isBorderBetweenRowsDisabled() { return disabled[0]; }
        };
        // Worked list: no border before the first row, a thin border between consecutive rows
        // including after a header, and a full border before a header that follows a row.
        assertEquals(Arrays.asList("H", "-", "r", "-", "r", "=", "H", "-", "r"), new ViewListBuilder<>(factory).buildFrom(rows));
        disabled[0] = true;
        // With borders disabled neither kind is added, not even before a header.
        assertEquals(Arrays.asList("H", "r", "r", "H", "r"), new ViewListBuilder<>(factory).buildFrom(rows));
    }
}
