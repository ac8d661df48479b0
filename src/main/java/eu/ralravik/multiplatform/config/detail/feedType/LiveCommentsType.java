/*
 * Enum of live comments feed types, REGULAR or NODE.
 */
package eu.ralravik.multiplatform.config.detail.feedType;

public enum LiveCommentsType {
    REGULAR,
    NODE
}
