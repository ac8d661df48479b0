package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the wanted keys of one row node: each key's value is the VALUE property of the column
 * child whose id is the key's node id. Keys without such a column are left out.
 */
public class MapKeyValueRowModelFactory<K extends ValueKey> {

    /**
     * Makes the row model from the values read.
     */
    public interface ConcreteRowModelFactory<K> {
        RowModel<K> make(NodeType nodeType, Map<K, String> values);
    }

    private final List<K> valueKeys;
    private final ConcreteRowModelFactory<K> rowModelFactory;
    private final NodeType nodeType;

    public MapKeyValueRowModelFactory(List<K> valueKeys, ConcreteRowModelFactory<K> rowModelFactory, NodeType nodeType) {
        this.valueKeys = valueKeys;
        this.rowModelFactory = rowModelFactory;
        this.nodeType = nodeType;
    }

    public RowModel<K> make(Node rowNode) {
        Map<K, String> values = new LinkedHashMap<>();
        Map<String, Node> columns = rowNode.getChildrenById();
        for (K key : valueKeys) {
            Node column = columns.get(key.getNodeId());
            if (column != null) {
                values.put(key, column.getProperty(PropertyType.VALUE));
            }
        }
        return rowModelFactory.make(nodeType, values);
    }
}
