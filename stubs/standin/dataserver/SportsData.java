package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the data behind the app's text feeds (which cannot be had): sports, leagues and
 * events read from a description file (data.json), turned into the feed rows the app's parsers
 * read (WebConfigParser, SportListParser, TopLeagueDataParser, EventListParser with
 * LeagueModelParser and EventModelParser, ActiveDaysItemFactory). Every feed is rows of
 * "KEY÷VALUE¬…~"; the server adds the closing "A1÷¬~".
 * <pre>
 * {
 *   "projectId": 2,              optional: pc_android_ and tol_ of another project are empty
 *   "utcOffset": 1,              hours of the clock that "d&lt;day&gt; HH:MM" times are read in (default 0)
 *   "config": {"&lt;ConfigTypes key&gt;": "&lt;value&gt;", …},
 *   "sports": [{
 *     "id": 1, "order": 1, "popular": true, "fields": {…},
 *     "leagues": [{
 *       "key": "…", "name": "…", "shortName": "…", "country": "…", "countryId": 198,
 *       "templateId": "…", "tournamentId": "…", "stageId": "…", "top": true, "fields": {…},
 *       "events": [{
 *         "id": "…", "start": "d0 15:00" | "now-50m" | "now+2h",
 *         "status": "scheduled" | "live" | "finished", "stage": 12,
 *         "home": "…", "away": "…", "score": "2:1", "parts": ["1:0", "1:1"],
 *         "homeParticipantId": "…", "awayParticipantId": "…", "fields": {…}, "odds": {…},
 *         "tv": {"channels": ["North TV"], "streams": ["Northbet"], "restrictions": "…"}
 *       }]
 *     }]
 *   }]
 * }
 * </pre>
 * "d0 15:00" is today at 15:00 (d-1 yesterday, d1 tomorrow), so the lists always show the days
 * the file names; "now-50m" is 50 minutes before the data was first read (a live event's start not before today's
 * midnight). "fields" adds feed
 * fields as they stand (any key the parsers know); "odds" are the fields of the event's row in
 * the odds feed; "tv" the TV channels and the bookmakers' streams that the event detail names (EventDetail's
 * df_tv_, with the streams' restrictions). Status gives AB (1 scheduled, 2 live, 3 finished) and, without "stage", the stage
 * AC of the same id. Without "homeParticipantId"/"awayParticipantId" a side's id is made of its
 * name.
 */
final class SportsData {

    private static final Pattern DAY_TIME = Pattern.compile("d(-?\\d+)\\s+(\\d{1,2}):(\\d{2})");
    private static final Pattern FROM_NOW = Pattern.compile("now(?:([+-]\\d+)([mhd]))?");
    private static final String[] PART_KEYS = {"BA", "BB", "BC", "BD", "BE", "BF", "BG", "BH", "BI", "BJ"};
    /** The folder of the participants' logos under the image host, and their width (MP ImageVariant LOGO_PREVIEW). */
    static final String LOGOS = "logo/";
    static final int LOGO_WIDTH = 200;

    final String projectId;
    final ZoneOffset inputZone;
    final Map<String, String> config = new LinkedHashMap<>();
    final List<Sport> sports = new ArrayList<>();

    static final class Sport {
        final int id;
        final int order;
        final boolean popular;
        final Map<String, String> fields;
        final List<League> leagues = new ArrayList<>();

        Sport(int id, int order, boolean popular, Map<String, String> fields) {
            this.id = id;
            this.order = order;
            this.popular = popular;
            this.fields = fields;
        }
    }

    static final class League {
        final Sport sport;
        final JsonObject json;
        final List<Event> events = new ArrayList<>();

        League(Sport sport, JsonObject json) {
            this.sport = sport;
            this.json = json;
        }
    }

    static final class Event {
        final League league;
        final String id;
        final JsonObject json;
        final String start;

        Event(League league, JsonObject json) {
            this.league = league;
            this.json = json;
            this.id = text(json, "id");
            this.start = text(json, "start");
        }

