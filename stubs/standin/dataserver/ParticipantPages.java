package standin.dataserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the data server's participant page feeds (which cannot be had), built from the teams and players
 * of the input (Teams): pi_&lt;sport or project&gt;_&lt;participant&gt; the participant's info (ParticipantInfoParser's
 * keys: a team with its country, current tournament and tabs, or a player with his team),
 * sq_&lt;sport&gt;_&lt;team&gt; the team's squad (SquadParser: GT/GN group rows, PI/PN/PC/PJ/TI player rows) and
 * pe_&lt;sport&gt;_&lt;team&gt;_&lt;page&gt;_&lt;tz&gt;_&lt;lang&gt; the team's events (EventListParser, feed type
 * PARTICIPANT_PAGE, whose names are indexes into LV name data): page 1 its events not yet finished, other pages
 * its finished ones. An unknown participant gets an empty feed.
 */
final class ParticipantPages extends Family {

    /** The event list keys whose values a PARTICIPANT_PAGE feed gives as indexes into its LV name data. */
    private static final Set<String> NAME_DATA_KEYS = new HashSet<>(Arrays.asList(
            "ZU", "ZA", "ZL", "ZY", "ZK", "ZR", "ZT", "CX", "AE", "AF", "WM", "WN", "ER", "NA", "NB", "FH", "FK"));
    private static final int TEAM_TYPE = 1;
    private static final int PLAYER_TYPE = 2;

    ParticipantPages(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        switch (parts[0]) {
            case "pi":
                return parts.length == 3 ? info(Teams.of(server), parts[2]) : null;
            case "sq":
                return parts.length == 3 ? squad(Teams.of(server).teams.get(parts[2])) : null;
            case "pe":
                return parts.length == 6 ? events(Teams.of(server).teams.get(parts[2]), Integer.parseInt(parts[3]), now) : null;
            default:
                return null;
        }
    }

    static String info(Teams teams, String id) {
        Teams.Team team = teams.teams.get(id);
        if (team != null) {
            JsonObject league = team.league.json;
            return SportsData.field("PAA", team.id) + SportsData.field("PAH", team.name)
                    + SportsData.field("PAB", team.json.has("shortName") ? SportsData.text(team.json, "shortName") : team.name)
                    + SportsData.field("PAJ", TEAM_TYPE) + SportsData.field("PAO", "Team")
                    + SportsData.field("PAD", SportsData.text(league, "countryId")) + SportsData.field("PAM", SportsData.text(league, "country"))
                    + SportsData.field("PAE", team.league.sport.id)
                    + SportsData.field("TAB", team.players.isEmpty() ? "results,fixtures" : "results,fixtures,squad")
                    + SportsData.field("TRA", "table") + SportsData.field("TRB", SportsData.text(league, "tournamentId"))
                    + SportsData.field("TRC", SportsData.text(league, "stageId")) + "~";
        }
        Teams.Player player = teams.players.get(id);
        if (player == null) {
            return "";
        }
        String born = SportsData.text(player.json, "born");
        return SportsData.field("PAA", player.id) + SportsData.field("PAH", player.name)
                + SportsData.field("PAJ", PLAYER_TYPE) + SportsData.field("PAO", player.group)
                + SportsData.field("PAD", SportsData.text(player.json, "countryId")) + SportsData.field("PAM", SportsData.text(player.json, "country"))
                + SportsData.field("PAE", player.team.league.sport.id)
                + (born.isEmpty() ? "" : SportsData.field("PAI", LocalDate.parse(born).atStartOfDay(ZoneOffset.UTC).toEpochSecond()))
                + "~" + SportsData.field("TID", player.team.id) + SportsData.field("TIN", player.team.name)
                + SportsData.field("TPT", PLAYER_TYPE) + "~";
    }

    static String squad(Teams.Team team) {
        if (team == null) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        String group = null;
        int groups = 0;
        for (Teams.Player player : team.players) {
            if (!player.group.equals(group)) {
                group = player.group;
                feed.append(SportsData.field("GT", ++groups)).append(SportsData.field("GN", group)).append('~');
            }
            feed.append(SportsData.field("PI", player.id)).append(SportsData.field("PN", player.name))
                    .append(SportsData.field("PC", SportsData.text(player.json, "countryId")))
                    .append(SportsData.field("PJ", SportsData.text(player.json, "number")))
                    .append(SportsData.field("TI", player.json.has("position") ? SportsData.text(player.json, "position") : PLAYER_TYPE))
                    .append('~');
        }
        return feed.toString();
    }

    /**
     * The team's events of the page, by league, with every name given once as LV name data and referred to by its
     * index.
     */
    String events(Teams.Team team, int page, Instant now) throws IOException {
        if (team == null) {
            return "";
        }
        SportsData data = server.data();
        Map<SportsData.League, StringBuilder> leagues = new LinkedHashMap<>();
        for (SportsData.Event event : team.events) {
            if ((event.stageType() == 3) != (page != 1)) {
                continue;
            }
            leagues.computeIfAbsent(event.league, league -> new StringBuilder()).append(data.eventRow(event, now, server.anchor()));
        }
        if (leagues.isEmpty()) {
            return "";
        }
        StringBuilder rows = new StringBuilder(data.sportRow(team.league.sport));
        for (Map.Entry<SportsData.League, StringBuilder> league : leagues.entrySet()) {
            rows.append(SportsData.leagueRow(league.getKey())).append(league.getValue());
        }
        JsonObject league = team.league.json;
        return nameIndexed(rows.toString(), SportsData.field("PR", team.id + "|" + team.name + "|" + SportsData.text(league, "country") + "||"
                + team.league.sport.id + "|" + SportsData.text(league, "countryId")) + "~");
    }

    /**
     * The rows of an event list feed whose names are indexes into its LV name data (the feed types that replace
     * localized data: PARTICIPANT_PAGE, MY_TEAMS, MY_GAMES_PARTS): the LV rows, the header, then the rows, every
     * name given once and referred to by its index.
     */
    static String nameIndexed(String rows, String header) {
        Map<String, String> names = new LinkedHashMap<>();
        StringBuilder indexed = new StringBuilder();
        for (String row : rows.split("~")) {
            // The row's key first, then its other fields, then its names: EventListParser hands a field to the row's
            // object (where names are indexes) only from the third field on.
            String[] fields = row.split("¬");
            StringBuilder others = new StringBuilder();
            StringBuilder named = new StringBuilder();
            for (int i = 0; i < fields.length; i++) {
                String[] keyValue = fields[i].split("÷", 2);
                if (keyValue.length == 2 && NAME_DATA_KEYS.contains(keyValue[0])) {
                    String index = names.computeIfAbsent(keyValue[1], name -> String.valueOf(names.size() + 1));
                    (i == 0 ? others : named).append(SportsData.field(keyValue[0], index));
                } else if (!fields[i].isEmpty()) {
                    others.append(fields[i]).append('¬');
                }
            }
            indexed.append(others).append(named).append('~');
        }
        StringBuilder feed = new StringBuilder();
        for (Map.Entry<String, String> name : names.entrySet()) {
            feed.append(SportsData.field("LV", name.getValue() + "_" + name.getKey())).append('~');
        }
        return feed.append(header).append(indexed).toString();
    }
}
