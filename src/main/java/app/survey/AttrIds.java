/*
 * Compile-time int constants for corner radius, elevation and padding attributes; static final int
 * values are inlined into callers.
 */
package app.survey;

public final class AttrIds {

    public static final int CORNER_RADIUS = 2130772002;
    public static final int ELEVATION = 2130772007;
    public static final int PADDING = 2130772011;
}
