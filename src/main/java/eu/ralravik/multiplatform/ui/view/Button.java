package eu.ralravik.multiplatform.ui.view;

public interface Button extends TextView {
    void setEnabled(boolean enabled);

    /**
     * Sets the icon left of the text, tinted with colorRes.
     */
    void setColoredLeftIcon(int iconRes, int colorRes);
}
