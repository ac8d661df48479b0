/*
 * Mutable accumulator for one Node's type, id, optional flag, properties and children, which build
 * hands to NodeFactory. Every setter returns the builder for chaining, and recycle restores the
 * initial state so one instance can serve another node.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NodeBuilder {
    private final NodeFactory nodeFactory;
    private NodeType nodeType = NodeType.UNKNOWN;
    private final List<Node> children = new ArrayList<>();
    private final Map<String, Node> childrenById = new HashMap<>();
    private final Map<PropertyType, String> properties = new HashMap<>();
    private String id;
    private boolean isOptional;

    public NodeBuilder(NodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    public NodeBuilder addChild(Node child) {
        children.add(child);

        // Children without an id are kept in order but not indexed. If an id repeats, both
        // children stay in the list while the index points to the later one.
        String id = child.getId();
        if (id != null) {
            childrenById.put(id, child);
        }

        return this;
    }

    void recycle() {
        nodeType = NodeType.UNKNOWN;
        children.clear();
        properties.clear();
        childrenById.clear();
        isOptional = false;
        id = null;
    }

    public Node build() {
        return nodeFactory.make(nodeType, id, isOptional, children, childrenById, properties);
    }

    public boolean checkType(NodeType nodeType) {
        // Compares from the argument's side, so the argument must not be null.
        return nodeType.equals(this.nodeType);
    }

    public boolean isOptional() {
        return isOptional;
    }

    public NodeBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public NodeBuilder setNodeType(NodeType nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    public NodeBuilder setOptional(boolean isOptional) {
        this.isOptional = isOptional;
        return this;
    }

    public NodeBuilder setProperty(PropertyType propertyType, String value) {
        properties.put(propertyType, value);
        return this;
    }
}
