/*
 * Holds the string tag for a team member's country flag in a participant result table, as a
 * singleton constant.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table;

public final class TableParticipantResultTeamMemberComponentTestTags {

    public static final TableParticipantResultTeamMemberComponentTestTags INSTANCE = new TableParticipantResultTeamMemberComponentTestTags();

    public static final String COUNTRY_FLAG = "COUNTRY_FLAG";

    private TableParticipantResultTeamMemberComponentTestTags() { }
}
