/*
 * Holds the row height constant of 24 for the headers table view, on a singleton.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.tableView;

final class HeadersTableViewComponentStyle {

    public final static HeadersTableViewComponentStyle INSTANCE = new HeadersTableViewComponentStyle();

    public static final int ROW_HEIGHT = 24;

    private HeadersTableViewComponentStyle() { }
}
