/*
 * Enum of player statistics feed types, REGULAR or NODE.
 */
package eu.ralravik.multiplatform.config.detail.feedType;

public enum PlayerStatisticsType {
    REGULAR,
    NODE
}
