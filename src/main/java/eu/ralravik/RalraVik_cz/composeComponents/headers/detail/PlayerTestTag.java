/*
 * Tag strings for locating a player's jersey image, arrow image and name-with-arrow element in
 * tests.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.detail;

public final class PlayerTestTag {

    public static final PlayerTestTag INSTANCE = new PlayerTestTag();

    /**
     * Ends in a hyphen, so it serves as a prefix rather than a complete tag.
     */
    public static final String jerseyImageTemplate = "jersey-";

    public static final String arrowImage = "ArrowImage";

    public static final String nameWithArrow = "NameWithArrow";

    private PlayerTestTag() {
        //disable
    }
}
