/*
 * Single-method listener that receives an ad's new visibility as an int.
 */
package eu.ralravik.core.ui.adverts;

public interface AdVisibilityCallback {
    void visibilityChanged(int visibility);
}
