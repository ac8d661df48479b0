/*
 * Fixed measures for a participant result row in a table: row height 40, start padding 16 and end
 * padding 4.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant;

final class TableParticipantResultComponentStyle {

    public static final TableParticipantResultComponentStyle INSTANCE = new TableParticipantResultComponentStyle();

    public static final int ROW_HEIGHT = 40;
    public static final int START_PADDING = 16;
    public static final int END_PADDING = 4;

    private TableParticipantResultComponentStyle() { }
}
