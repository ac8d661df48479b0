/*
 * Span style options for formatted scores; DEFAULT is the sole value.
 */
package eu.ralravik.multiplatform.scoreFormatter.result;

public enum Spannable {
    DEFAULT
}