        boolean isLive() {
            return stageType() == 2;
        }

        int stageType() {
            String status = text(json, "status");
            switch (status) {
                case "live":
                    return 2;
                case "finished":
                    return 3;
                case "":
                case "scheduled":
                    return 1;
                default:
                    return Integer.parseInt(status);
            }
        }
    }

    private SportsData(JsonObject root) {
        projectId = text(root, "projectId");
        inputZone = ZoneOffset.ofHours(root.has("utcOffset") ? root.get("utcOffset").getAsInt() : 0);
        config.putAll(fields(root, "config"));
        for (JsonElement sportElement : array(root, "sports")) {
            JsonObject sportJson = sportElement.getAsJsonObject();
            Sport sport = new Sport(sportJson.get("id").getAsInt(),
                    sportJson.has("order") ? sportJson.get("order").getAsInt() : sports.size() + 1,
                    sportJson.has("popular") && sportJson.get("popular").getAsBoolean(),
                    fields(sportJson, "fields"));
            sports.add(sport);
            for (JsonElement leagueElement : array(sportJson, "leagues")) {
                League league = new League(sport, leagueElement.getAsJsonObject());
                sport.leagues.add(league);
                for (JsonElement eventElement : array(league.json, "events")) {
                    league.events.add(new Event(league, eventElement.getAsJsonObject()));
                }
            }
        }
    }

    static SportsData read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new SportsData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    static SportsData empty() {
        return new SportsData(new JsonObject());
    }

    Sport sport(int sportId) {
        for (Sport sport : sports) {
            if (sport.id == sportId) {
                return sport;
            }
        }
        return null;
    }

    List<Event> events() {
        List<Event> events = new ArrayList<>();
        for (Sport sport : sports) {
            for (League league : sport.leagues) {
                events.addAll(league.events);
            }
        }
        return events;
    }

    boolean isProject(String id) {
        return projectId.isEmpty() || projectId.equals(id);
    }

    // ---- time

    /**
     * The start of an event in unix seconds. "now" is the moment the data was first read.
     */
    long startTime(Event event, Instant now, Instant anchor) {
        Matcher dayTime = DAY_TIME.matcher(event.start);
        if (dayTime.matches()) {
            LocalDate day = LocalDate.ofInstant(now, inputZone).plusDays(Integer.parseInt(dayTime.group(1)));
            LocalTime time = LocalTime.of(Integer.parseInt(dayTime.group(2)), Integer.parseInt(dayTime.group(3)));
            return day.atTime(time).toEpochSecond(inputZone);
        }
        Matcher fromNow = FROM_NOW.matcher(event.start);
        if (fromNow.matches()) {
            Instant start = anchor;
            if (fromNow.group(1) != null) {
                long amount = Long.parseLong(fromNow.group(1));
                String unit = fromNow.group(2);
                start = start.plus(unit.equals("m") ? Duration.ofMinutes(amount)
                        : unit.equals("h") ? Duration.ofHours(amount) : Duration.ofDays(amount));
            }
            // A live event began today: one that would start before midnight starts at midnight, so that it stays in
            // today's lists while it runs.
            Instant midnight = LocalDate.ofInstant(now, inputZone).atStartOfDay(inputZone).toInstant();
            if (event.isLive() && start.isBefore(midnight)) {
                start = midnight;
            }
            return start.getEpochSecond();
        }
        throw new IllegalArgumentException("event " + event.id + ": start \"" + event.start + "\" is neither \"d<day> HH:MM\" nor \"now[+-]<n>[mhd]\"");
    }

