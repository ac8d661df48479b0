/*
 * Text view whose text is set directly or by resource, with color, bold and selected state, and
 * which can be cleared.
 */
package eu.ralravik.multiplatform.ui.view;

public interface TextView extends View {
    void setTextColorRes(int resourceColor);

    void setIsBold(boolean isBold);

    void setText(CharSequence text);

    void setTextRes(int textResource);

    void setSelected(boolean selected);

    CharSequence getText();

    void clear();
}
