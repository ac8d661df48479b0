package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;

/**
 * Stands in for the player statistics of a match's detail (which cannot be had): the widget feed df_ps_&lt;ptype&gt;_&lt;event&gt;
 * under /x/feed/, made from the event's "playerStatistics" in the input section detail.json (the same input as
 * {@link EventDetail}, whose common feed dc_ names the tab, PS, among the event's features), with the keys that the
 * app's PlayerStatisticsObjectFactory reads: per table a tab (PA: its name), the columns' alignment and width (PD:
 * "&lt;," for the first column, left and the rest of the width, "&gt;,12" for each other, right), the column names
 * (PB) and a row per player (PC), the values split by "|"; then the feed's sign (A1). Input:
 * <pre>
 * "playerStatistics": [{"tab": "Harbour XI", "columns": ["Batsman", "R", "B"], "rows": [["Dune A.", "9", "14"]]}]
 * </pre>
 * The node form df_psn_&lt;ptype&gt;_&lt;event&gt; (PlayerStatisticsNodeParserFeature, basketball's: TS opens a node, TE
 * closes it, PT/PV a property) is made from the same input: a menu ME with a TAB per table (VA: its name), then per
 * table a group GR holding a table TA, its header HD and a row RW per player, each a column CO per value (VA); a player's
 * last column is his country's flag id, that of the event's league (the country the detail gives the teams).
 * An event that the input gives no player statistics gets an empty feed.
 */
final class EventPlayerStatistics extends Family {

    EventPlayerStatistics(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts.length != 4 || !parts[0].equals("df") || !(parts[1].equals("ps") || parts[1].equals("psn"))) {
            return null;
        }
        JsonObject events = server.section("detail").getAsJsonObject("events");
        JsonObject input = events != null && events.has(parts[3]) ? events.getAsJsonObject(parts[3]) : new JsonObject();
        if (parts[1].equals("psn")) {
            return nodes(input, parts[3]);
        }
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : SportsData.array(input, "playerStatistics")) {
            JsonObject table = element.getAsJsonObject();
            JsonArray columns = SportsData.array(table, "columns");
            StringBuilder widths = new StringBuilder("<,");
            for (int i = 1; i < columns.size(); i++) {
                widths.append("|>,12");
            }
            feed.append(SportsData.field("PA", SportsData.text(table, "tab"))).append('~')
                    .append(SportsData.field("PD", widths)).append('~')
                    .append(SportsData.field("PB", joined(columns))).append('~');
            for (JsonElement row : SportsData.array(table, "rows")) {
                feed.append(SportsData.field("PC", joined(row.getAsJsonArray()))).append('~');
            }
        }
        if (feed.length() == 0) {
            return "";
        }
        return feed + SportsData.field("A1", Integer.toHexString(feed.toString().hashCode())) + "~";
    }

    /** df_psn_: the tables as nodes, the menu of their names first. */
    private String nodes(JsonObject input, String eventId) throws IOException {
        JsonArray tables = SportsData.array(input, "playerStatistics");
        if (tables.size() == 0) {
            return "";
        }
        String flag = "0";
        for (SportsData.Event event : server.data().events()) {
            if (event.id.equals(eventId) && !SportsData.text(event.league.json, "countryId").isEmpty()) {
                flag = SportsData.text(event.league.json, "countryId");
            }
        }
        StringBuilder feed = new StringBuilder(node("ME"));
        for (JsonElement table : tables) {
            feed.append(node("TAB")).append(value(SportsData.text(table.getAsJsonObject(), "tab"))).append(node(null));
        }
        feed.append(node(null));
        for (JsonElement element : tables) {
            JsonObject table = element.getAsJsonObject();
            feed.append(node("GR")).append(node("TA")).append(node("HD"));
            for (JsonElement column : SportsData.array(table, "columns")) {
                feed.append(node("CO")).append(value(column.getAsString())).append(node(null));
            }
            feed.append(node(null));
            for (JsonElement row : SportsData.array(table, "rows")) {
                feed.append(node("RW"));
                for (JsonElement cell : row.getAsJsonArray()) {
                    feed.append(node("CO")).append(value(cell.getAsString())).append(node(null));
                }
                feed.append(node("CO")).append(value(flag)).append(node(null)).append(node(null));
            }
            feed.append(node(null)).append(node(null));
        }
        return feed + SportsData.field("A1", Integer.toHexString(feed.toString().hashCode())) + "~";
    }

    /** A node's start (TS), or its end (TE) where type is null. */
    private static String node(String type) {
        return (type == null ? SportsData.field("TE", "") : SportsData.field("TS", type)) + "~";
    }

    private static String value(String value) {
        return SportsData.field("PT", "VA") + SportsData.field("PV", value) + "~";
    }

    private static String joined(JsonArray values) {
        String[] joined = new String[values.size()];
        for (int i = 0; i < joined.length; i++) {
            joined[i] = values.get(i).getAsString();
        }
        return String.join("|", joined);
    }
}
