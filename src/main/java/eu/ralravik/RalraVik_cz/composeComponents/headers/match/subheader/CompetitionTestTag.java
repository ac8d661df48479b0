/*
 * Tag strings for the arrow image and the country flag in a match subheader competition row, used
 * to locate them in tests.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.match.subheader;

public final class CompetitionTestTag {

    public static final CompetitionTestTag INSTANCE = new CompetitionTestTag();

    /**
     * Holds the same value as PlayerTestTag.arrowImage, so a lookup by this string can match both
     * arrows when both are on screen.
     */
    public static final String arrowImage = "ArrowImage";

    public static final String countryFlagTag = "countryFlagTag";

    private CompetitionTestTag() {
    }
}
