/*
 * Enum of divider horizontal padding, either none or PADDING_16.
 */
package eu.ralravik.multiplatform.components.dividers.separator;

public enum DividerHorizontalPadding {
    PADDING_NONE,
    PADDING_16
}
