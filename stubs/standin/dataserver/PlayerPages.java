package standin.dataserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the data server's player page feeds (which cannot be had), built from the players of teams.json
 * (Teams): plc_&lt;sport or project&gt;_&lt;player&gt; the career (PlayerPageCareerModelParser: a TI/TN/TT tab row per
 * "tab" of the career entries, "League" when they name none, then CS/CL/CC/CT season rows with SM/SG/SA/SY/SR
 * stats), plm_&lt;player&gt;_&lt;page&gt; the last matches (PlayerPageMatchesModelParser: the events of data.json that
 * the player's "matches" names, latest first, with his team's result (MWS w, l, d) and his stats of each) and plt_&lt;sport or project&gt;_&lt;player&gt;
 * the transfers (PlayerTransfersParser: PAK date, PAJ reason, the team before PAM the one he left, after it the one he
 * joined). An unknown player gets an empty feed.
 */
final class PlayerPages extends Family {

    private static final int GOALKEEPER = 12;
    private static final String[][] STATS = {
            {"matches", "SM"}, {"goals", "SG"}, {"assists", "SA"}, {"minutes", "SMI"}, {"yellow", "SY"}, {"red", "SR"}};

    PlayerPages(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts.length != 3) {
            return null;
        }
        switch (parts[0]) {
            case "plc":
                return career(Teams.of(server), Teams.of(server).players.get(parts[2]));
            case "plm":
                return matches(Teams.of(server).players.get(parts[1]), now);
            case "plt":
                return transfers(Teams.of(server).players.get(parts[2]));
            default:
                return null;
        }
    }

    static String career(Teams teams, Teams.Player player) {
        if (player == null) {
            return "";
        }
        Map<String, StringBuilder> tabs = new LinkedHashMap<>();
        for (JsonElement element : Teams.array(player.json, "career")) {
            JsonObject season = element.getAsJsonObject();
            String tab = season.has("tab") ? SportsData.text(season, "tab") : "League";
            tabs.computeIfAbsent(tab, name -> new StringBuilder())
                    .append(SportsData.field("CS", SportsData.text(season, "season")))
                    .append(SportsData.field("CL", SportsData.text(season, "league")))
                    .append(SportsData.field("CC", countryOfLeague(teams, SportsData.text(season, "league"))))
                    .append(SportsData.field("CT", SportsData.text(season, "team")))
                    .append(stats(season)).append('~');
        }
        StringBuilder feed = new StringBuilder();
        int id = 0;
        for (Map.Entry<String, StringBuilder> tab : tabs.entrySet()) {
            feed.append(SportsData.field("TI", ++id)).append(SportsData.field("TN", tab.getKey()))
                    .append(SportsData.field("TT", Teams.number(player.json, "position") == GOALKEEPER ? 2 : 1)).append('~')
                    .append(tab.getValue());
        }
        return feed.toString();
    }

    String matches(Teams.Player player, Instant now) throws IOException {
        if (player == null) {
            return "";
        }
        JsonObject played = player.json.has("matches") ? player.json.getAsJsonObject("matches") : new JsonObject();
        SportsData data = server.data();
        StringBuilder feed = new StringBuilder();
        for (int i = player.team.events.size() - 1; i >= 0; i--) {
            SportsData.Event event = player.team.events.get(i);
            if (!played.has(event.id)) {
                continue;
            }
            String[] score = SportsData.text(event.json, "score").split(":", -1);
            feed.append(SportsData.field("MI", event.id))
                    .append(SportsData.field("MT", data.startTime(event, now, server.anchor())))
                    .append(SportsData.field("MH", SportsData.text(event.json, "home")))
                    .append(SportsData.field("MA", SportsData.text(event.json, "away")));
            String result = "";
            if (score.length == 2) {
                int home = Integer.parseInt(score[0].trim());
                int away = Integer.parseInt(score[1].trim());
                feed.append(SportsData.field("MHS", home)).append(SportsData.field("MAS", away));
                if (event.stageType() == 3) {
                    feed.append(home == away ? "" : SportsData.field("MW", home > away ? 1 : 2));
                    int own = player.team.name.equals(SportsData.text(event.json, "home")) ? home : away;
                    result = home == away ? "d" : own == Math.max(home, away) ? "w" : "l";
                }
            }
            feed.append(SportsData.field("MWS", result));
            feed.append(stats(played.getAsJsonObject(event.id))).append('~');
        }
        return feed.toString();
    }

    static String transfers(Teams.Player player) {
        if (player == null) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : Teams.array(player.json, "transfers")) {
            JsonObject transfer = element.getAsJsonObject();
            feed.append(SportsData.field("PAK", SportsData.text(transfer, "date")))
                    .append(SportsData.field("PAJ", SportsData.text(transfer, "reason")))
                    .append(SportsData.field("PAD", SportsData.text(transfer, "from")))
                    .append(SportsData.field("PAM", SportsData.text(transfer, "to").replaceAll("[^A-Za-z0-9]", "")))
                    .append(SportsData.field("PAD", SportsData.text(transfer, "to")))
                    .append('~');
        }
        return feed.toString();
    }

    private static String stats(JsonObject json) {
        StringBuilder fields = new StringBuilder();
        for (String[] stat : STATS) {
            if (json.has(stat[0])) {
                fields.append(SportsData.field(stat[1], SportsData.text(json, stat[0])));
            }
        }
        return fields.toString();
    }

    private static String countryOfLeague(Teams teams, String name) {
        for (SportsData.Sport sport : teams.data.sports) {
            for (SportsData.League league : sport.leagues) {
                if (name.equals(SportsData.text(league.json, "name"))) {
                    return SportsData.text(league.json, "countryId");
                }
            }
        }
        return "0";
    }
}
