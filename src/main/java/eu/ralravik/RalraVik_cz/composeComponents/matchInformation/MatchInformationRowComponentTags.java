/*
 * String tags for the spacer and the left content of a match information row, kept as constants on
 * a singleton.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation;

public final class MatchInformationRowComponentTags {

    public static final MatchInformationRowComponentTags INSTANCE = new MatchInformationRowComponentTags();

    public static final String SPACER = "SPACER";
    public static final String LEFT_CONTENT = "LEFT_CONTENT";

    private MatchInformationRowComponentTags() { }
}
