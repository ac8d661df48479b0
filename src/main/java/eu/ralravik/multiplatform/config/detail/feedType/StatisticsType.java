/*
 * Enum of statistics feed types, REGULAR or NODE.
 */
package eu.ralravik.multiplatform.config.detail.feedType;

public enum StatisticsType {
    REGULAR,
    NODE
}
