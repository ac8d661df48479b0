/*
 * Compile-time int constants for the close, arrow and star icon drawables.
 */
package app.survey;

public final class DrawableIds {

    public static final int CLOSE_ICON = 2131231423;
    public static final int ARROW_ICON = 2131231424;
    public static final int STAR_ICON = 2131231425;
}
