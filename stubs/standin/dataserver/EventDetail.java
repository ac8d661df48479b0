package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the data behind the event detail of a match (which cannot be had): the data service's base query of
 * a duel (GraphQL "dbq", DetailDuelBaseQuery: teams, league, settings) and the detail feeds under /x/feed/, made from
 * the event's row in data.json (teams, league, status, score, parts) and from the input section detail.json, keyed
 * by the event ids of data.json. The teams of the base query (and of the list rows: SportsData) carry their logo, a
 * placeholder that the image host answers under /res/image/data/logo/. Feed keys are those that the app's parsers read (MP = eu/ralravik/multiplatform,
 * repository/dto/lsFeed and feed/nodes):
 * <ul>
 * <li>dc_&lt;ptype&gt;_&lt;event&gt; (DuelCommonFeedObjectFactory): start, stage type and stage, the stage's start,
 * score and parts, the winner, the audio commentary's stream (QQ, from playback.json: Playback) and the features,
 * one per tab that the input fills (player statistics in both forms, PS and PSN: a sport's config offers one);</li>
 * <li>g_&lt;ptype&gt;_&lt;event&gt; (SignsFeedObjectFactory): the sign of each signed feed, so that the app fetches a
 * feed again when its sign changes (the signs are polled while the event can change);</li>
 * <li>df_sui_ (EventSummaryResultsObjectFactory): a header row per half with its score, the incidents by minute with
 * their sub-incidents (assist, the player a substitute replaces), then the match information rows;</li>
 * <li>df_st_ (EventStatisticsObjectFactory): per period a tab of rows, name with home and away values;</li>
 * <li>df_li_ (LineupFeedObjectFactory): the starting players of both teams on their formation, the substitutes and
 * the coaches, with the players' ids;</li>
 * <li>df_od_ (EventOddsObjectFactory): the 1X2 odds of each bookmaker, and df_neod_&lt;ptype&gt;_&lt;sport&gt;_&lt;event&gt;
 * (PreMatchOddsParserFeature, a node feed): the same rows as the summary shows them;</li>
 * <li>df_hh_ (EventH2HObjectFactory): earlier matches of the home team, of the away team and of both.</li>
 * <li>df_tv_&lt;ptype&gt;_&lt;event&gt; (BroadcastInfoObjectFactory; df_tv_&lt;ptype&gt;_&lt;event&gt;_&lt;participant&gt; for a
 * no-duel event, the participant's row): a row per TV channel (TVT) and per streaming bookmaker (TVB), then the streams'
 * restrictions (II), from the event's "tv" in data.json (SportsData says its form).</li>
 * </ul>
 * <pre>
 * {
 *   "events": {
 *     "&lt;event id of data.json&gt;": {
 *       "round": "Round 12",
 *       "info": {"referee": "…", "refereeCountryId": 901, "venue": "…", "attendance": "…"},
 *       "incidents": [{"minute": 23, "side": "home" | "away",
 *                      "type": "goal" | "ownGoal" | "penalty" | "yellow" | "red" | "substitution",
 *                      "player": "…", "assist": "…" (a goal's), "out": "…" (the player a substitute replaces),
 *                      "playerId": "…", "assistId": "…", "outId": "…" (their ids: teams.json's for its players)}],
 *       "statistics": {"&lt;period&gt;": [["Ball possession", "58%", "42%"], …], …},
 *       "lineups": {"home" | "away": {"formation": "4-4-2", "players": [[1, "Gate G.", "&lt;player id&gt;"], …] (goalkeeper
 *                   first, then the formation's lines), "substitutes": [[12, "…", "…"], …], "coach": "…"}},
 *       "odds": [{"bookmaker": "…", "id": 16, "odds": ["1.85", "3.40", "4.20"]}],
 *       "h2h": [{"start": "d-30 18:00", "home": "…", "away": "…", "score": "1:1"}]
 *     }
 *   }
 * }
 * </pre>
 * A feed of an event that data.json lacks is empty, and so is a widget feed whose part the event's input lacks. Each
 * signed feed ends with its own sign row "A1÷&lt;sign&gt;¬~", which the server sends as the x-signature header.
 */
final class EventDetail extends Family {

    private static final int FIRST_HALF_MINUTES = 45;
    private static final int HALF_TIME_BREAK_MINUTES = 15;
    private static final List<String> COMMON_FEEDS = Arrays.asList("dc", "g");
    private static final String LOGO_PATH = "/res/image/data/" + SportsData.LOGOS;
    private static final List<String> WIDGET_FEEDS = Arrays.asList("sui", "st", "li", "od", "neod", "hh", "tv");

    EventDetail(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        boolean widget = parts[0].equals("df") && parts.length > 1;
        String kind = widget ? parts[1] : parts[0];
        if (!(widget ? WIDGET_FEEDS : COMMON_FEEDS).contains(kind)) {
            return null;
        }
        // df_neod_ names the sport too: df_neod_<ptype>_<sport>_<event>
        int idAt = !widget ? 2 : kind.equals("neod") ? 4 : 3;
        SportsData data = server.data();
        SportsData.Event event = parts.length > idAt ? event(data, String.join("_", Arrays.copyOfRange(parts, idAt, parts.length))) : null;
        if (event == null && kind.equals("tv") && parts.length > idAt + 1) {
            event = NoDuelEventDetail.participant(data, parts[idAt], String.join("_", Arrays.copyOfRange(parts, idAt + 1, parts.length)));
        }
        if (event == null) {
            return "";
        }
        JsonObject input = input(event.id);
        switch (kind) {
            case "dc":
                return signed(common(data, event, input, now));
            case "g":
                return signs(data, event, input, now);
            case "sui":
                return signed(summaryIncidents(event, input));
            case "st":
                return signed(statistics(input));
            case "li":
                return signed(lineups(input));
            case "od":
                return odds(input);
            case "neod":
                return summaryOdds(input);
            case "tv":
                return broadcast(event.json);
            default:
                return headToHead(data, event, input, now);
        }
    }

    /** The participants' logos that the events name (SportsData.logo): a square of a colour made of the name. */
    @Override
    Map<String, HttpHandler> contexts() {
        return Map.of(LOGO_PATH, exchange -> DataServer.reply(exchange, 200, "image/png",
                PushRegistration.square(exchange.getRequestURI().getPath().substring(LOGO_PATH.length()))));
    }

    @Override
    JsonElement graphql(String hash, Map<String, String> variables) throws IOException {
        if (!"dbq".equals(hash)) {
            return null;
        }
        SportsData.Event event = event(server.data(), variables.getOrDefault("eventId", ""));
        JsonObject data = new JsonObject();
        data.add("findEventById", event == null ? JsonNull.INSTANCE : baseQuery(event, input(event.id)));
        return data;
    }

    private static SportsData.Event event(SportsData data, String eventId) {
        for (SportsData.Event event : data.events()) {
            if (event.id.equals(eventId)) {
                return event;
            }
        }
        return null;
    }

    private JsonObject input(String eventId) throws IOException {
        JsonObject events = server.section("detail").getAsJsonObject("events");
        return events != null && events.has(eventId) ? events.getAsJsonObject(eventId) : new JsonObject();
    }

    // ---- the base query (DetailDuelBaseQuery.OPERATION_DOCUMENT; every object carries its __typename)

    private static JsonObject baseQuery(SportsData.Event event, JsonObject input) {
        JsonObject league = event.league.json;
        JsonObject found = typed("Event");
        found.addProperty("id", event.id);
        found.addProperty("sportId", event.league.sport.id);
        JsonObject settings = typed("EventSettings");
        JsonArray enabled = new JsonArray();
        enabled.add("IS_DUEL");
        String[][] settingsByPart = {{"incidents", "HAS_INCIDENTS"}, {"statistics", "HAS_STATISTICS"}, {"lineups", "HAS_LINEUP"}};
        for (String[] setting : settingsByPart) {
            if (input.has(setting[0])) {
                enabled.add(setting[1]);
            }
        }
        settings.add("enabled", enabled);
        found.add("settings", settings);
        // Signs are polled while the event can still change.
        found.addProperty("isLiveUpdateEvent", event.stageType() != 3);
        String round = SportsData.text(input, "round");
        if (round.isEmpty()) {
            found.add("eventRound", JsonNull.INSTANCE);
        } else {
            JsonObject eventRound = typed("EventRound");
            eventRound.addProperty("value", round);
            found.add("eventRound", eventRound);
        }
        JsonObject leagueNames = typed("LeagueNames");
        leagueNames.addProperty("nameA", SportsData.text(league, "country"));
        leagueNames.addProperty("nameC", SportsData.text(league, "name"));
        found.add("leagueNames", leagueNames);
        JsonArray participants = new JsonArray();
        participants.add(eventParticipant(event, "home", "HOME"));
        participants.add(eventParticipant(event, "away", "AWAY"));
        found.add("eventParticipants", participants);

        JsonObject template = typed("TournamentTemplate");
        template.addProperty("id", SportsData.text(league, "templateId"));
        template.add("country", country(league));
        JsonObject tournament = typed("Tournament");
        tournament.addProperty("id", SportsData.text(league, "tournamentId"));
        tournament.add("tournamentTemplate", template);
        JsonObject view = typed("LeagueView");
        view.addProperty("headerFlagId", countryId(league));
        JsonObject stage = typed("TournamentStage");
        // The top-league key of the tol_ feed (SportsData.topLeaguesFeed).
        stage.addProperty("topLeagueKey", SportsData.text(league, "countryId") + "_" + SportsData.text(league, "templateId"));
        stage.addProperty("id", SportsData.text(league, "stageId"));
        stage.addProperty("isNational", false);
        stage.add("tournament", tournament);
        stage.add("view", view);
        found.add("tournamentStage", stage);
        return found;
    }

    private static JsonObject eventParticipant(SportsData.Event event, String side, String typeSide) {
        String name = SportsData.text(event.json, side);
        String letters = name.replaceAll("[^A-Za-z]", "").toUpperCase();
        JsonObject participant = typed("Participant");
        participant.addProperty("id", SportsData.participantId(event.json, side));
        participant.addProperty("name", name);
        participant.addProperty("threeCharName", letters.substring(0, Math.min(3, letters.length())));
        // the logo at the header's variant (MP ImageVariant LOGO_PREVIEW, 24), the team placeholder as its fallback
        JsonObject logo = new JsonObject();
        logo.addProperty("path", SportsData.logo(SportsData.participantId(event.json, side)));
        logo.addProperty("variantType", 24);
        logo.addProperty("fallback", "TEAM");
        JsonArray images = new JsonArray();
        images.add(logo);
        participant.add("images", images);
        participant.add("country", country(event.league.json));
        JsonObject member = typed("ParticipantOnEventParticipant");
        member.addProperty("id", SportsData.participantId(event.json, side));
        member.add("participant", participant);
        member.addProperty("isMain", true);
        member.add("rank", JsonNull.INSTANCE);
        member.add("types", new JsonArray());
        JsonArray members = new JsonArray();
        members.add(member);

        JsonObject type = typed("ParticipantType");
        type.addProperty("side", typeSide);
        JsonObject eventParticipant = typed("EventParticipant");
        eventParticipant.addProperty("id", event.id + "-" + side);
        eventParticipant.addProperty("name", name);
        eventParticipant.add("type", type);
        eventParticipant.addProperty("drawItemWinner", false);
        eventParticipant.add("participants", members);
        return eventParticipant;
    }

    private static JsonObject country(JsonObject league) {
        JsonObject country = typed("Country");
        country.addProperty("id", countryId(league));
        return country;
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

    // ---- the common feed and the signs

    /**
     * dc_: the event's start, stage type and stage (and the stage's start, from which the app counts a live minute),
     * score and parts as the list row has them, the winner of a finished match, and the features, one per tab.
     */
    private String common(SportsData data, SportsData.Event event, JsonObject input, Instant now) throws IOException {
        JsonObject json = event.json;
        long start = data.startTime(event, now, server.anchor());
        int stageType = event.stageType();
        int stage = json.has("stage") ? json.get("stage").getAsInt() : stageType;
        StringBuilder row = new StringBuilder()
                .append(SportsData.field("AD", start))
                .append(SportsData.field("AB", stageType))
                .append(SportsData.field("DZ", stageType))
                .append(SportsData.field("AC", stage));
        if (stageType == 2) {
            // the second half (stage 13) starts after the first and the break
            row.append(SportsData.field("AO", start + (stage == 13 ? (FIRST_HALF_MINUTES + HALF_TIME_BREAK_MINUTES) * 60L : 0)));
        }
        String[] score = SportsData.text(json, "score").split(":", -1);
        if (score.length == 2) {
            row.append(SportsData.field("AG", score[0])).append(SportsData.field("AH", score[1]));
            int home = Integer.parseInt(score[0].trim());
            int away = Integer.parseInt(score[1].trim());
            if (stageType == 3 && home != away) {
                row.append(SportsData.field("AS", home > away ? 1 : 2));
            }
        }
        String[] partKeys = {"BA", "BB", "BC", "BD"};
        JsonArray parts = SportsData.array(json, "parts");
        for (int i = 0; i < parts.size() && i < 2; i++) {
            String[] part = parts.get(i).getAsString().split(":", -1);
            row.append(SportsData.field(partKeys[2 * i], part[0])).append(SportsData.field(partKeys[2 * i + 1], part[1]));
        }
        // the audio commentary's stream, where playback.json has one for the event
        String audioComments = server.family(Playback.class).audioCommentUrl(event.id);
        if (audioComments != null) {
            row.append(SportsData.field("QQ", audioComments));
        }
        List<String> features = features(input);
        // the standings tab, where the event's league has tables in standings.json
        if (Standings.stages(Standings.leagueInput(server.section("standings"), event.league)).size() > 0) {
            features.add("TA");
        }
        // the draw tab, where the event's stage has a draw
        for (JsonElement leagueStage : Standings.stages(Standings.leagueInput(server.section("standings"), event.league))) {
            if (leagueStage.getAsJsonObject().has("draw") && SportsData.text(leagueStage.getAsJsonObject(), "id").equals(SportsData.text(event.league.json, "stageId"))) {
                features.add("DR");
            }
        }
        return row.append(SportsData.field("DX", String.join(",", features))).append('~').toString();
    }

    /** The tabs that the event's input fills, as the feature ids of dc_ (MP FeatureType): the summary always. */
    private static List<String> features(JsonObject input) {
        List<String> features = new ArrayList<>();
        features.add("SU");
        String[][] featureByPart = {{"odds", "OD"}, {"h2h", "HH"}, {"statistics", "ST"}, {"lineups", "LI"},
                {"matchHistory", "MH"}, {"comments", "LC"}, {"highlights", "HIO"}, {"news", "NF"},
                {"report", "MR"}, {"playerStatistics", "PS"}, {"playerStatistics", "PSN"}, {"fallOfWickets", "FOW"}, {"ballByBall", "OV"}};
        for (String[] feature : featureByPart) {
            if (input.has(feature[0])) {
                features.add(feature[1]);
            }
        }
        return features;
    }

    /**
     * g_: the sign of each signed feed of the event (MP SignatureType: CA common, CD results, CE statistics,
     * CG line-ups).
     */
    private String signs(SportsData data, SportsData.Event event, JsonObject input, Instant now) throws IOException {
        return SportsData.field("CA", sign(common(data, event, input, now)))
                + SportsData.field("CD", sign(summaryIncidents(event, input)))
                + SportsData.field("CE", sign(statistics(input)))
                + SportsData.field("CG", sign(lineups(input)))
                + "~";
    }

    // ---- the widget feeds

    /**
     * df_sui_: per half, a header row with the half's score (from the event's parts), then its incidents by minute,
     * each with its sub-incident; then the match information.
     */
    static String summaryIncidents(SportsData.Event event, JsonObject input) {
        JsonArray incidents = SportsData.array(input, "incidents");
        JsonArray parts = SportsData.array(event.json, "parts");
        StringBuilder feed = new StringBuilder();
        int home = 0;
        int away = 0;
        for (int half = 0; half < 2; half++) {
            if (half < parts.size()) {
                String[] score = parts.get(half).getAsString().split(":", -1);
                feed.append(SportsData.field("AC", half == 0 ? "1st Half" : "2nd Half"))
                        .append(SportsData.field("IG", score[0])).append(SportsData.field("IH", score[1])).append('~');
            }
            for (JsonElement element : incidents) {
                JsonObject incident = element.getAsJsonObject();
                int minute = incident.get("minute").getAsInt();
                if ((minute > FIRST_HALF_MINUTES) != (half == 1)) {
                    continue;
                }
                boolean homeSide = !"away".equals(SportsData.text(incident, "side"));
                String type = SportsData.text(incident, "type");
                String player = player(incident, "player");
                feed.append(SportsData.field("IA", homeSide ? 1 : 2)).append(SportsData.field("IB", minute + "'"));
                switch (type) {
                    case "goal":
                    case "ownGoal":
                    case "penalty":
                        // an own goal counts for the other side
                        if (homeSide != type.equals("ownGoal")) {
                            home++;
                        } else {
                            away++;
                        }
                        // MP EventIncidentType: 3 goal, 4 own goal, 10 penalty scored; 8 assistance
                        feed.append(SportsData.field("IE", type.equals("goal") ? 3 : type.equals("ownGoal") ? 4 : 10)).append(player)
                                .append(SportsData.field("INX", home)).append(SportsData.field("IOX", away));
                        if (!SportsData.text(incident, "assist").isEmpty()) {
                            feed.append(SportsData.field("IE", 8)).append(player(incident, "assist"));
                        }
                        break;
                    case "yellow":
                    case "red":
                        feed.append(SportsData.field("IE", type.equals("yellow") ? 1 : 2)).append(player);
                        break;
                    case "substitution":
                        // 6 the player going off, with 7 the substitute coming on as its sub-incident
                        feed.append(SportsData.field("IE", 6)).append(player(incident, "out"))
                                .append(SportsData.field("IE", 7)).append(player);
                        break;
                    default:
                        throw new IllegalArgumentException("event " + event.id + ": incident type \"" + type + "\"");
                }
                feed.append('~');
            }
        }
        JsonObject info = input.has("info") ? input.getAsJsonObject("info") : new JsonObject();
        String[][] infoRows = {{"REF", "referee"}, {"RCO", "refereeCountryId"}, {"VEN", "venue"}, {"ATT", "attendance"}};
        for (String[] row : infoRows) {
            if (!SportsData.text(info, row[1]).isEmpty()) {
                feed.append(SportsData.field("MIT", row[0])).append(SportsData.field("MIV", SportsData.text(info, row[1]))).append('~');
            }
        }
        return feed.toString();
    }

    /** A player of an incident: his name (IF) and, where the input gives it (the key with "Id"), his id (IM). */
    private static String player(JsonObject incident, String key) {
        String id = SportsData.text(incident, key + "Id");
        return SportsData.field("IF", SportsData.text(incident, key)) + (id.isEmpty() ? "" : SportsData.field("IM", id));
    }

    /** df_st_: a tab per period (SE), its rows of a statistic's name (SG) with the home (SH) and away (SI) values. */
    private static String statistics(JsonObject input) {
        StringBuilder feed = new StringBuilder();
        if (!input.has("statistics")) {
            return "";
        }
        for (Map.Entry<String, JsonElement> period : input.getAsJsonObject("statistics").entrySet()) {
            feed.append(SportsData.field("SE", period.getKey())).append('~');
            for (JsonElement element : period.getValue().getAsJsonArray()) {
                JsonArray row = element.getAsJsonArray();
                feed.append(SportsData.field("SG", row.get(0).getAsString())).append(SportsData.field("SH", row.get(1).getAsString()))
                        .append(SportsData.field("SI", row.get(2).getAsString())).append('~');
            }
        }
        return feed.toString();
    }

    /**
     * df_li_: groups (LB with its type LGT: 1 players, 4 coaches), in each the teams (LC 1 home, 2 away) and their
     * rows (LH: name LI and short name LN, number LJ, type LG, id LP); the starting players stand on the formation (LD, the
     * lines from the goalkeeper's on) at their position (LL, counted over the lines).
     */
    private static String lineups(JsonObject input) {
        JsonObject lineups = input.has("lineups") ? input.getAsJsonObject("lineups") : new JsonObject();
        if (lineups.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        int rowId = 0;
        String[][] groups = {{"Starting Lineups", "1", "players"}, {"Substitutes", "1", "substitutes"}, {"Coaches", "4", "coach"}};
        for (String[] group : groups) {
            feed.append(SportsData.field("LB", group[0])).append(SportsData.field("LGT", group[1])).append('~');
            for (int side = 1; side <= 2; side++) {
                JsonObject team = lineups.has(side == 1 ? "home" : "away") ? lineups.getAsJsonObject(side == 1 ? "home" : "away") : new JsonObject();
                boolean starting = group[2].equals("players");
                feed.append(SportsData.field("LC", side));
                if (starting && !SportsData.text(team, "formation").isEmpty()) {
                    feed.append(SportsData.field("LD", "1-" + SportsData.text(team, "formation")));
                }
                feed.append('~');
                if (group[2].equals("coach")) {
                    if (!SportsData.text(team, "coach").isEmpty()) {
                        feed.append(SportsData.field("LH", ++rowId)).append(SportsData.field("LI", SportsData.text(team, "coach")))
                                .append(SportsData.field("LG", 2)).append('~');
                    }
                    continue;
                }
                JsonArray players = SportsData.array(team, group[2]);
                for (int i = 0; i < players.size(); i++) {
                    JsonArray player = players.get(i).getAsJsonArray();
                    // the field shows a player's short name (LN), the lists the name (LI)
                    feed.append(SportsData.field("LH", ++rowId)).append(SportsData.field("LI", player.get(1).getAsString()))
                            .append(SportsData.field("LN", player.get(1).getAsString()))
                            .append(SportsData.field("LJ", player.get(0).getAsString()))
                            // MP PlayerType: 3 goalkeeper, 1 player
                            .append(SportsData.field("LG", starting && i == 0 ? 3 : 1));
                    if (starting) {
                        feed.append(SportsData.field("LL", i + 1));
                    }
                    // the player's id, where the input gives it (his page opens from the field and the rows)
                    if (player.size() > 2) {
                        feed.append(SportsData.field("LP", player.get(2).getAsString()));
                    }
                    feed.append('~');
                }
            }
        }
        return feed.toString();
    }

    /**
     * df_od_: one betting type (OA) and period (OB), both the default (a leading "*"), a group with its column
     * labels (OC, LX/LY/LZ) and a row per bookmaker (OD name, OE id, XA/XB/XC the odds after their movement letter,
     * OG available).
     */
    private static String odds(JsonObject input) {
        JsonArray bookmakers = SportsData.array(input, "odds");
        if (bookmakers.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder(SportsData.field("OA", "*1X2")).append('~')
                .append(SportsData.field("OB", "*Full Time")).append('~')
                .append(SportsData.field("OC", "")).append(SportsData.field("LX", "1")).append(SportsData.field("LY", "X"))
                .append(SportsData.field("LZ", "2")).append('~');
        for (JsonElement element : bookmakers) {
            JsonObject bookmaker = element.getAsJsonObject();
            JsonArray values = SportsData.array(bookmaker, "odds");
            feed.append(SportsData.field("OD", SportsData.text(bookmaker, "bookmaker"))).append(SportsData.field("OE", SportsData.text(bookmaker, "id")));
            String[] cells = {"XA", "XB", "XC"};
            for (int i = 0; i < values.size() && i < cells.length; i++) {
                // a cell's value follows its movement letter (EventOdds.OddsCell: u up, d down; s here, no arrow)
                feed.append(SportsData.field(cells[i], "s" + values.get(i).getAsString()));
            }
            feed.append(SportsData.field("OG", 1)).append('~');
        }
        return feed.toString();
    }

    /**
     * df_neod_: the summary's odds rows as a node feed (TS opens a node, TE closes it, PT/PV a property): per bookmaker
     * a node ODI (AAA id, AAD name, AAB betting type 1: 1X2) with a node ODD per outcome (ODB value, ODC available).
     */
    private static String summaryOdds(JsonObject input) {
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : SportsData.array(input, "odds")) {
            JsonObject bookmaker = element.getAsJsonObject();
            feed.append(SportsData.field("TS", "ODI")).append('~')
                    .append(property("AAA", SportsData.text(bookmaker, "id")))
                    .append(property("AAD", SportsData.text(bookmaker, "bookmaker")))
                    .append(property("AAB", "1"));
            for (JsonElement value : SportsData.array(bookmaker, "odds")) {
                feed.append(SportsData.field("TS", "ODD")).append('~').append(property("ODB", value.getAsString()))
                        .append(property("ODC", "1")).append(SportsData.field("TE", "")).append('~');
            }
            feed.append(SportsData.field("TE", "")).append('~');
        }
        return feed.toString();
    }

    private static String property(String type, String value) {
        return SportsData.field("PT", type) + SportsData.field("PV", value) + "~";
    }

    /** df_tv_: the event's TV channels and streams; an event without them gets an empty feed. */
    private static String broadcast(JsonObject event) {
        JsonObject tv = event.has("tv") ? event.getAsJsonObject("tv") : new JsonObject();
        StringBuilder feed = new StringBuilder();
        for (JsonElement channel : SportsData.array(tv, "channels")) {
            feed.append(SportsData.field("TVT", channel.getAsString())).append('~');
        }
        for (JsonElement stream : SportsData.array(tv, "streams")) {
            feed.append(SportsData.field("TVB", stream.getAsString())).append('~');
        }
        if (!SportsData.text(tv, "restrictions").isEmpty()) {
            feed.append(SportsData.field("II", SportsData.text(tv, "restrictions"))).append('~');
        }
        return feed.toString();
    }

    /**
     * df_hh_: one tab (KA) with three groups (KB): the last matches of the home team, of the away team, and the
     * matches between them; per match its start (KC), id (KP), stage (AC), teams (KJ/KK, the winner marked "*"), score (KU/KT)
     * and, in a team's group, the team's result (KN: w, d, l).
     */
    private String headToHead(SportsData data, SportsData.Event event, JsonObject input, Instant now) {
        JsonArray matches = SportsData.array(input, "h2h");
        if (matches.size() == 0) {
            return "";
        }
        String home = SportsData.text(event.json, "home");
        String away = SportsData.text(event.json, "away");
        StringBuilder feed = new StringBuilder(SportsData.field("KA", "Overall")).append('~');
        String[][] groups = {{"Last matches: " + home, home}, {"Last matches: " + away, away}, {"Head-to-head matches", null}};
        for (String[] group : groups) {
            feed.append(SportsData.field("KB", group[0])).append('~');
            for (int i = 0; i < matches.size(); i++) {
                JsonObject match = matches.get(i).getAsJsonObject();
                String matchHome = SportsData.text(match, "home");
                String matchAway = SportsData.text(match, "away");
                boolean inGroup = group[1] == null ? (matchHome.equals(home) || matchHome.equals(away)) && (matchAway.equals(home) || matchAway.equals(away))
                        : matchHome.equals(group[1]) || matchAway.equals(group[1]);
                if (!inGroup) {
                    continue;
                }
                String[] score = SportsData.text(match, "score").split(":", -1);
                int difference = Integer.parseInt(score[0].trim()) - Integer.parseInt(score[1].trim());
                JsonObject dated = new JsonObject();
                dated.addProperty("id", event.id + "-h2h" + i);
                dated.addProperty("start", SportsData.text(match, "start"));
                feed.append(SportsData.field("KC", data.startTime(new SportsData.Event(event.league, dated), now, server.anchor())))
                        .append(SportsData.field("KP", event.id + "-h2h" + i))
                        // the stage: these matches are finished (MP EventStage 3)
                        .append(SportsData.field("AC", 3))
                        .append(SportsData.field("KJ", matchHome + (difference > 0 ? "*" : "")))
                        .append(SportsData.field("KK", matchAway + (difference < 0 ? "*" : "")))
                        .append(SportsData.field("KU", score[0])).append(SportsData.field("KT", score[1]));
                if (group[1] != null) {
                    int forTeam = matchHome.equals(group[1]) ? difference : -difference;
                    feed.append(SportsData.field("KN", forTeam > 0 ? "w" : forTeam < 0 ? "l" : "d"));
                }
                feed.append('~');
            }
        }
        return feed.toString();
    }

    /** The feed with its closing sign row; an empty feed stays empty (the server closes it). */
    private static String signed(String rows) {
        return rows.isEmpty() ? rows : rows + SportsData.field("A1", sign(rows)) + "~";
    }

    private static String sign(String rows) {
        return rows.isEmpty() ? "" : Integer.toHexString(rows.hashCode());
    }
}
