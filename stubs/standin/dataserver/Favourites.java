package standin.dataserver;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;

/**
 * Stands in for the data server's feeds of the app's favourites (which cannot be had), built from the events of
 * data.json:
 * el_[p]&lt;event&gt; a saved "my game" as the event lists give it (its sport row, league row and event row, with the
 * names as LV name data: EventListParser, feed type MY_GAMES_PARTS; "p" prefixes a no-duel event's id) and ed_1_[p]&lt;event&gt; its data
 * part, the same rows followed by the event's odds as the odds feed gives them. An unknown event gets an empty feed.
 * The followed teams' feeds: mt_&lt;team&gt;_&lt;tz&gt;_&lt;lang&gt; the team's events not yet finished, as the participant
 * page gives them (feed type MY_TEAMS, with ES÷1: shown in my teams), and pml_&lt;tz&gt;_&lt;team&gt;_&lt;team&gt;… a row per event of the teams
 * (MainTabsParser: YW event, YX start, YZ stage type), which the app counts for the tab's badge.
 */
final class Favourites extends Family {

    Favourites(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        switch (parts[0]) {
            case "el":
                return parts.length == 2 ? myGame(event(parts[1]), now) : null;
            case "ed":
                return parts.length == 3 && parts[1].equals("1") ? myGameWithOdds(event(parts[2]), now) : null;
            case "mt":
                // the team's events not yet finished, as its participant page lists them, each shown in my teams (ES)
                return parts.length == 4 ? new ParticipantPages(server).events(Teams.of(server).teams.get(parts[1]), 1, now)
                        .replaceAll("(^|~)(AA÷[^¬~]*¬)", "$1$2ES÷1¬") : null;
            case "pml":
                return parts.length >= 2 ? teamEventCounts(parts, now) : null;
            default:
                return null;
        }
    }

    /** The event of the id, with or without the no-duel prefix "p", or null. */
    private SportsData.Event event(String id) throws IOException {
        for (SportsData.Event event : server.data().events()) {
            if (event.id.equals(id) || ("p" + event.id).equals(id)) {
                return event;
            }
        }
        return null;
    }

    private String myGame(SportsData.Event event, Instant now) throws IOException {
        if (event == null) {
            return "";
        }
        return ParticipantPages.nameIndexed(rows(event, now), "");
    }

    private String rows(SportsData.Event event, Instant now) throws IOException {
        SportsData data = server.data();
        return data.sportRow(event.league.sport) + SportsData.leagueRow(event.league) + data.eventRow(event, now, server.anchor());
    }

    /**
     * The game again, then (behind the "ST÷odds¬" switch that the full feed's odds come behind) its odds row: the
     * two parts are parsed each on its own, the later one standing for the game's feed in the app's event heap.
     */
    private String myGameWithOdds(SportsData.Event event, Instant now) throws IOException {
        if (event == null || !event.json.has("odds")) {
            return myGame(event, now);
        }
        StringBuilder row = new StringBuilder(SportsData.field("AA", event.id));
        for (Map.Entry<String, JsonElement> odd : event.json.getAsJsonObject("odds").entrySet()) {
            row.append(SportsData.field(odd.getKey(), odd.getValue().getAsString()));
        }
        return ParticipantPages.nameIndexed(rows(event, now) + SportsData.field("ST", "odds") + server.data().sportRow(event.league.sport) + row + "~", "");
    }

    /**
     * The events of the followed teams (pml_), one row each: its id, start, end (none) and stage type, which the
     * app counts for the Favourites tab's badge.
     */
    private String teamEventCounts(String[] parts, Instant now) throws IOException {
        Teams teams = Teams.of(server);
        StringBuilder rows = new StringBuilder();
        for (int i = 2; i < parts.length; i++) {
            Teams.Team team = teams.teams.get(parts[i]);
            for (SportsData.Event event : team == null ? new java.util.ArrayList<SportsData.Event>() : team.events) {
                rows.append(SportsData.field("YW", event.id))
                        .append(SportsData.field("YX", server.data().startTime(event, now, server.anchor())))
                        .append(SportsData.field("YZ", event.stageType())).append('~');
            }
        }
        return rows.toString();
    }
}
