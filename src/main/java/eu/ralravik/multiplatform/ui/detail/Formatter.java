/*
 * Generic one-way conversion from an In value to an Out value.
 */
package eu.ralravik.multiplatform.ui.detail;

public interface Formatter<In, Out> {
    Out format(In input);
}
