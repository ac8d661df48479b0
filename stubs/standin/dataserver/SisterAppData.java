package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the data of the sister app (the other store's variant of this app, installed on the same device),
 * which it hands over when this app asks to migrate (MigrationActivity); the device's side, the sister app's activity
 * that answers the request with a file, is standin.sisterapp.SisterApp, which takes the data from here. GET
 * /sister-app/migration answers the handover JSON (the app's MigrationData: projectSettings, userPreferences,
 * notifications, favourites, loginCredentials) made from the input's sisterapp.json, the sister app's own state:
 * {"projectId", "language", "settings": {darkMode, eventListOdds, oddsFormat, defaultSport, defaultTab, ttsEnabled,
 * ttsType, eventSort}, "notifications": {push, pushMyGames, pushMyTeams, "sports": {"&lt;sportId&gt;": true|false}},
 * "myGames": [event ids], "myTeams": [participant ids], "myLeagues": [league keys], "user": {id, hash, email,
 * displayName} (absent: nobody signed in)}. A game takes its sport, start, template and kind from data.json's event,
 * a team its sport from the events it plays, a league its sport and "&lt;countryId&gt;_&lt;templateId&gt;"; an id
 * that data.json lacks is left out. Without sisterapp.json: 404 Not Found.
 */
final class SisterAppData extends Family {

    static final String PATH = "/sister-app/migration";

    SisterAppData(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap(PATH, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject state = server.section("sisterapp");
        if (state.size() == 0) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        DataServer.reply(exchange, 200, "application/json", handover(state).toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject handover(JsonObject state) throws IOException {
        SportsData data = server.data();
        JsonObject project = new JsonObject();
        project.addProperty("projectId", state.get("projectId").getAsInt());
        project.addProperty("language", SportsData.text(state, "language"));

        JsonObject settings = state.has("settings") ? state.getAsJsonObject("settings") : new JsonObject();
        JsonObject preferences = new JsonObject();
        preferences.addProperty("darkMode", settings.has("darkMode") ? settings.get("darkMode").getAsInt() : 1);
        preferences.addProperty("eventListOdds", !settings.has("eventListOdds") || settings.get("eventListOdds").getAsBoolean());
        preferences.addProperty("oddsFormat", settings.has("oddsFormat") ? settings.get("oddsFormat").getAsString() : "eu");
        preferences.addProperty("defaultSport", settings.has("defaultSport") ? settings.get("defaultSport").getAsInt() : 1);
        preferences.addProperty("defaultTab", settings.has("defaultTab") ? settings.get("defaultTab").getAsString() : "MATCHES");
        preferences.addProperty("ttsEnabled", settings.has("ttsEnabled") && settings.get("ttsEnabled").getAsBoolean());
        preferences.addProperty("ttsType", settings.has("ttsType") ? settings.get("ttsType").getAsInt() : 0);
        preferences.add("eventSort", settings.get("eventSort"));

        JsonObject pushes = state.has("notifications") ? state.getAsJsonObject("notifications") : new JsonObject();
        JsonObject notifications = new JsonObject();
        for (String key : new String[]{"push", "pushMyGames", "pushMyTeams"}) {
            notifications.addProperty(key, !pushes.has(key) || pushes.get(key).getAsBoolean());
        }
        notifications.add("notificationSportMap", pushes.has("sports") ? pushes.get("sports") : new JsonObject());

        JsonObject favourites = new JsonObject();
        favourites.add("myGames", games(data, ids(state, "myGames")));
        favourites.add("myTeams", teams(data, ids(state, "myTeams")));
        favourites.add("myLeagues", leagues(data, ids(state, "myLeagues")));

        JsonObject handover = new JsonObject();
        handover.add("projectSettings", project);
        handover.add("userPreferences", preferences);
        handover.add("notifications", notifications);
        handover.add("favourites", favourites);
        handover.add("loginCredentials", state.get("user"));
        return handover;
    }

    private static JsonArray ids(JsonObject state, String name) {
        return state.has(name) ? state.getAsJsonArray(name) : new JsonArray();
    }

    /**
     * The sister app's games as it keeps them: id, sport, start and end (unix seconds; a game that has not ended yet
     * has none), when the data were taken, the league's template and whether it is a duel (a race's entries have no
     * away side).
     */
    private JsonArray games(SportsData data, JsonArray ids) {
        Instant now = Instant.now();
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            for (SportsData.Event event : data.events()) {
                if (!event.id.equals(id.getAsString())) {
                    continue;
                }
                JsonObject game = new JsonObject();
                game.addProperty("id", event.id);
                game.addProperty("sportId", event.league.sport.id);
                game.addProperty("startTime", data.startTime(event, now, server.anchor()));
                game.addProperty("endTime", 0);
                game.addProperty("dataAge", now.getEpochSecond());
                game.addProperty("templateId", SportsData.text(event.league.json, "templateId"));
                game.addProperty("isDuel", !SportsData.text(event.json, "away").isEmpty());
                games.add(game);
            }
        }
        return games;
    }

    private static JsonArray teams(SportsData data, JsonArray ids) {
        JsonArray teams = new JsonArray();
        for (JsonElement id : ids) {
            for (SportsData.Event event : data.events()) {
                if (id.getAsString().equals(SportsData.participantId(event.json, "home"))
                        || id.getAsString().equals(SportsData.participantId(event.json, "away"))) {
                    JsonObject team = new JsonObject();
                    team.addProperty("id", id.getAsString());
                    team.addProperty("sportId", event.league.sport.id);
                    teams.add(team);
                    break;
                }
            }
        }
        return teams;
    }

    private static JsonArray leagues(SportsData data, JsonArray keys) {
        JsonArray leagues = new JsonArray();
        for (JsonElement key : keys) {
            for (SportsData.Sport sport : data.sports) {
                for (SportsData.League league : sport.leagues) {
                    if (SportsData.text(league.json, "key").equals(key.getAsString())) {
                        JsonObject row = new JsonObject();
                        row.addProperty("tournamentId", SportsData.text(league.json, "countryId") + "_" + SportsData.text(league.json, "templateId"));
                        row.addProperty("sportId", sport.id);
                        leagues.add(row);
                    }
                }
            }
        }
        return leagues;
    }
}
