/*
 * Enumerates five origins from which a navigation can be opened.
 */
package eu.ralravik.multiplatform.navigation;

public enum OpenedFrom {
    APP,
    PUSH,
    SHORTCUT,
    SUMMARY,
    NEWS;
}
