/*
 * Assembles a Node tree from start and end events using pooled NodeBuilders. The current builder
 * is held in a field while the stack holds its open ancestors, and childToParent maps each open
 * builder to the builder that was current when it started. Closing a node builds it into an
 * ancestor, returns its builder to the pool and makes the parent current. Mismatched or unclosed
 * tags set an error flag that startFeed clears.
 */
package eu.ralravik.sharedlib.data.table;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilder;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public final class BuilderTree {
    private final NodeBuilderPool nodeBuilderPool;
    private final Stack<NodeBuilder> buildersStack = new Stack<>();
    private Map<NodeBuilder, NodeBuilder> childToParent = new HashMap<>(100);
    private boolean isError;
    private final Logger logger;
    private NodeBuilder nodeBuilder;

    public BuilderTree(NodeBuilderPool nodeBuilderPool, Logger logger) {
        this.nodeBuilderPool = nodeBuilderPool;
        this.logger = logger;
    }

    private void addChildToParent() {
        NodeBuilder parentBuilder = childToParent.get(nodeBuilder);
        // Skips ancestors that are optional and of UNKNOWN type, so their children are lifted
        // upward. For example, a ROW inside an optional UNKNOWN node inside a TABLE lands in the
        // table. A non-optional UNKNOWN ancestor stops the search, and the child is dropped.
        while (parentBuilder.checkType(NodeType.UNKNOWN) && parentBuilder.isOptional()) {
            parentBuilder = childToParent.get(parentBuilder);
        }
        if (!parentBuilder.checkType(NodeType.UNKNOWN)) {
            parentBuilder.addChild(nodeBuilder.build());
        }
    }

    private void logUnclosedTags() {
        String unclosedTags = "";
        // Pops from the innermost ancestor outward, building each one only to read its type for
        // the message.
        while (!buildersStack.isEmpty()) {
            unclosedTags += "[" + buildersStack.pop().build().getType().toString() + "] ";
        }
        logger.logError("Unclosed tags (" + unclosedTags + ")");
    }

    void endFeed() {
        if (!buildersStack.isEmpty()) {
            logUnclosedTags();
            isError = true;
        }
    }

    NodeBuilder endNode(final NodeType nodeType) {
        // On a mismatch nothing is popped or released, so the current builder stays open and is
        // returned unchanged.
        if (!nodeBuilder.checkType(nodeType)) {
            logger.logError("Unexpected end tag (" + nodeType + ")");
            isError = true;
            return nodeBuilder;
        }
        NodeBuilder parentBuilder = buildersStack.pop();
        if (!nodeBuilder.checkType(NodeType.UNKNOWN)) {
            addChildToParent();
        }
        childToParent.remove(nodeBuilder);
        nodeBuilderPool.release(nodeBuilder);
        nodeBuilder = parentBuilder;

        return parentBuilder;
    }

    NodeBuilder startFeed() {
        buildersStack.clear();
        childToParent.clear();
        isError = false;

        nodeBuilder = nodeBuilderPool.acquire().setNodeType(NodeType.ROOT);
        return nodeBuilder;
    }

    NodeBuilder startNode(NodeType nodeType) {
        NodeBuilder parentBuilder = nodeBuilder;
        buildersStack.push(nodeBuilder);
        nodeBuilder = nodeBuilderPool.acquire();
        nodeBuilder.setNodeType(nodeType);
        childToParent.put(nodeBuilder, parentBuilder);
        return nodeBuilder;
    }

    boolean isError() {
        return isError;
    }

    Node makeEmptyNode() {
        return nodeBuilderPool.acquire().setNodeType(NodeType.ROOT).build();
    }
}
