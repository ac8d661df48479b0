package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the search service (which cannot be had), at config_search_server_url (localhost:8443/search):
 * GET /search/api/v2/search?type-ids=&amp;project-type-id=&amp;project-id=&amp;lang-id=&amp;q=&amp;sport-ids= and
 * /search/api/v2/top-search?project-id=&amp;project-type-id=&amp;type-ids=&amp;lang-id=, each answered with a JSON
 * array of found items in the form the app's SearchFeedParser reads. It finds the leagues of data.json (type 1),
 * their teams (type 2) and the players of teams.json (type 4, "PlayerInTeam") whose name holds the query, in the
 * sports the query names ("0": all) and of the types it asks for; top-search gives the names teams.json lists
 * under "topSearches". Nothing found is an empty array.
 */
final class Search extends Family {

    static final String PATH = "/search/api/v2/";

    Search(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap(PATH, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        JsonArray found;
        if (operation.equals("search")) {
            found = search(Teams.of(server), parameters.getOrDefault("q", ""), ids(parameters.get("type-ids")), ids(parameters.get("sport-ids")));
        } else if (operation.equals("top-search")) {
            found = topSearch(Teams.of(server), ids(parameters.get("type-ids")));
        } else {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        DataServer.reply(exchange, 200, "application/json; charset=utf-8", found.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonArray search(Teams teams, String query, Set<Integer> typeIds, Set<Integer> sportIds) {
        String wanted = query.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (wanted.isEmpty()) {
            return found;
        }
        for (SportsData.Sport sport : teams.data.sports) {
            if (!sportIds.isEmpty() && !sportIds.contains(0) && !sportIds.contains(sport.id)) {
                continue;
            }
            if (typeIds.contains(1)) {
                for (SportsData.League league : sport.leagues) {
                    if (matches(SportsData.text(league.json, "name"), wanted)) {
                        found.add(league(league));
                    }
                }
            }
            for (Teams.Team team : teams.teams.values()) {
                if (team.league.sport != sport) {
                    continue;
                }
                if ((typeIds.contains(2) || typeIds.contains(3)) && matches(team.name, wanted)) {
                    found.add(team(team));
                }
                if (typeIds.contains(4)) {
                    for (Teams.Player player : team.players) {
                        if (matches(player.name, wanted)) {
                            found.add(player(player));
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * The items named in "topSearches", in their order, of the asked types.
     */
    static JsonArray topSearch(Teams teams, Set<Integer> typeIds) {
        JsonArray found = new JsonArray();
        for (String name : teams.topSearches) {
            for (SportsData.Sport sport : teams.data.sports) {
                for (SportsData.League league : sport.leagues) {
                    if (typeIds.contains(1) && name.equals(SportsData.text(league.json, "name"))) {
                        found.add(league(league));
                    }
                }
            }
            for (Teams.Team team : teams.teams.values()) {
                if ((typeIds.contains(2) || typeIds.contains(3)) && name.equals(team.name)) {
                    found.add(team(team));
                }
            }
            for (Teams.Player player : teams.players.values()) {
                if (typeIds.contains(4) && name.equals(player.name)) {
                    found.add(player(player));
                }
            }
        }
        return found;
    }

    private static boolean matches(String name, String wanted) {
        return name.toLowerCase(Locale.ROOT).contains(wanted);
    }

    private static JsonObject league(SportsData.League league) {
        JsonObject item = item(SportsData.text(league.json, "templateId"), SportsData.text(league.json, "name"), 1, "Tournament", league.sport,
                SportsData.text(league.json, "countryId"), SportsData.text(league.json, "country"));
        item.add("tournamentTemplate", idObject(SportsData.text(league.json, "templateId")));
        item.add("tournament", idObject(SportsData.text(league.json, "tournamentId")));
        JsonArray stages = new JsonArray();
        stages.add(idObject(SportsData.text(league.json, "stageId")));
        item.add("tournamentStages", stages);
        item.addProperty("topLeagueKey", SportsData.text(league.json, "countryId") + "_" + SportsData.text(league.json, "templateId"));
        return item;
    }

    private static JsonObject team(Teams.Team team) {
        JsonObject item = item(team.id, team.name, 2, "Team", team.league.sport,
                SportsData.text(team.league.json, "countryId"), SportsData.text(team.league.json, "country"));
        item.add("participantTypes", types(1));
        return item;
    }

    private static JsonObject player(Teams.Player player) {
        JsonObject item = item(player.id, player.name, 4, "PlayerInTeam", player.team.league.sport,
                SportsData.text(player.json, "countryId"), SportsData.text(player.json, "country"));
        item.add("participantTypes", types(player.json.has("position") ? player.json.get("position").getAsInt() : 2));
        JsonObject team = idObject(player.team.id);
        team.addProperty("name", player.team.name);
        JsonArray teams = new JsonArray();
        teams.add(team);
        item.add("teams", teams);
        return item;
    }

    private static JsonObject item(String id, String name, int typeId, String typeName, SportsData.Sport sport, String countryId, String country) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        JsonObject type = new JsonObject();
        type.addProperty("id", typeId);
        type.addProperty("name", typeName);
        item.add("type", type);
        JsonObject sportObject = new JsonObject();
        sportObject.addProperty("id", sport.id);
        item.add("sport", sportObject);
        if (!countryId.isEmpty()) {
            JsonObject countryObject = idObject(countryId);
            countryObject.addProperty("name", country);
            item.add("defaultCountry", countryObject);
        }
        item.add("images", new JsonArray());
        return item;
    }

    private static JsonArray types(int id) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        JsonArray types = new JsonArray();
        types.add(type);
        return types;
    }

    private static JsonObject idObject(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        return object;
    }

    /**
     * "1,2,4" as numbers; an empty or missing list is none.
     */
    static Set<Integer> ids(String list) {
        Set<Integer> ids = new HashSet<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return parameters;
    }
}
