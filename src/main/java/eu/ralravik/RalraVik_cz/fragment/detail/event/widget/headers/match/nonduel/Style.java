/*
 * Three plain int size constants for the non-duel match header layout; no unit is attached to them
 * in this code.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.match.nonduel;

final class Style {

    public static final Style INSTANCE = new Style();

    public static final int HEADER_HEIGHT = 24;
    public static final int RESULT_ROW_HEIGHT = 40;
    public static final int END_PADDING = 16;

    private Style() {
    }

}
