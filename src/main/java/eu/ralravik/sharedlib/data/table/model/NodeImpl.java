/*
 * Value object behind Node. The constructor snapshots the given list and maps into unmodifiable
 * copies, and the getters return those copies, so readers can see the data but cannot modify it.
 */
package eu.ralravik.sharedlib.data.table.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable node. The collections are copied, so a recycled builder cannot change a built node.
 */
public final class NodeImpl implements Node {

    private final NodeType type;
    private final String id;
    private final boolean isOptional;
    private final List<Node> children;
    private final Map<String, Node> childrenById;
    private final Map<PropertyType, String> properties;

    public NodeImpl(NodeType type, String id, boolean isOptional, List<? extends Node> children,
                    Map<String, ? extends Node> childrenById, Map<PropertyType, String> properties) {
        this.type = type;
        this.id = id;
        this.isOptional = isOptional;
        // Copying before wrapping matters: an unmodifiable view on its own would still show later
        // changes made to the caller's collection.
        this.children = Collections.unmodifiableList(new ArrayList<Node>(children));
        this.childrenById = Collections.unmodifiableMap(new HashMap<String, Node>(childrenById));
        // A null list or map argument throws NullPointerException, because the ArrayList and
        // HashMap copy constructors reject null.
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    @Override
    public NodeType getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isOptional() {
        return isOptional;
    }

    @Override
    public List<Node> getChildren() {
        return children;
    }

    @Override
    public Map<String, Node> getChildrenById() {
        return childrenById;
    }

    @Override
    public Map<PropertyType, String> getProperties() {
        return properties;
    }

    @Override
    public String getProperty(PropertyType propertyType) {
        String value = properties.get(propertyType);
        // A missing property reads as an empty string, so callers can call String methods on the
        // result without a null test; a stored empty value reads the same.
        return value == null ? "" : value;
    }

    /**
     * The type only, for logs.
     */
    @Override
    public String toString() {
        return type.toString();
    }
}
