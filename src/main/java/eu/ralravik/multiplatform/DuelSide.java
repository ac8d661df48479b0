/*
 * Enum naming the two sides of a duel: HOME and AWAY.
 */
package eu.ralravik.multiplatform;

public enum DuelSide {
    HOME,
    AWAY
}
