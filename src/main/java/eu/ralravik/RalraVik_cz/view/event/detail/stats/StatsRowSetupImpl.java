/*
 * Holds the configuration of one statistics row type for StatsDataProviderImpl: its node type, the
 * value keys it shows, its view-holder class, its layout resource and an optional node filter. All
 * values are fixed at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

import java.util.ArrayList;
import java.util.List;

public class StatsRowSetupImpl<K extends Enum & ValueKey> implements StatsRowSetup<K> {


    private final NodeType nodeType;
    private final Class<? extends StatsViewFiller.StatsViewHolder<K>> holderClass;
    private final int rowLayout;
    private final ArrayList<K> valueKeyList;
    /**
     * May be null; StatsDataProviderImpl then registers no filter for this node type.
     */
    private final NodeFilter nodeFilter;

    public StatsRowSetupImpl(NodeType nodeType, List<K> values,
                             Class<? extends StatsViewFiller.StatsViewHolder<K>> holderClass, int rowLayout, NodeFilter nodeFilter) {
        this.nodeType = nodeType;
        this.holderClass = holderClass;
        this.rowLayout = rowLayout;
        // Copied, so later changes to the caller's list do not reach this setup; the getter,
        // however, returns this internal list itself.
        this.valueKeyList = new ArrayList<>(values);
        this.nodeFilter = nodeFilter;
    }


    @Override
    public ArrayList<K> getValueKeyList() {
        return valueKeyList;
    }

    @Override
    public Class<? extends StatsViewFiller.StatsViewHolder<K>> getHolderClass() {
        return holderClass;
    }

    @Override
    public NodeFilter getNodeFilter() {
        return nodeFilter;
    }

    @Override
    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    public int getRowLayout() {
        return rowLayout;
    }
}
