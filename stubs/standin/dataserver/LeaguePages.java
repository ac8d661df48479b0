package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;

/**
 * Stands in for the league page feeds of the data servers (which cannot be had), made from the leagues and events of
 * data.json and the seasons and stages of the section standings.json (Standings says its form):
 * <ul>
 * <li>tsi_&lt;stage&gt;: the league of a tournament stage (the league row's keys: ZA, ZB, ZY, ZD, ZE, ZS), then a row per
 * season (ZSN name, ZS id, ZC the stage it opens): LeaguePageModelDataParser;</li>
 * <li>tsh_&lt;tournament&gt;: the stages of a tournament as a node feed, a stage group node (TSG) with the properties NA
 * (name) and TSI (stage id) per stage: LeagueArchiveParser;</li>
 * <li>lp_&lt;sport&gt;_&lt;stage&gt;_&lt;page&gt;_&lt;tz&gt;_&lt;lang&gt;: the event list of the stage's results (page below 0) or
 * fixtures (page above 0), and se_&lt;sport&gt;_&lt;stage&gt;_&lt;tz&gt;_&lt;lang&gt;: all events of a stage, both in the rows of
 * the day's event list (SportsData).</li>
 * </ul>
 * A stage is the stage of a data.json league ("stageId") or one of the stages or seasons standings.json gives it.
 */
final class LeaguePages extends Family {

    LeaguePages(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        switch (parts[0]) {
            case "tsi":
                return parts.length == 2 ? leagueFeed(parts[1]) : "";
            case "tsh":
                return parts.length == 2 ? archiveFeed(parts[1]) : "";
            case "lp":
                return parts.length >= 4 ? eventsFeed(parts[1], parts[2], Integer.parseInt(parts[3]), now) : "";
            case "se":
                return parts.length >= 3 ? eventsFeed(parts[1], parts[2], 0, now) : "";
            default:
                return null;
        }
    }

    /**
     * The data.json league that a stage belongs to, or null.
     */
    SportsData.League leagueOfStage(String stageId) throws IOException {
        for (SportsData.Sport sport : server.data().sports) {
            for (SportsData.League league : sport.leagues) {
                JsonObject input = leagueInput(league);
                if (isCurrentStage(league, input, stageId) || has(input, "seasons", "stageId", stageId)) {
                    return league;
                }
            }
        }
        return null;
    }

    private static boolean isCurrentStage(SportsData.League league, JsonObject input, String stageId) {
        return stageId.equals(SportsData.text(league.json, "stageId")) || has(input, "stages", "id", stageId);
    }

    private static boolean has(JsonObject input, String list, String key, String value) {
        for (JsonElement item : input.has(list) ? input.getAsJsonArray(list) : new JsonArray()) {
            if (value.equals(SportsData.text(item.getAsJsonObject(), key))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The league row, then the seasons; the selected season (ZS of the league row) is the one of the stage, the
     * league's own season for a stage of this season.
     */
    private String leagueFeed(String stageId) throws IOException {
        SportsData.League league = leagueOfStage(stageId);
        if (league == null) {
            return "";
        }
        JsonObject input = leagueInput(league);
        String seasonStage = isCurrentStage(league, input, stageId) ? SportsData.text(league.json, "stageId") : stageId;
        String seasonId = "";
        StringBuilder seasons = new StringBuilder();
        for (JsonElement element : input.has("seasons") ? input.getAsJsonArray("seasons") : new JsonArray()) {
            JsonObject season = element.getAsJsonObject();
            if (seasonStage.equals(SportsData.text(season, "stageId"))) {
                seasonId = SportsData.text(season, "id");
            }
            seasons.append(SportsData.field("ZSN", SportsData.text(season, "name"))).append(SportsData.field("ZS", SportsData.text(season, "id")))
                    .append(SportsData.field("ZC", SportsData.text(season, "stageId"))).append('~');
        }
        return SportsData.field("ZA", SportsData.text(league.json, "name"))
                + SportsData.field("ZB", SportsData.text(league.json, "countryId"))
                + SportsData.field("ZY", SportsData.text(league.json, "country"))
                + SportsData.field("ZD", SportsData.text(league.json, "countryId") + "_" + SportsData.text(league.json, "templateId"))
                + SportsData.field("ZE", SportsData.text(league.json, "tournamentId"))
                + (seasonId.isEmpty() ? "" : SportsData.field("ZS", seasonId))
                + "~" + seasons;
    }

    private String archiveFeed(String tournamentId) throws IOException {
        for (SportsData.Sport sport : server.data().sports) {
            for (SportsData.League league : sport.leagues) {
                if (tournamentId.equals(SportsData.text(league.json, "tournamentId"))) {
                    StringBuilder feed = new StringBuilder();
                    for (JsonElement element : Standings.stages(leagueInput(league))) {
                        JsonObject stage = element.getAsJsonObject();
                        feed.append(SportsData.field("TS", "TSG"))
                                .append(SportsData.field("PT", "NA")).append(SportsData.field("PV", SportsData.text(stage, "name")))
                                .append(SportsData.field("PT", "TSI")).append(SportsData.field("PV", SportsData.text(stage, "id")))
                                .append(SportsData.field("TE", "TSG")).append('~');
                    }
                    return feed.toString();
                }
            }
        }
        return "";
    }

    /**
     * The events of the stage's league: all of them (page 0), the finished ones (page below 0) or the others; a stage
     * of an earlier season has none.
     */
    private String eventsFeed(String sportId, String stageId, int page, Instant now) throws IOException {
        SportsData data = server.data();
        SportsData.League league = leagueOfStage(stageId);
        if (league == null || !sportId.equals(String.valueOf(league.sport.id)) || !isCurrentStage(league, leagueInput(league), stageId)) {
            return "";
        }
        StringBuilder events = new StringBuilder();
        for (SportsData.Event event : league.events) {
            boolean finished = event.stageType() == 3;
            if (page == 0 || (page < 0) == finished) {
                events.append(data.eventRow(event, now, server.anchor()));
            }
        }
        return data.sportRow(league.sport) + SportsData.leagueRow(league) + events;
    }

    private JsonObject leagueInput(SportsData.League league) throws IOException {
        return Standings.leagueInput(server.section("standings"), league);
    }
}
