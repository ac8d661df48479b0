/*
 * Enum of match history feed types, REGULAR or NODE.
 */
package eu.ralravik.multiplatform.config.detail.feedType;

public enum MatchHistoryType {
    REGULAR,
    NODE
}
