/*
 * Kinds of win or lose icon, including draw variants and UNKNOWN.
 */
package eu.ralravik.multiplatform.util.ui;

public enum WinLoseIconType {
    WIN,
    LOSE,
    DRAW,
    DRAW_WIN,
    DRAW_LOSE,
    UNKNOWN
}
