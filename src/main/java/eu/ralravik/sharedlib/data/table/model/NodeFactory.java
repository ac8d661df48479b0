/*
 * Single place where parsed nodes are created; make passes every argument unchanged to NodeImpl,
 * which copies the collections.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.List;
import java.util.Map;

public class NodeFactory {

    public Node make(NodeType nodeType, String id, boolean isOptional, List<Node> children,
                     Map<String, Node> childrenById, Map<PropertyType, String> properties) {
        return new NodeImpl(nodeType, id, isOptional, children, childrenById, properties);
    }
}
