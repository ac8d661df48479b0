/*
 * Reads a key/value feed describing a tree of typed nodes and leaves the nesting to BuilderTree.
 * Start and end keys open and close nodes, while id, optional-flag and property keys modify
 * whichever builder is current. A property arrives as two pairs: its type first, then its value.
 * Once BuilderTree reports an error, later pairs are ignored and getParsedModel returns an empty
 * ROOT node instead of the partial tree.
 */
package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilder;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class StatsParser implements Parser<Node> {
    private final BuilderTree builderTree;
    private NodeBuilder nodeBuilder;
    private boolean parserError;
    /**
     * Property type waiting for its value; UNKNOWN_PROPERTY means none is pending.
     */
    private PropertyType propertyType = PropertyType.UNKNOWN_PROPERTY;

    public StatsParser(final BuilderTree builderTree) {
        this.builderTree = builderTree;
    }

    enum ParsedKeys implements IdentAble<String> {
        NODE_START("TS"),
        NODE_ID("ID"),
        OPTIONAL_TYPE("OPT"),
        NODE_END("TE"),
        PROPERTY_TYPE("PT"),
        PROPERTY_VALUE("PV"),
        UNKNOWN_KEY("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent
                = new ParsedKeyByIdent<String, ParsedKeys>(values(), UNKNOWN_KEY);
        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    @Override
    public void startFeed() {
        nodeBuilder = builderTree.startFeed();
        parserError = builderTree.isError();
    }

    @Override
    public void startRow() {
        //unused
    }

    @Override
    public void endRow() {
        //unused
    }

    @Override
    public void endFeed() {
        builderTree.endFeed();
        parserError = builderTree.isError();
    }

    @Override
    public Node getParsedModel() {
        if (parserError) {
            return builderTree.makeEmptyNode();
        }
        // After a balanced feed the current builder is the root again, so this builds the whole
        // tree.
        return nodeBuilder.build();
    }

    @Override
    public void parse(String key, String value) {
        if (parserError) {
            return;
        }

        PropertyType localPropertyType;
        ParsedKeys code = ParsedKeys.getByIdent(key);
        // Keys that are not recognised map to UNKNOWN_KEY and fall through to the empty default.
        switch (code) {
            case NODE_START:
                // A type code that is not recognised yields NodeType.UNKNOWN, and BuilderTree does
                // not attach nodes of that type to their parent.
                NodeType nodeType = NodeType.getByIdent(value);
                nodeBuilder = builderTree.startNode(nodeType);
                parserError = builderTree.isError();
                break;
            case NODE_ID:
                nodeBuilder.setId(value);
                break;
            case OPTIONAL_TYPE:
                // Only a value that parses to 1 marks the node optional; any other result clears
                // the flag.
                nodeBuilder.setOptional(NumberUtils.parseIntSafe(value) == 1);
                break;
            case NODE_END:
                NodeType nodeTypeToEnd = NodeType.getByIdent(value);
                nodeBuilder = builderTree.endNode(nodeTypeToEnd);
                parserError = builderTree.isError();
                break;
            case PROPERTY_TYPE:
                this.propertyType = PropertyType.getByIdent(value);
                break;
            case PROPERTY_VALUE:
                localPropertyType = this.propertyType;
                // A value with no known pending type is dropped. The pending type is cleared only
                // after a value is stored, so two type keys in a row keep the later one.
                if (localPropertyType == PropertyType.UNKNOWN_PROPERTY) {
                    return;
                }
                nodeBuilder.setProperty(localPropertyType, value);
                this.propertyType = PropertyType.UNKNOWN_PROPERTY;
                break;
            default:
        }
    }
}
