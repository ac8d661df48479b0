/*
 * Enum of the five divider styles, from PRIMARY through GAP.
 */
package eu.ralravik.multiplatform.components.dividers.separator;

public enum DividerType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ON_SECONDARY,
    GAP,
}
