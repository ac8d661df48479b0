package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

import java.util.ArrayList;

/**
 * How the rows of one node type of a stats tab are read and drawn: the value keys read from each
 * node, an optional node filter (null for none), and the holder class and layout of the row.
 */
public interface StatsRowSetup<K extends Enum & ValueKey> {

    ArrayList<K> getValueKeyList();

    Class<? extends StatsViewFiller.StatsViewHolder<K>> getHolderClass();

    NodeFilter getNodeFilter();

    NodeType getNodeType();

    int getRowLayout();
}
