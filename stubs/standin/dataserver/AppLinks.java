package standin.dataserver;

import java.io.IOException;
import java.time.Instant;

/**
 * Stands in for the app-link feed of the data servers (which cannot be had): al_&lt;id&gt;_&lt;type&gt; resolves the
 * entity of a shared link (https://&lt;applinks_domain&gt;/r/?t=type&amp;id=id), whose id the app cuts to its first 8
 * characters, among the events, teams, players and league stages of data.json (and teams.json): a row with VVV÷1
 * (valid), SAI (sport), SAE (the event of a no-duel participant), SAT and SAU (a stage's template and tournament);
 * AppLinksParser. Types: 1 event, 10 event participant of a race, 3 team, 4 player, 99 league stage. An id that the
 * input lacks gets an empty feed.
 */
final class AppLinks extends Family {

    AppLinks(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (!"al".equals(parts[0])) {
            return null;
        }
        String id = parts.length == 3 ? parts[1] : "";
        int type = parts.length == 3 ? Integer.parseInt(parts[2]) : 0;
        Teams teams = Teams.of(server);
        for (SportsData.Event event : server.data().events()) {
            SportsData.League league = event.league;
            String home = SportsData.participantId(event.json, "home");
            if (type == 1 && event.id.startsWith(id)
                    || type == 10 && !event.json.has("away") && home.startsWith(id)) {
                return row(league.sport.id) + SportsData.field("SAE", event.id) + "~";
            }
            if (type == 99 && SportsData.text(league.json, "stageId").startsWith(id)) {
                return row(league.sport.id) + SportsData.field("SAT", SportsData.text(league.json, "templateId"))
                        + SportsData.field("SAU", SportsData.text(league.json, "tournamentId")) + "~";
            }
        }
        for (Teams.Team team : teams.teams.values()) {
            if (type == 3 && team.id.startsWith(id)) {
                return row(team.league.sport.id) + "~";
            }
        }
        for (Teams.Player player : teams.players.values()) {
            if (type == 4 && player.id.startsWith(id)) {
                return row(player.team.league.sport.id) + "~";
            }
        }
        return "";
    }

    private static String row(int sportId) {
        return SportsData.field("VVV", 1) + SportsData.field("SAI", sportId);
    }
}
