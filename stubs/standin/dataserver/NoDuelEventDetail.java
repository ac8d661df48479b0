package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the data behind the event detail of an event without two sides (races, golf: the app's
 * DetailNoDuelEventFragment), which cannot be had. A no-duel event is a league of data.json whose fields name the
 * event (ZN); its rows are the event's participants, each an event participant whose id is the row's id. Made from
 * data.json alone (the participant's row, its league and the leagues of the same tournament), with the keys that the
 * app's parsers read (MP = eu/ralravik/multiplatform/repository):
 * <ul>
 * <li>GraphQL "dndbq" (DetailNoDuelBaseQuery, findEventParticipantById): the event with its sport, league names and
 * stage, and the participant: the player, and the team of a rider (NA);</li>
 * <li>dcp_&lt;ptype&gt;_&lt;event&gt;_&lt;participant&gt; (NoDuelCommonFeedObjectFactory): stage type and stage, the
 * country, rank, tie and status, the score and rounds, on course, the hole and the par difference of a golfer (the
 * list row's GH and PF), the distance of a rider (NJ), and its sign;</li>
 * <li>gp_&lt;ptype&gt;_&lt;event&gt;_&lt;participant&gt; (SignsFeedObjectFactory): the signs of dcp_ (CA), df_sup_ (CD)
 * and esi_ (TA);</li>
 * <li>df_sup_&lt;ptype&gt;_&lt;event&gt;_&lt;participant&gt; (NoDuelDetailSummaryFeedObjectFactory): a row for each stage
 * of the tour (leagues of the same tournament) in which a rider of the participant's name rides: the stage's name,
 * rank, time, gap and stage id, live while the stage is, final for the participant's own finished stage;</li>
 * <li>esi_&lt;stage&gt; (StageInfoObjectFactory): the broadcasting rows of a stage (TV in its league's fields; the app
 * asks for "esi_" without a stage id when it has none, which gives no rows).</li>
 * </ul>
 * A feed of a participant that data.json lacks is empty; the base query of one answers 404 Not Found.
 */
final class NoDuelEventDetail extends Family {

    private static final List<String> FEEDS = Arrays.asList("dcp", "gp", "esi");
    /** The list row's keys that dcp_ carries as they stand, and the par difference (PF in the list, GT here). */
    private static final String[] COMMON_KEYS = {"WS", "WW", "WT", "WZ", "GH", "AG", "BA", "BC", "BE", "BG", "BI", "NJ"};
    private static final int PLAYER = 2;
    private static final int TEAM = 1;

    NoDuelEventDetail(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        boolean summary = parts[0].equals("df") && parts.length > 1 && parts[1].equals("sup");
        if (!summary && !FEEDS.contains(parts[0])) {
            return null;
        }
        SportsData data = server.data();
        if (parts[0].equals("esi")) {
            return stageInfo(data, parts.length > 1 ? parts[1] : "");
        }
        int at = summary ? 3 : 2;
        SportsData.Event participant = parts.length > at + 1
                ? participant(data, parts[at], String.join("_", Arrays.copyOfRange(parts, at + 1, parts.length))) : null;
        if (participant == null) {
            return "";
        }
        if (summary) {
            return signed(summaryRows(data, participant));
        }
        String common = signed(common(participant));
        if (parts[0].equals("dcp")) {
            return common;
        }
        String stageId = SportsData.text(participant.league.json, "stageId");
        return SportsData.field("CA", sign(common))
                + SportsData.field("CD", sign(signed(summaryRows(data, participant))))
                + SportsData.field("TA", sign(stageInfo(data, stageId)))
                + "~";
    }

    @Override
    JsonElement graphql(String hash, Map<String, String> variables) throws IOException {
        if (!"dndbq".equals(hash)) {
            return null;
        }
        String id = variables.getOrDefault("eventParticipantId", "");
        SportsData.Event participant = participant(server.data(), null, id);
        if (participant == null) {
            throw new NotFound("Event participant " + id + " not found");
        }
        JsonObject found = typed("EventParticipant");
        found.add("event", baseQuery(participant));
        JsonObject data = new JsonObject();
        data.add("findEventParticipantById", found);
        return data;
    }

    /** The participant's row in the no-duel event (any event when eventId is null). */
    static SportsData.Event participant(SportsData data, String eventId, String participantId) {
        for (SportsData.Event event : data.events()) {
            String noDuelEvent = field(event.league.json, "ZN");
            if (event.id.equals(participantId) && !noDuelEvent.isEmpty() && (eventId == null || noDuelEvent.equals(eventId))) {
                return event;
            }
        }
        return null;
    }

    private static String field(JsonObject json, String key) {
        return json.has("fields") ? SportsData.text(json.getAsJsonObject("fields"), key) : "";
    }

    // ---- the base query (DetailNoDuelBaseQuery.OPERATION_DOCUMENT; every object of a fragment carries its __typename)

    private static JsonObject baseQuery(SportsData.Event participant) {
        JsonObject league = participant.league.json;
        JsonObject event = typed("Event");
        event.addProperty("id", field(league, "ZN"));
        event.addProperty("sportId", participant.league.sport.id);
        JsonObject settings = typed("EventSettings");
        settings.add("enabled", new JsonArray());
        event.add("settings", settings);
        event.addProperty("isLiveUpdateEvent", participant.stageType() != 3);
        String stage = field(league, "ZT");
        if (stage.isEmpty()) {
            event.add("eventRound", JsonNull.INSTANCE);
        } else {
            JsonObject round = typed("EventRound");
            round.addProperty("value", stage);
            event.add("eventRound", round);
        }
        JsonObject leagueNames = typed("LeagueNames");
        leagueNames.addProperty("nameA", SportsData.text(league, "country"));
        leagueNames.addProperty("nameC", SportsData.text(league, "name"));
        event.add("leagueNames", leagueNames);

        JsonArray members = new JsonArray();
        String name = SportsData.text(participant.json, "home");
        members.add(member(SportsData.participantId(participant.json, "home"), name, PLAYER, league));
        String team = field(participant.json, "NA");
        if (!team.isEmpty()) {
            members.add(member(team.replaceAll("[^A-Za-z0-9]", ""), team, TEAM, league));
        }
        JsonObject type = typed("ParticipantType");
        type.add("side", JsonNull.INSTANCE);
        JsonObject eventParticipant = typed("EventParticipant");
        eventParticipant.addProperty("id", participant.id);
        eventParticipant.addProperty("name", name);
        eventParticipant.add("type", type);
        eventParticipant.addProperty("drawItemWinner", false);
        eventParticipant.add("participants", members);
        eventParticipant.add("eventIncidents", new JsonArray());
        eventParticipant.add("stats", new JsonArray());
        JsonArray eventParticipants = new JsonArray();
        eventParticipants.add(eventParticipant);
        event.add("eventParticipants", eventParticipants);

        JsonObject country = typed("Country");
        country.addProperty("id", countryId(league));
        JsonObject template = typed("TournamentTemplate");
        template.addProperty("id", SportsData.text(league, "templateId"));
        template.add("country", country);
        JsonObject tournament = typed("Tournament");
        tournament.addProperty("id", SportsData.text(league, "tournamentId"));
        tournament.add("tournamentTemplate", template);
        tournament.add("images", new JsonArray());
        JsonObject view = typed("LeagueView");
        view.addProperty("headerFlagId", countryId(league));
        JsonObject tournamentStage = typed("TournamentStage");
        tournamentStage.addProperty("topLeagueKey", SportsData.text(league, "countryId") + "_" + SportsData.text(league, "templateId"));
        tournamentStage.addProperty("id", SportsData.text(league, "stageId"));
        tournamentStage.addProperty("isNational", false);
        tournamentStage.add("tournament", tournament);
        tournamentStage.add("view", view);
        event.add("tournamentStage", tournamentStage);
        JsonObject eventView = typed("EventView");
        eventView.addProperty("eventViewType", "");
        event.add("view", eventView);
        return event;
    }

    /** A participant of the event participant (the player, a rider's team) with its type. */
    private static JsonObject member(String id, String name, int typeId, JsonObject league) {
        String letters = name.replaceAll("[^A-Za-z]", "").toUpperCase();
        JsonObject country = typed("Country");
        country.addProperty("id", countryId(league));
        JsonObject participant = typed("Participant");
        participant.addProperty("id", id);
        participant.addProperty("name", name);
        participant.addProperty("displayName", name);
        participant.addProperty("threeCharName", letters.substring(0, Math.min(3, letters.length())));
        participant.add("images", new JsonArray());
        participant.add("country", country);
        JsonObject type = typed("ParticipantTypeOnParticipant");
        type.addProperty("id", typeId);
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject member = typed("ParticipantOnEventParticipant");
        member.addProperty("id", id);
        member.add("participant", participant);
        member.addProperty("isMain", typeId == PLAYER);
        member.add("rank", JsonNull.INSTANCE);
        member.add("types", types);
        return member;
    }

    private static int countryId(JsonObject league) {
        String id = SportsData.text(league, "countryId");
        return id.isEmpty() ? 0 : Integer.parseInt(id);
    }

    private static JsonObject typed(String typename) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        return object;
    }

    // ---- the feeds

    /** dcp_: the participant's state in the event, from its list row. */
    private static String common(SportsData.Event participant) {
        JsonObject json = participant.json;
        int stageType = participant.stageType();
        StringBuilder row = new StringBuilder()
                .append(SportsData.field("AB", stageType))
                .append(SportsData.field("DZ", stageType))
                .append(SportsData.field("AC", json.has("stage") ? json.get("stage").getAsInt() : stageType));
        JsonObject league = participant.league.json;
        if (!SportsData.text(league, "country").isEmpty()) {
            row.append(SportsData.field("PC", SportsData.text(league, "country")))
                    .append(SportsData.field("CY", countryId(league)));
        }
        for (String key : COMMON_KEYS) {
            String value = field(json, key);
            if (!value.isEmpty()) {
                row.append(SportsData.field(key, value));
            }
        }
        String parDiff = field(json, "PF");
        if (!parDiff.isEmpty()) {
            row.append(SportsData.field("GT", parDiff));
        }
        return row.append('~').toString();
    }

    /**
     * df_sup_: the rider's result in each stage of the tour (the leagues of the same sport and tournament) where a
     * row of the same name rides.
     */
    private static String summaryRows(SportsData data, SportsData.Event participant) {
        JsonObject league = participant.league.json;
        String name = SportsData.text(participant.json, "home");
        StringBuilder rows = new StringBuilder();
        for (SportsData.Event event : data.events()) {
            JsonObject stage = event.league.json;
            if (event.league.sport != participant.league.sport || field(stage, "ZT").isEmpty()
                    || !SportsData.text(stage, "tournamentId").equals(SportsData.text(league, "tournamentId"))
                    || !SportsData.text(event.json, "home").equals(name)) {
                continue;
            }
            rows.append(SportsData.field("RN", field(stage, "ZT")))
                    .append(SportsData.field("RP", field(event.json, "WS")))
                    .append(SportsData.field("RT", field(event.json, "ND")))
                    .append(SportsData.field("RO", field(event.json, "NG")))
                    .append(SportsData.field("RY", SportsData.text(stage, "stageId")))
                    .append(SportsData.field("RI", event.isLive() ? 1 : 0))
                    .append(SportsData.field("RM", event == participant && event.stageType() == 3 ? 1 : 0))
                    .append('~');
        }
        return rows.toString();
    }

    /** esi_: a TA row per broadcaster that the stage's league names in its fields (TV, "|"-separated). */
    private static String stageInfo(SportsData data, String stageId) {
        StringBuilder rows = new StringBuilder();
        for (SportsData.Sport sport : data.sports) {
            for (SportsData.League league : sport.leagues) {
                if (!stageId.isEmpty() && SportsData.text(league.json, "stageId").equals(stageId) && !field(league.json, "TV").isEmpty()) {
                    for (String channel : field(league.json, "TV").split("\\|")) {
                        rows.append(SportsData.field("TA", channel)).append('~');
                    }
                }
            }
        }
        return rows.toString();
    }

    private static String signed(String rows) {
        return rows.isEmpty() ? rows : rows + SportsData.field("A1", sign(rows)) + "~";
    }

    private static String sign(String rows) {
        return rows.isEmpty() ? "" : Integer.toHexString(rows.hashCode());
    }
}
