package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;

/**
 * Points of the game in progress, shown in the summary.
 */
public interface CurrentGameDataProvider extends NodeDataProvider {
}
