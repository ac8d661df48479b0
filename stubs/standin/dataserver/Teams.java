package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for what the data and search services know of teams and players (which cannot be had): the teams of
 * the events of data.json, a team's id being the participant id its event rows carry (SportsData), and their
 * squads from the input section teams.json, keyed by the teams' names in data.json:
 * <pre>
 * {
 *   "teams": {
 *     "&lt;team name&gt;": { "shortName": "…", "squad": [ { "group": "Goalkeepers", "players": [ {
 *       "id": "…", "name": "…", "number": 1, "position": 12, "countryId": 901, "country": "…", "born": "1996-04-11",
 *       "matches": { "&lt;event id of the team&gt;": { "minutes": 90, "goals": 1, "assists": 0, "yellow": 1, "red": 0 } },
 *       "career": [ { "season": "…", "league": "…", "team": "…", "matches": 14, "goals": 3, … } ],
 *       "transfers": [ { "date": "01.07.2025", "reason": "Transfer", "from": "…", "to": "…" } ] } ] } ] }
 *   },
 *   "topSearches": ["&lt;team, league or player name&gt;", …]
 * }
 * </pre>
 * position is a participant type id of the app (12 goalkeeper, 13 defender, 14 midfielder, 15 forward).
 */
final class Teams {

    static final class Team {
        final String id;
        final String name;
        final SportsData.League league;
        final JsonObject json;
        final List<SportsData.Event> events = new ArrayList<>();
        final List<Player> players = new ArrayList<>();

        Team(String id, String name, SportsData.League league, JsonObject json) {
            this.id = id;
            this.name = name;
            this.league = league;
            this.json = json;
        }
    }

    static final class Player {
        final String id;
        final String name;
        final String group;
        final Team team;
        final JsonObject json;

        Player(Team team, String group, JsonObject json) {
            this.id = SportsData.text(json, "id");
            this.name = SportsData.text(json, "name");
            this.group = group;
            this.team = team;
            this.json = json;
        }
    }

    final SportsData data;
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<String> topSearches = new ArrayList<>();

    private Teams(SportsData data, JsonObject section) {
        this.data = data;
        JsonObject squads = section.has("teams") ? section.getAsJsonObject("teams") : new JsonObject();
        for (SportsData.Event event : data.events()) {
            for (String side : new String[]{"home", "away"}) {
                String id = SportsData.participantId(event.json, side);
                Team team = teams.get(id);
                if (team == null) {
                    String name = SportsData.text(event.json, side);
                    team = new Team(id, name, event.league, squads.has(name) ? squads.getAsJsonObject(name) : new JsonObject());
                    teams.put(id, team);
                    for (JsonElement group : array(team.json, "squad")) {
                        for (JsonElement player : array(group.getAsJsonObject(), "players")) {
                            Player made = new Player(team, SportsData.text(group.getAsJsonObject(), "group"), player.getAsJsonObject());
                            team.players.add(made);
                            players.put(made.id, made);
                        }
                    }
                }
                team.events.add(event);
            }
        }
        for (JsonElement name : array(section, "topSearches")) {
            topSearches.add(name.getAsString());
        }
    }

    /**
     * The teams and players of the server's input as it stands now.
     */
    static Teams of(DataServer server) throws IOException {
        return new Teams(server.data(), server.section("teams"));
    }

    static JsonArray array(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
    }

    static int number(JsonObject json, String name) {
        return json.has(name) ? json.get(name).getAsInt() : 0;
    }
}
