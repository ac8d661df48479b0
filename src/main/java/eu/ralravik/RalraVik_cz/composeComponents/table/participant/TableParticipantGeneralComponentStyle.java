/*
 * Style constants for a general table participant: a one-line limit, a title padding of 8, and a
 * subevent padding derived as 8 × 4 = 32.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant;

final class TableParticipantGeneralComponentStyle {

    public static final TableParticipantGeneralComponentStyle INSTANCE = new TableParticipantGeneralComponentStyle();

    public static final int MAX_LINES = 1;
    public static final int TITLE_PADDING = 8;
    public static final int TITLE_SUBEVENT_PADDING = TITLE_PADDING * 4;

    private TableParticipantGeneralComponentStyle() { }
}
