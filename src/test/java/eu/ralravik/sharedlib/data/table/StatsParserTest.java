/*
 * Drives the table stats parser with one row of key and value pairs. TS opens a node of the given
 * type, TE closes it, ID names it, and PT followed by PV sets a property. The parser builds a node
 * tree under a ROOT node and reports problems through the errors callback given to BuilderTree.
 * The tests cover a normal table, unknown node types with and without OPT, and broken nesting.
 */
package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeFactory;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StatsParserTest {

    /**
     * JUnit makes a new instance per test, so errors starts empty in each test and collects across
     * both parses within one test.
     */
    private final List<String> errors = new ArrayList<>();

    private Node parse(String... keyValues) {
        // A fresh parser for each call, fed startFeed, startRow, the pairs, endRow and endFeed in
        // that order.
        StatsParser parser = new StatsParser(new BuilderTree(new NodeBuilderPool(new NodeFactory()), errors::add));
        parser.startFeed();
        parser.startRow();
        // Pairs are read two at a time, so keyValues must have even length.
        for (int i = 0; i < keyValues.length; i += 2) {
            parser.parse(keyValues[i], keyValues[i + 1]);
        }
        parser.endRow();
        parser.endFeed();
        return parser.getParsedModel();
    }

    @Test
    public void feedBecomesNodeTreeWithKeyedValues() {
        Node root = parse(
                "TS", "TA",
                "TS", "RW", "ID", "r1", "PT", "NA", "PV", "Home", "PV", "dropped", "XX", "ignored",
                "TS", "CO", "ID", "sH", "PT", "VA", "PV", "55%", "TE", "CO",
                "TE", "RW",
                "TS", "RW", "ID", "r2", "TE", "RW",
                "TE", "TA");

        assertEquals(NodeType.ROOT, root.getType());
        Node table = root.getChildren().get(0);
        assertEquals(NodeType.TABLE, table.getType());
        assertEquals(2, table.getChildren().size());
        // Children are reachable by their ID as well as in order.
        Node row = table.getChildrenById().get("r1");
        assertEquals("Home", row.getProperty(PropertyType.NAME));
        // Only NAME is stored: the second PV after one PT and the unknown XX key leave no
        // property.
        assertEquals(1, row.getProperties().size());
        assertEquals("55%", row.getChildrenById().get("sH").getProperty(PropertyType.VALUE));
        // A property the node lacks reads as an empty string.
        assertEquals("", row.getProperty(PropertyType.VALUE));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void unknownOptionalNodesLiftTheirChildrenOthersDropThem() {
        Node root = parse(
                "TS", "??", "OPT", "1", "TS", "RW", "ID", "kept", "TE", "RW", "TE", "??",
                "TS", "??", "TS", "RW", "ID", "lost", "TE", "RW", "TE", "??");

        // The unknown node marked OPT 1 gives way to its row, which moves up to the root; the one
        // without OPT is dropped together with its row.
        assertEquals(1, root.getChildren().size());
        assertEquals("kept", root.getChildren().get(0).getId());
    }

    @Test
    public void brokenNestingGivesAnEmptyRootAndLogs() {
        Node mismatched = parse("TS", "TA", "TS", "RW", "TE", "TA", "TE", "TA");
        assertEquals(NodeType.ROOT, mismatched.getType());
        // After an end tag that does not match the open node, the result is a bare ROOT.
        assertTrue(mismatched.getChildren().isEmpty());

        Node unclosed = parse("TS", "TA", "TS", "RW", "TE", "RW");
        assertTrue(unclosed.getChildren().isEmpty());
        // the mismatched end tag, then the tags it left open, then the unclosed feed
        assertEquals(3, errors.size());
    }
}
