package eu.ralravik.sharedlib.data.table.model;

import java.util.List;
import java.util.Map;

/**
 * One node of a parsed stats tree (see StatsParser): a type, an optional id, child nodes and
 * string properties.
 */
public interface Node {

    NodeType getType();

    /**
     * Null when the feed gave none.
     */
    String getId();

    boolean isOptional();

    List<Node> getChildren();

    /**
     * Children that have an id; with repeated ids the later child wins.
     */
    Map<String, Node> getChildrenById();

    Map<PropertyType, String> getProperties();

    /**
     * The property value, or an empty string when the node does not have it.
     */
    String getProperty(PropertyType propertyType);
}
