/*
 * Gives a table header item a one-line limit through a singleton constant.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.header;

public final class TableHeaderItemComponentTestTag {
    public static final TableHeaderItemComponentTestTag INSTANCE = new TableHeaderItemComponentTestTag();

    public static final int MAX_LINES = 1;
    private TableHeaderItemComponentTestTag() { }
}
