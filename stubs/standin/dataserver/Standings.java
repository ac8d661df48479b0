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
 *       "topScorers": {"columns": ["…"], "rows": [{"name": "…", "id": "…", "team": "…", "goals": 4, "assists": 1, "points": 5, "countryId": 901, "image": "…"}]}}]}}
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
 * tt_&lt;tid&gt;_&lt;sid&gt; (top scorers), dr_&lt;tid&gt;_&lt;sid&gt;[_&lt;event&gt;] (the draw: a stage's "draw", its rounds
 * [{"name": "…", "matches": [{"event": "…", "home": "…", "away": "…", "homeScore": "1", "awayScore": "0",
 * "start": "d-3 20:00"}]}], the event's teams marked: DrawModelObjectFactory), and the event detail's forms
 * df_to_&lt;project type&gt;_&lt;event&gt;_&lt;type&gt;, df_tl_…, df_tt_… (the tables of the event's stage, the event's
 * teams selected: TS): TableModelObjectFactory, TopScorersObjectFactory, which the league page's EventStandingParser
 * reads too.</li>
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
                    List<String> teams = List.of(SportsData.text(event.json, "home"), SportsData.text(event.json, "away"));
                    return body(parts[1], stage(SportsData.text(event.league.json, "stageId")), parts.length > 4 ? parts[4] : "", teams);
                }
            }
            return "";
        }
        switch (parts[0]) {
            case "ts":
                return parts.length == 3 ? signs(stage(parts[2]), now) : "";
            case "to":
                return parts.length == 4 ? body("to", stage(parts[2]), parts[3]) : "";
            case "tl":
            case "tt":
                return parts.length == 3 ? body(parts[0], stage(parts[2]), "") : "";
            case "dr":
                return parts.length >= 3 ? draw(stage(parts[2]), parts.length > 3 ? parts[3] : "", now) : "";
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
    private String signs(JsonObject stage, Instant now) throws IOException {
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
        if (stage.has("draw")) {
            tabs.add("D");
            rows.append(SportsData.field("SD", sign(draw(stage, "", now)))).append(SportsData.field("TN", SportsData.text(titles, "draw"))).append('~');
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
        return body(kind, stage, type, List.of());
    }

    /**
     * A table or the top scorers of a stage, the rows of the teams given (the event's) selected (TS).
     */
    private String body(String kind, JsonObject stage, String type, List<String> selected) throws IOException {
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
                feed.append(SportsData.field("ETN", form.getKey())).append('~').append(rows(form.getValue().getAsJsonArray(), qualifications, selected));
            }
        } else {
            feed.append(rows(stage.getAsJsonArray(table), qualifications, selected));
        }
        JsonObject known = server.section("standings").has("qualifications") ? server.section("standings").getAsJsonObject("qualifications") : new JsonObject();
        for (String id : qualifications.keySet()) {
            JsonObject qualification = known.has(id) ? known.getAsJsonObject(id) : new JsonObject();
            feed.append(SportsData.field("TV", id + "|" + SportsData.text(qualification, "name") + "|" + SportsData.text(qualification, "color"))).append('~');
        }
        return feed.toString();
    }

    private static String rows(JsonArray rows, Map<String, String> qualifications, List<String> selected) {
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
            if (selected.contains(team)) {
                feed.append(SportsData.field("TS", 1));
            }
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
            // the player's id: the input's (teams.json's for its players), else one made of his name
            String id = row.has("id") ? SportsData.text(row, "id") : name.replaceAll("[^A-Za-z0-9]", "");
            feed.append(SportsData.field("UA", ++rank)).append(SportsData.field("UP", id))
                    .append(SportsData.field("UFF", name)).append(SportsData.field("UT", team.replaceAll("[^A-Za-z0-9]", "")))
                    .append(SportsData.field("UU", team)).append(SportsData.field("UJ", SportsData.text(row, "goals")))
                    .append(SportsData.field("UK", SportsData.text(row, "assists"))).append(SportsData.field("UI", SportsData.text(row, "points")))
                    .append(SportsData.field("UC", SportsData.text(row, "countryId"))).append(SportsData.field("UPP", SportsData.text(row, "image")))
                    .append('~');
        }
        return feed.toString();
    }

    /**
     * dr_: the stage's draw, its teams (PA) and rounds (RN), the teams of the event (when the name gives one) marked
     * (EH, EA), then per round (RI, RK: paired) its matches: the teams (HP, AP), the overall score (RE, RT), the
     * winner (AE) and the match itself (AA, IH, IA, its score XU, XT and its start ES).
     */
    private String draw(JsonObject stage, String eventId, Instant now) throws IOException {
        JsonArray rounds = stage.has("draw") ? stage.getAsJsonArray("draw") : new JsonArray();
        Map<String, String> teams = new LinkedHashMap<>();
        List<String> roundNames = new ArrayList<>();
        for (int i = 0; i < rounds.size(); i++) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            roundNames.add((i + 1) + "_" + SportsData.text(round, "name"));
            for (JsonElement match : round.getAsJsonArray("matches")) {
                for (String side : new String[]{"home", "away"}) {
                    String team = SportsData.text(match.getAsJsonObject(), side);
                    teams.put(team.replaceAll("[^A-Za-z0-9]", ""), team);
                }
            }
        }
        if (teams.isEmpty()) {
            return "";
        }
        List<String> participants = new ArrayList<>();
        teams.forEach((id, name) -> participants.add(id + "_" + name));
        StringBuilder feed = new StringBuilder(SportsData.field("PA", String.join("|", participants)))
                .append(SportsData.field("RN", String.join("|", roundNames)));
        for (SportsData.Event event : server.data().events()) {
            if (event.id.equals(eventId)) {
                feed.append(SportsData.field("EH", SportsData.text(event.json, "home").replaceAll("[^A-Za-z0-9]", "")))
                        .append(SportsData.field("EA", SportsData.text(event.json, "away").replaceAll("[^A-Za-z0-9]", "")));
            }
        }
        feed.append('~');
        for (int i = 0; i < rounds.size(); i++) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            feed.append(SportsData.field("RI", i + 1)).append(SportsData.field("RK", "N")).append('~');
            for (JsonElement element : round.getAsJsonArray("matches")) {
                JsonObject match = element.getAsJsonObject();
                String home = SportsData.text(match, "home").replaceAll("[^A-Za-z0-9]", "");
                String away = SportsData.text(match, "away").replaceAll("[^A-Za-z0-9]", "");
                String homeScore = SportsData.text(match, "homeScore");
                String awayScore = SportsData.text(match, "awayScore");
                feed.append(SportsData.field("HP", home)).append(SportsData.field("AP", away))
                        .append(SportsData.field("RE", homeScore)).append(SportsData.field("RT", awayScore));
                if (!homeScore.isEmpty() && !awayScore.isEmpty() && !homeScore.equals(awayScore)) {
                    feed.append(SportsData.field("AE", Integer.parseInt(homeScore) > Integer.parseInt(awayScore) ? "H" : "A"));
                }
                feed.append(SportsData.field("AA", SportsData.text(match, "event"))).append(SportsData.field("IH", home))
                        .append(SportsData.field("IA", away)).append(SportsData.field("XU", homeScore))
                        .append(SportsData.field("XT", awayScore)).append(SportsData.field("ES", server.data().startTime(new SportsData.Event(null, match), now, server.anchor())))
                        .append('~');
            }
        }
        return feed.toString();
    }
}
