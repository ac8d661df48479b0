/*
 * Compile-time int constants for the primary, accent and text colour resources.
 */
package app.survey;

public final class ColorIds {

    public static final int PRIMARY = 2131100630;
    public static final int ACCENT = 2131100636;
    public static final int TEXT = 2131100641;
}
