package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the standings feeds of the data servers (which cannot be had), made from the section standings.json,
 * keyed by the league keys of data.json:
 * <pre>
 * {
 *   "labels": ["#", "Team"],    the labels of the rank and team columns
 *   "tabs": {"table": "…", "overall": "…", "home": "…", "away": "…", "live": "…", "form": "…", "topScorers": "…"},
 *   "qualifications": {"&lt;id&gt;": {"name": "…", "color": "rrggbb"}},
 *   "leagues": {"&lt;league key&gt;": {
 *     "seasons": [{"name": "2025/2026", "id": 2026, "stageId": "…"}],
 *     "stages": [{"id": "…", "name": "…", "columns": ["MP", "W", …],
 *       "overall": [row…], "home": [row…], "away": [row…], "live": [row…], "form": {"&lt;form name&gt;": [row…]},
 *       "topScorers": {"columns": ["…"], "rows": [{"name": "…", "team": "…", "goals": 4, "assists": 1, "points": 5, "countryId": 901, "image": "…"}]}}]}}
 * }
 * </pre>
 * A row is {"team": "…", "data": ["3", …], "group": "…", "qualification": "&lt;id&gt;"}; a team's id is made of its name
 * as the event rows make it. The tabs of a stage are the tables it has. Feeds (tid: tournament id, sid: stage id):
 * <ul>
 * <li>tan_&lt;sport&gt;: a row per league with stages (ZA, ZY, ZB, ZD, ZE, ZS, then ZC and ZT per stage) and a row per
 * ranking of the sport in rankings.json (ZH, ZR): StandingListParser;</li>
 * <li>ts_&lt;tid&gt;_&lt;sid&gt;: the tabs (TB) and a row per tab with its sign (ST, STH, STA, SL, STF, SS) and its titles
 * (TN, TGN), an empty body for a stage without tables: SignsFeedObjectFactory, EventStandingParser;</li>
 * <li>to_&lt;tid&gt;_&lt;sid&gt;_&lt;type&gt; (1 overall, 2 home, 3 away, 5 form), tl_&lt;tid&gt;_&lt;sid&gt; (live) and
 * tt_&lt;tid&gt;_&lt;sid&gt; (top scorers), and the event detail's forms df_to_&lt;project type&gt;_&lt;event&gt;_&lt;type&gt;,
 * df_tl_…, df_tt_… (the tables of the event's stage): TableModelObjectFactory, TopScorersObjectFactory, which the
 * league page's EventStandingParser reads too.</li>
 * </ul>
 */
final class Standings extends Family {

    private static final String[] TABLES = {"overall", "home", "away", "live", "form"};
    private static final String[] TAB_IDS = {"T", "TH", "TA", "L", "TF"};
    private static final String[] SIGN_KEYS = {"ST", "STH", "STA", "SL", "STF"};

    Standings(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts[0].equals("tan")) {
            return parts.length == 2 ? standingList(parts[1]) : "";
        }
        if (parts[0].equals("df") && parts.length >= 4 && (parts[1].equals("to") || parts[1].equals("tl") || parts[1].equals("tt"))) {
            // the event detail's form: the tables of the event's league stage
            for (SportsData.Event event : server.data().events()) {
                if (event.id.equals(parts[3])) {
                    return body(parts[1], stage(SportsData.text(event.league.json, "stageId")), parts.length > 4 ? parts[4] : "");
                }
            }
            return "";
        }
        switch (parts[0]) {
            case "ts":
                return parts.length == 3 ? signs(stage(parts[2])) : "";
            case "to":
                return parts.length == 4 ? body("to", stage(parts[2]), parts[3]) : "";
            case "tl":
            case "tt":
                return parts.length == 3 ? body(parts[0], stage(parts[2]), "") : "";
            default:
                return null;
        }
    }

    static JsonObject leagueInput(JsonObject standings, SportsData.League league) {
        JsonObject leagues = standings.has("leagues") ? standings.getAsJsonObject("leagues") : new JsonObject();
        JsonObject input = leagues.getAsJsonObject(SportsData.text(league.json, "key"));
        return input != null ? input : new JsonObject();
    }

    static JsonArray stages(JsonObject leagueInput) {
        return leagueInput.has("stages") ? leagueInput.getAsJsonArray("stages") : new JsonArray();
    }

    /**
     * A stage of standings.json by its id, or an empty one.
     */
    private JsonObject stage(String stageId) throws IOException {
        JsonObject standings = server.section("standings");
        JsonObject leagues = standings.has("leagues") ? standings.getAsJsonObject("leagues") : new JsonObject();
        for (Map.Entry<String, JsonElement> league : leagues.entrySet()) {
            for (JsonElement stage : stages(league.getValue().getAsJsonObject())) {
                if (stageId.equals(SportsData.text(stage.getAsJsonObject(), "id"))) {
                    return stage.getAsJsonObject();
                }
            }
        }
        return new JsonObject();
    }

    private String standingList(String sportId) throws IOException {
        JsonObject standings = server.section("standings");
        StringBuilder feed = new StringBuilder();
        for (SportsData.Sport sport : server.data().sports) {
            if (!String.valueOf(sport.id).equals(sportId)) {
                continue;
            }
            for (SportsData.League league : sport.leagues) {
                JsonObject input = leagueInput(standings, league);
                if (stages(input).size() == 0) {
                    continue;
                }
                feed.append(SportsData.field("ZA", SportsData.text(league.json, "name")))
                        .append(SportsData.field("ZY", SportsData.text(league.json, "country")))
                        .append(SportsData.field("ZB", SportsData.text(league.json, "countryId")))
                        .append(SportsData.field("ZD", SportsData.text(league.json, "countryId") + "_" + SportsData.text(league.json, "templateId")))
                        .append(SportsData.field("ZE", SportsData.text(league.json, "tournamentId")));
                for (JsonElement season : input.has("seasons") ? input.getAsJsonArray("seasons") : new JsonArray()) {
                    if (SportsData.text(season.getAsJsonObject(), "stageId").equals(SportsData.text(league.json, "stageId"))) {
                        feed.append(SportsData.field("ZS", SportsData.text(season.getAsJsonObject(), "id")));
                    }
                }
                for (JsonElement stage : stages(input)) {
                    feed.append(SportsData.field("ZC", SportsData.text(stage.getAsJsonObject(), "id")))
                            .append(SportsData.field("ZT", SportsData.text(stage.getAsJsonObject(), "name")));
                }
                feed.append('~');
            }
        }
        for (JsonElement ranking : Rankings.rankings(server.section("rankings"))) {
            JsonObject json = ranking.getAsJsonObject();
            if (SportsData.text(json, "sport").equals(sportId)) {
                feed.append(SportsData.field("ZH", SportsData.text(json, "id"))).append(SportsData.field("ZR", SportsData.text(json, "name"))).append('~');
            }
        }
        return feed.toString();
    }

    /**
     * The tabs the stage has, each with the sign of its feed (which changes with its rows) and its titles; a stage
     * without tables has an empty feed.
     */
    private String signs(JsonObject stage) throws IOException {
        JsonObject titles = server.section("standings").has("tabs") ? server.section("standings").getAsJsonObject("tabs") : new JsonObject();
        List<String> tabs = new ArrayList<>();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < TABLES.length; i++) {
            if (stage.has(TABLES[i])) {
                tabs.add(TAB_IDS[i]);
                String type = i == 3 ? "" : i == 4 ? "5" : String.valueOf(i + 1);
                rows.append(SportsData.field(SIGN_KEYS[i], sign(body(i == 3 ? "tl" : "to", stage, type))))
                        .append(SportsData.field("TN", SportsData.text(titles, TABLES[i])));
                if (i == 0 || i == 4) {
                    rows.append(SportsData.field("TGN", SportsData.text(titles, i == 0 ? "table" : "form")));
                }
                rows.append('~');
            }
        }
        if (stage.has("topScorers")) {
            tabs.add("S");
            rows.append(SportsData.field("SS", sign(body("tt", stage, "")))).append(SportsData.field("TN", SportsData.text(titles, "topScorers"))).append('~');
        }
        return tabs.isEmpty() ? NO_BODY : SportsData.field("TB", String.join("|", tabs)) + "~" + rows;
    }

    private static String sign(String body) {
        return Integer.toHexString(body.hashCode());
    }

    /**
     * A table (to: of the type, tl: live) or the top scorers (tt) of a stage.
     */
    private String body(String kind, JsonObject stage, String type) throws IOException {
        if (kind.equals("tt")) {
            return topScorers(stage.has("topScorers") ? stage.getAsJsonObject("topScorers") : new JsonObject());
        }
        String table = kind.equals("tl") ? "live" : type.equals("1") ? "overall" : type.equals("2") ? "home" : type.equals("3") ? "away" : type.equals("5") ? "form" : "";
        if (!stage.has(table)) {
            return "";
        }
        JsonArray columns = stage.has("columns") ? stage.getAsJsonArray("columns") : new JsonArray();
        List<String> names = new ArrayList<>();
        List<String> widths = new ArrayList<>();
        for (JsonElement column : columns) {
            names.add(column.getAsString());
            widths.add(String.valueOf(Math.max(28, 9 * column.getAsString().length() + 10)));
        }
        List<String> labels = new ArrayList<>();
        for (JsonElement label : server.section("standings").has("labels") ? server.section("standings").getAsJsonArray("labels") : new JsonArray()) {
            labels.add(label.getAsString());
        }
        StringBuilder feed = new StringBuilder(SportsData.field("TOS", String.join("|", labels)))
                .append(SportsData.field("DCL", String.join("|", names))).append(SportsData.field("DCS", String.join("|", widths))).append('~');
        Map<String, String> qualifications = new LinkedHashMap<>();
        if (table.equals("form")) {
            for (Map.Entry<String, JsonElement> form : stage.getAsJsonObject("form").entrySet()) {
                feed.append(SportsData.field("ETN", form.getKey())).append('~').append(rows(form.getValue().getAsJsonArray(), qualifications));
            }
        } else {
            feed.append(rows(stage.getAsJsonArray(table), qualifications));
        }
        JsonObject known = server.section("standings").has("qualifications") ? server.section("standings").getAsJsonObject("qualifications") : new JsonObject();
        for (String id : qualifications.keySet()) {
            JsonObject qualification = known.has(id) ? known.getAsJsonObject(id) : new JsonObject();
            feed.append(SportsData.field("TV", id + "|" + SportsData.text(qualification, "name") + "|" + SportsData.text(qualification, "color"))).append('~');
        }
        return feed.toString();
    }

    private static String rows(JsonArray rows, Map<String, String> qualifications) {
        StringBuilder feed = new StringBuilder();
        String group = "";
        int rank = 0;
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (!SportsData.text(row, "group").equals(group)) {
                group = SportsData.text(row, "group");
                rank = 0;
                feed.append(SportsData.field("TE", group)).append('~');
            }
            List<String> data = new ArrayList<>();
            for (JsonElement value : row.has("data") ? row.getAsJsonArray("data") : new JsonArray()) {
                data.add(value.getAsString());
            }
            String team = SportsData.text(row, "team");
            feed.append(SportsData.field("TR", ++rank)).append(SportsData.field("TN", team))
                    .append(SportsData.field("TI", team.replaceAll("[^A-Za-z0-9]", "")))
                    .append(SportsData.field("DCD", String.join("|", data)));
            String qualification = SportsData.text(row, "qualification");
            if (!qualification.isEmpty()) {
                feed.append(SportsData.field("TU", qualification));
                qualifications.put(qualification, qualification);
            }
            feed.append('~');
        }
        return feed.toString();
    }

    private static String topScorers(JsonObject scorers) {
        if (!scorers.has("rows")) {
            return "";
        }
        List<String> captions = new ArrayList<>();
        for (JsonElement caption : scorers.has("columns") ? scorers.getAsJsonArray("columns") : new JsonArray()) {
            captions.add(caption.getAsString());
        }
        StringBuilder feed = new StringBuilder(SportsData.field("UM", String.join("|", captions))).append('~');
        int rank = 0;
        for (JsonElement element : scorers.getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            String name = SportsData.text(row, "name");
            String team = SportsData.text(row, "team");
            feed.append(SportsData.field("UA", ++rank)).append(SportsData.field("UP", name.replaceAll("[^A-Za-z0-9]", "")))
                    .append(SportsData.field("UFF", name)).append(SportsData.field("UT", team.replaceAll("[^A-Za-z0-9]", "")))
                    .append(SportsData.field("UU", team)).append(SportsData.field("UJ", SportsData.text(row, "goals")))
                    .append(SportsData.field("UK", SportsData.text(row, "assists"))).append(SportsData.field("UI", SportsData.text(row, "points")))
                    .append(SportsData.field("UC", SportsData.text(row, "countryId"))).append(SportsData.field("UPP", SportsData.text(row, "image")))
                    .append('~');
        }
        return feed.toString();
    }
}
