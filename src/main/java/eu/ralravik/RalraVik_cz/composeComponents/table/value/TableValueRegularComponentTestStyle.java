/*
 * Holds a one-line limit for a regular table value, exposed as a singleton constant.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.value;

public final class TableValueRegularComponentTestStyle {

    public static final TableValueRegularComponentTestStyle INSTANCE = new TableValueRegularComponentTestStyle();

    public static final int MAX_LINES = 1;
    private TableValueRegularComponentTestStyle() { }
}
