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
 * An event that the input gives no player statistics gets an empty feed.
 */
final class EventPlayerStatistics extends Family {

    EventPlayerStatistics(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts.length != 4 || !parts[0].equals("df") || !parts[1].equals("ps")) {
            return null;
        }
        JsonObject events = server.section("detail").getAsJsonObject("events");
        JsonObject input = events != null && events.has(parts[3]) ? events.getAsJsonObject(parts[3]) : new JsonObject();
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

    private static String joined(JsonArray values) {
        String[] joined = new String[values.size()];
        for (int i = 0; i < joined.length; i++) {
            joined[i] = values.get(i).getAsString();
        }
        return String.join("|", joined);
    }
}
