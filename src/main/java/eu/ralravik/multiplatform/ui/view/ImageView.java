/*
 * View that can show an image set by an optional resource id.
 */
package eu.ralravik.multiplatform.ui.view;

public interface ImageView extends View {
    void setImageRes(Integer imageRes);
}
