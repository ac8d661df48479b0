/*
 * Groups three integer resource identifiers for the play, pause and stop buttons as constants.
 */
package app.cast.framework;

public final class ButtonResourceIds {
    public static final int pauseButtonId = 2131558471;
    public static final int playButtonId = 2131558475;
    public static final int stopButtonId = 2131558476;
}
