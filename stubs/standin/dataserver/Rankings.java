package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;

/**
 * Stands in for the ranking feeds of the data servers (which cannot be had), made from the section rankings.json:
 * <pre>
 * {"rankings": [{"id": "…", "sport": 1, "name": "…", "date": "d0 00:00", "result": "Points",
 *   "rows": [{"name": "…", "result": "1520", "countryId": 901}]}]}
 * </pre>
 * ra_&lt;ranking id&gt;: the list's name (RN), a row opening the ranking (RA name, RD date in Unix seconds, RL the
 * result's title), then a row per place (RK rank, RR result, PI, PN and PC of its participant): RankingDataParser. A
 * participant's id is made of its name as the event rows make it; the date is read as an event start ("d0 00:00").
 * Standings lists a sport's rankings in its standings list.
 */
final class Rankings extends Family {

    Rankings(DataServer server) {
        super(server);
    }

    static JsonArray rankings(JsonObject section) {
        return section.has("rankings") ? section.getAsJsonArray("rankings") : new JsonArray();
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (!parts[0].equals("ra")) {
            return null;
        }
        String id = name.substring(3);
        for (JsonElement element : rankings(server.section("rankings"))) {
            JsonObject ranking = element.getAsJsonObject();
            if (!id.equals(SportsData.text(ranking, "id"))) {
                continue;
            }
            JsonObject dated = new JsonObject();
            dated.addProperty("id", id);
            dated.addProperty("start", SportsData.text(ranking, "date"));
            StringBuilder feed = new StringBuilder(SportsData.field("RN", SportsData.text(ranking, "name"))).append('~')
                    .append(SportsData.field("RA", SportsData.text(ranking, "name")))
                    .append(SportsData.field("RD", server.data().startTime(new SportsData.Event(null, dated), now, server.anchor())))
                    .append(SportsData.field("RL", SportsData.text(ranking, "result"))).append('~');
            int rank = 0;
            for (JsonElement rowElement : ranking.has("rows") ? ranking.getAsJsonArray("rows") : new JsonArray()) {
                JsonObject row = rowElement.getAsJsonObject();
                String participant = SportsData.text(row, "name");
                feed.append(SportsData.field("RK", ++rank)).append(SportsData.field("RR", SportsData.text(row, "result")))
                        .append(SportsData.field("PI", participant.replaceAll("[^A-Za-z0-9]", "")))
                        .append(SportsData.field("PN", participant)).append(SportsData.field("PC", SportsData.text(row, "countryId"))).append('~');
            }
            return feed.toString();
        }
        return "";
    }
}
