/*
 * Defines the string tag for the flag in the right content of a match information row, as a
 * singleton constant.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation;

public final class MatchInformationRowRightContentComponentTags {

    public static final MatchInformationRowRightContentComponentTags INSTANCE = new MatchInformationRowRightContentComponentTags();

    public static final String FLAG_TAG = "FLAG_TAG";

    private MatchInformationRowRightContentComponentTags() { }
}
