/*
 * Integer layout measures for the table components: flag width, horizontal padding, row height and
 * the padding between flag and name.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table;

final class Style {

    public static final Style INSTANCE = new Style();

    /** base 4 */
    public static final int FLAG_WIDTH = 20;
    /** base 4 */
    public static final int HORIZONTAL_PADDING = 16;
    public static final int ROW_HEIGHT = 34;
    /** base 4 */
    public static final int FLAG_NAME_PADDING = 4;

    private Style() { }


}
