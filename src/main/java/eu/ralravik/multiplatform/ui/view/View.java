package eu.ralravik.multiplatform.ui.view;

/**
 * A platform view as the shared fillers see it. Sizes are in pixels unless the name says Dp.
 */
public interface View {
    enum Constants {
        WRAP_CONTENT,
        MATCH_PARENT,
    }

    void setVisibility(Visibility visibility);

    void setOnClickListener(OnClickListener listener);

    void setBackgroundColorRes(int colorRes);

    void setBackgroundDrawableRes(int drawableRes);

    void setTag(Object tag);

    Object getTag();

    void invalidate();

    int getWidth();

    void setWidth(int width);

    void setWidth(Constants width);

    int getHeight();

    void setHeight(int height);

    void setHeight(Constants height);

    int getMeasuredWidth();

    int getMeasuredHeight();

    /**
     * The measured width plus the horizontal margins.
     */
    int getExactWidthWithPadding();

    int getPaddingLeft();

    int getPaddingRight();

    int getMarginLeftDp();

    void setMarginLeftDp(int margin);

    int getMarginRightDp();

    void setMarginRightDp(int margin);

    int getMarginTopDp();

    void setMarginTopDp(int margin);

    int getMarginBottomDp();

    void setMarginBottomDp(int margin);
}