    /**
     * The day of an instant relative to today, both on the clock of the app's time zone offset.
     */
    static long relativeDay(long epochSecond, Instant now, int tzOffsetHours) {
        ZoneOffset zone = ZoneOffset.ofHours(tzOffsetHours);
        LocalDate today = LocalDate.ofInstant(now, zone);
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(epochSecond), zone);
        return day.toEpochDay() - today.toEpochDay();
    }

    // ---- feeds

    /**
     * pc_android_&lt;projectId&gt;: one WT/WV row per config entry; the feed ends with the
     * config-load-finished row that the start-up waits for.
     */
    String configFeed() {
        if (config.isEmpty()) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        for (Map.Entry<String, String> entry : config.entrySet()) {
            if (!entry.getKey().equals("config-load-finished")) {
                feed.append(field("WT", entry.getKey())).append(field("WV", entry.getValue())).append('~');
            }
        }
        String finished = config.getOrDefault("config-load-finished", "1");
        return feed.append(field("WT", "config-load-finished")).append(field("WV", finished)).append('~').toString();
    }

    /**
     * mc2_&lt;tz&gt;: every sport with its live events count and the count of today's events.
     */
    String sportListFeed(Instant now, Instant anchor, int tz) {
        StringBuilder feed = new StringBuilder();
        for (Sport sport : sports) {
            int live = 0;
            int today = 0;
            for (League league : sport.leagues) {
                for (Event event : league.events) {
                    if (event.isLive()) {
                        live++;
                    }
                    if (relativeDay(startTime(event, now, anchor), now, tz) == 0) {
                        today++;
                    }
                }
            }
            feed.append(field("SA", sport.id)).append(field("SL", live)).append(field("SC", today))
                    .append(field("SP", sport.popular ? 1 : 0)).append(field("SO", sport.order)).append('~');
        }
        return feed.toString();
    }

    /**
     * tol_&lt;projectId&gt;: per sport, one TL per top league, as "&lt;countryId&gt;_&lt;templateId&gt;"
     * (the template id that LeagueModelParser makes).
     */
    String topLeaguesFeed() {
        StringBuilder feed = new StringBuilder();
        for (Sport sport : sports) {
            StringBuilder row = new StringBuilder();
            for (League league : sport.leagues) {
                if (league.json.has("top") && league.json.get("top").getAsBoolean()) {
                    row.append(field("TL", text(league.json, "countryId") + "_" + text(league.json, "templateId")));
                }
            }
            if (row.length() > 0) {
                feed.append(field("SA", sport.id)).append(row).append('~');
            }
        }
        return feed.toString();
    }

    /**
     * f_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;: the sport row, then each league that has events on that
     * day (on the app's clock) with its event rows.
     */
    String eventListFeed(int sportId, int day, int tz, Instant now, Instant anchor) {
        Sport sport = sport(sportId);
        if (sport == null) {
            return "";
        }
        StringBuilder feed = new StringBuilder(sportRow(sport));
        for (League league : sport.leagues) {
            StringBuilder events = new StringBuilder();
            for (Event event : league.events) {
                if (relativeDay(startTime(event, now, anchor), now, tz) == day) {
                    events.append(eventRow(event, now, anchor));
                }
            }
            if (events.length() > 0) {
                feed.append(leagueRow(league)).append(events);
            }
        }
        return feed.toString();
    }

    /**
     * o_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;: the odds fields of that day's events that have any.
     */
    String oddsFeed(int sportId, int day, int tz, Instant now, Instant anchor) {
        Sport sport = sport(sportId);
        if (sport == null) {
            return "";
        }
        StringBuilder rows = new StringBuilder();
        for (League league : sport.leagues) {
            for (Event event : league.events) {
                Map<String, String> odds = fields(event.json, "odds");
                if (!odds.isEmpty() && relativeDay(startTime(event, now, anchor), now, tz) == day) {
                    rows.append(field("AA", event.id)).append(fields(odds)).append('~');
                }
            }
        }
        return rows.length() == 0 ? "" : sportRow(sport) + rows;
    }

    /**
     * ced_&lt;sport&gt;_&lt;tz&gt;_&lt;day&gt;: one CED row per day (relative to today) with events of the sport.
     */
    String activeDaysFeed(int sportId, int tz, Instant now, Instant anchor) {
        Sport sport = sport(sportId);
        if (sport == null) {
            return "";
        }
        TreeSet<Long> days = new TreeSet<>();
        for (League league : sport.leagues) {
            for (Event event : league.events) {
                days.add(relativeDay(startTime(event, now, anchor), now, tz));
            }
        }
        StringBuilder feed = new StringBuilder();
        for (long day : days) {
            feed.append(field("CED", day)).append('~');
        }
        return feed.toString();
    }

    String sportRow(Sport sport) {
        return field("SA", sport.id) + fields(sport.fields) + "~";
    }

    static String leagueRow(League league) {
        JsonObject json = league.json;
        return field("ZU", text(json, "key"))
                + optionalField("ZA", json, "name")
                + optionalField("ZL", json, "shortName")
                + optionalField("ZY", json, "country")
                + optionalField("ZB", json, "countryId")
                + optionalField("ZD", json, "templateId")
                + optionalField("ZE", json, "tournamentId")
                + optionalField("ZC", json, "stageId")
                + fields(fields(json, "fields"))
                + "~";
    }

    /**
     * The event row of the full, update and repair feeds.
     */
    String eventRow(Event event, Instant now, Instant anchor) {
        JsonObject json = event.json;
        int stageType = event.stageType();
        StringBuilder row = new StringBuilder(field("AA", event.id))
                .append(field("AD", startTime(event, now, anchor)))
                .append(field("AB", stageType))
                .append(field("AC", json.has("stage") ? json.get("stage").getAsInt() : stageType));
        if (stageType == 2) {
            row.append(field("AI", "y"));
        }
        row.append(field("CX", text(json, "home")))
                .append(field("AE", text(json, "home")))
                .append(field("AF", text(json, "away")))
                .append(field("PX", participantId(json, "home")))
                .append(field("PY", participantId(json, "away")));
        // each side's logo (MultiImageParser: IMM id, IMW width, IMP path, IME), at the detail header's width
        for (String side : new String[]{"home", "away"}) {
            row.append(field("IMM", participantId(json, side))).append(field("IMW", LOGO_WIDTH))
                    .append(field("IMP", logo(participantId(json, side)))).append(field("IME", ""));
        }
        String score = text(json, "score");
        if (!score.isEmpty()) {
            String[] goals = score.split(":", -1);
            row.append(field("AG", goals[0])).append(field("AH", goals[1]));
        }
        JsonArray parts = array(json, "parts");
        for (int i = 0; i < parts.size() && 2 * i + 1 < PART_KEYS.length; i++) {
            String[] part = parts.get(i).getAsString().split(":", -1);
            row.append(field(PART_KEYS[2 * i], part[0])).append(field(PART_KEYS[2 * i + 1], part[1]));
        }
        return row.append(fields(fields(json, "fields"))).append('~').toString();
    }

    // ---- helpers

    /**
     * The participant id of a side: the one given, else one made of the side's name (the app's
     * duel rows read both sides' ids).
     */
    static String participantId(JsonObject event, String side) {
        String id = text(event, side + "ParticipantId");
        return id.isEmpty() ? text(event, side).replaceAll("[^A-Za-z0-9]", "") : id;
    }

    /**
     * The path of a participant's logo under the image host (/res/image/data/, the app's image URL), where EventDetail
     * answers a placeholder.
     */
    static String logo(String participantId) {
        return LOGOS + participantId + ".png";
    }

    static String field(String key, Object value) {
        return key + "÷" + value + "¬";
    }

    private static String optionalField(String key, JsonObject json, String name) {
        String value = text(json, name);
        return value.isEmpty() ? "" : field(key, value);
    }

    private static String fields(Map<String, String> fields) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            out.append(field(entry.getKey(), entry.getValue()));
        }
        return out.toString();
    }

    private static Map<String, String> fields(JsonObject json, String name) {
        if (!json.has(name)) {
            return Collections.emptyMap();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject(name).entrySet()) {
            fields.put(entry.getKey(), entry.getValue().getAsString());
        }
        return fields;
    }

    static JsonArray array(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
    }

    static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
