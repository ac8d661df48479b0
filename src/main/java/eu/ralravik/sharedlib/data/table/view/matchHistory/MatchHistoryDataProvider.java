package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;

/**
 * Match history tab (game by game scores and points).
 */
public interface MatchHistoryDataProvider extends NodeDataProvider {
}
