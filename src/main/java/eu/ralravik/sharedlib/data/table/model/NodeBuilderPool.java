package eu.ralravik.sharedlib.data.table.model;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reuses NodeBuilders between nodes and feeds; a released builder is reset before it is handed out
 * again.
 */
public final class NodeBuilderPool {

    private final NodeFactory nodeFactory;
    private final Deque<NodeBuilder> freeBuilders = new ArrayDeque<>();

    public NodeBuilderPool(NodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    public NodeBuilder acquire() {
        NodeBuilder builder = freeBuilders.poll();
        return builder == null ? new NodeBuilder(nodeFactory) : builder;
    }

    public void release(NodeBuilder nodeBuilder) {
        nodeBuilder.recycle();
        freeBuilders.push(nodeBuilder);
    }
}
