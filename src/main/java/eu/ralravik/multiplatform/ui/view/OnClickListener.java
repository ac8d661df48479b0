/*
 * Callback for a click on a View; it receives no arguments.
 */
package eu.ralravik.multiplatform.ui.view;

public interface OnClickListener {
    void onClick();
}
