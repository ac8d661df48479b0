package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Stands in for the push-registration service (the app's config_lsnp_server_domain, which cannot be had) and for the
 * sending end of the vendor's push service. Registration: form posts to /huawei-subscribe/, /huawei-unsubscribe/,
 * /huawei-subscribe-token/, /huawei-unsubscribe-token/, /huawei-subscribe-all/, /huawei-subscribe-disable/,
 * /huawei-unsubscribe-disable/ and /huawei-settings/ with the fields appId, appVersion, token and, by kind, channels
 * and channelsDisabled (JSON lists of strings) or settings (a JSON list of "sport_&lt;id&gt;;&lt;type&gt;" tags). The
 * subscriptions are kept per token and each change is printed; a request without a token, or with a list that does
 * not parse, is answered 400.
 * <p>
 * Sending: GET /huawei-push/&lt;kind&gt;/&lt;eventId&gt; answers the message the service sends for the next incident
 * of that kind (goal, redcard, report; info and user need no event) as the push service hands it to the device:
 * {"messageId": …, "data": {"customData": …, "channels": …, "settings": …, "message": …, "collapseId": …,
 * "sign": …}}, built from the event of data.json (sides, sport, score) and the section "push" (push.json):
 * <pre>
 * {
 *   "language": "en",                          the language of the event channels ("en_&lt;eventId&gt;")
 *   "down": false,                             true: registration answers 503, as a service that is down
 *   "events": {"&lt;eventId&gt;": {
 *     "goal": [{"minute": 38, "side": "home", "player": "…", "score": "1:0"}, …],
 *     "redcard": [{"minute": 52, "side": "away", "player": "…"}],
 *     "report": [{"title": "…", "text": "…"}]}},
 *   "info": [{"title": "…", "text": "…", "url": "…"}],
 *   "user": [{"hash": "…"}]
 * }
 * </pre>
 * The n-th message of a kind and event takes the n-th incident (round again after the last). Unknown kinds, events
 * or incidents are answered 404. Images named by the messages (the sides' logos and the report's picture) are
 * answered under /res/image/data/push/&lt;name&gt;.png as plain squares of a colour made of the name.
 */
public final class PushRegistration extends Family {

    static final String SECTION = "push";
    static final String IMAGE_PATH = "/res/image/data/push/";
    private static final String[] ENDPOINTS = {"subscribe", "unsubscribe", "subscribe-token", "unsubscribe-token",
            "subscribe-all", "subscribe-disable", "unsubscribe-disable", "settings"};

    /** What the service keeps of one token. */
    public static final class Subscription {
        public final Set<String> channels = new LinkedHashSet<>();
        public final Set<String> channelsDisabled = new LinkedHashSet<>();
        public String settings = "[]";

        @Override
        public String toString() {
            return "channels " + channels + ", disabled " + channelsDisabled + ", settings " + settings;
        }
    }

    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    private final Map<String, Integer> sent = new HashMap<>();

    PushRegistration(DataServer server) {
        super(server);
    }

    /** The subscriptions kept, by token. */
    public synchronized Map<String, Subscription> subscriptions() {
        return new LinkedHashMap<>(subscriptions);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        Map<String, HttpHandler> contexts = new LinkedHashMap<>();
        for (String endpoint : ENDPOINTS) {
            contexts.put("/huawei-" + endpoint + "/", exchange -> register(endpoint, exchange));
        }
        contexts.put("/huawei-push/", this::send);
        contexts.put(IMAGE_PATH, this::image);
        return contexts;
    }

    // ---- registration

    private void register(String endpoint, HttpExchange exchange) throws IOException {
        if (server.section(SECTION).has("down") && server.section(SECTION).get("down").getAsBoolean()) {
            System.out.println("[push registration] " + endpoint + ": down, answered 503");
            DataServer.reply(exchange, 503, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String token = form.getOrDefault("token", "");
        String answer;
        try {
            answer = token.isEmpty() ? null : apply(endpoint, token, form);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            System.out.println("[push registration] " + endpoint + ": refused " + form.keySet());
            DataServer.reply(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        System.out.println("[push registration] " + endpoint + " " + shortToken(token) + " (app " + form.get("appId")
                + " " + form.get("appVersion") + "): " + answer);
        DataServer.reply(exchange, 200, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
    }

    /** Applies one request to the token's subscription; what the token now has, or "unregistered". */
    private synchronized String apply(String endpoint, String token, Map<String, String> form) {
        if (endpoint.equals("unsubscribe-token")) {
            subscriptions.remove(token);
            return "unregistered";
        }
        Subscription subscription = subscriptions.computeIfAbsent(token, t -> new Subscription());
        switch (endpoint) {
            case "subscribe":
                subscription.channels.addAll(list(form, "channels"));
                break;
            case "unsubscribe":
                subscription.channels.removeAll(list(form, "channels"));
                break;
            case "subscribe-all":
                List<String> channels = list(form, "channels");
                List<String> disabled = list(form, "channelsDisabled");
                subscription.channels.clear();
                subscription.channels.addAll(channels);
                subscription.channelsDisabled.clear();
                subscription.channelsDisabled.addAll(disabled);
                break;
            case "subscribe-disable":
                subscription.channelsDisabled.addAll(list(form, "channelsDisabled"));
                break;
            case "unsubscribe-disable":
                subscription.channelsDisabled.removeAll(list(form, "channelsDisabled"));
                break;
            case "settings":
                subscription.settings = JsonParser.parseString(form.getOrDefault("settings", "")).getAsJsonArray().toString();
                break;
            default:
                break;
        }
        return subscription.toString();
    }

    private static List<String> list(Map<String, String> form, String field) {
        List<String> values = new java.util.ArrayList<>();
        for (JsonElement value : JsonParser.parseString(form.getOrDefault(field, "")).getAsJsonArray()) {
            values.add(value.getAsString());
        }
        return values;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new TreeMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String shortToken(String token) {
        return token.length() > 8 ? token.substring(0, 8) + "…" : token;
    }

    // ---- sending

    private void send(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/huawei-push/".length()).split("/");
        JsonObject message = message(path[0], path.length > 1 ? path[1] : "");
        if (message == null) {
            DataServer.reply(exchange, 404, "text/plain", ("no " + String.join(" ", path) + " in the input").getBytes(StandardCharsets.UTF_8));
            return;
        }
        DataServer.reply(exchange, 200, "application/json; charset=utf-8", message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The next message of a kind for an event, or null when the input has none. */
    synchronized JsonObject message(String kind, String eventId) throws IOException {
        JsonObject section = server.section(SECTION);
        boolean ofEvent = !kind.equals("info") && !kind.equals("user");
        SportsData.Event event = ofEvent ? event(eventId) : null;
        JsonObject incidents = ofEvent ? object(object(section, "events"), eventId) : section;
        JsonArray list = incidents.has(kind) ? incidents.getAsJsonArray(kind) : new JsonArray();
        if ((ofEvent && event == null) || list.isEmpty()) {
            return null;
        }
        String key = kind + "/" + eventId;
        int number = sent.merge(key, 1, Integer::sum);
        JsonObject incident = list.get((number - 1) % list.size()).getAsJsonObject();
        String incidentId = (ofEvent ? eventId + "-" : "") + kind + "-" + ((number - 1) % list.size() + 1);

        JsonObject customData = new JsonObject();
        JsonObject eventData = new JsonObject();
        eventData.addProperty("timestampMs", System.currentTimeMillis());
        Map<String, String> data = new LinkedHashMap<>();
        String language = SportsData.text(section, "language");
        switch (kind) {
            case "goal":
            case "redcard":
            case "report":
                eventMessage(kind, event, incident, language, customData, eventData, data);
                break;
            case "info":
                customData.addProperty("type", "INFO");
                customData.addProperty("url", SportsData.text(incident, "url"));
                eventData.addProperty("titleNew", SportsData.text(incident, "title"));
                eventData.addProperty("bodyNew", SportsData.text(incident, "text"));
                data.put("message", SportsData.text(incident, "text"));
                break;
            case "user":
                customData.addProperty("type", "LSID");
                JsonObject hash = new JsonObject();
                hash.addProperty("hash", SportsData.text(incident, "hash"));
                customData.addProperty("data", hash.toString());
                break;
            default:
                return null;
        }
        customData.add("eventData", eventData);
        data.put("customData", customData.toString());
        data.put("collapseId", incidentId);
        data.put("sign", Integer.toHexString(incidentId.hashCode()));

        JsonObject dataJson = new JsonObject();
        data.forEach(dataJson::addProperty);
        JsonObject message = new JsonObject();
        message.addProperty("messageId", incidentId + "-" + System.currentTimeMillis());
        message.addProperty("sentTime", System.currentTimeMillis());
        message.add("data", dataJson);
        return message;
    }

    /**
     * A message of an event's incident: its type and setting (goal: score 4, red card 30, report 111), the event
     * channel, the sides in the title and the incident in the text.
     */
    private void eventMessage(String kind, SportsData.Event event, JsonObject incident, String language,
                              JsonObject customData, JsonObject eventData, Map<String, String> data) {
        String home = SportsData.text(event.json, "home");
        String away = SportsData.text(event.json, "away");
        String side = SportsData.text(incident, "side").equals("away") ? away : home;
        String minute = SportsData.text(incident, "minute");
        String player = SportsData.text(incident, "player");
        int setting;
        String body;
        String spoken;
        switch (kind) {
            case "goal":
                setting = 4;
                String score = SportsData.text(incident, "score");
                body = minute + "' Goal " + side + ": " + player + " (" + home + " " + score + " " + away + ")";
                spoken = "Goal for " + side + ", " + home + " " + score.replace(":", " to ") + " " + away;
                break;
            case "redcard":
                setting = 30;
                body = minute + "' Red card " + side + ": " + player;
                spoken = "Red card for " + side + ", " + player;
                break;
            default:
                setting = 111;
                body = SportsData.text(incident, "title") + ". " + SportsData.text(incident, "text");
                spoken = "";
                JsonObject picture = new JsonObject();
                picture.addProperty("200", "https://" + server.getUrlPart() + IMAGE_PATH + "report-" + event.id + ".png");
                eventData.addProperty("imagesUrlsInResolutions", picture.toString());
                break;
        }
        int sportId = event.league.sport.id;
        customData.addProperty("type", kind.equals("report") ? "NEWS_ARTICLE" : "EVENT_CHANGE");
        customData.addProperty("event_id", event.id);
        JsonObject eventFields = new JsonObject();
        eventFields.addProperty("sport_id", String.valueOf(sportId));
        eventFields.addProperty("stage_type", event.stageType());
        eventFields.addProperty("isDuel", true);
        customData.add("data", eventFields);
        eventData.addProperty("titleNew", home + " - " + away);
        eventData.addProperty("bodyNew", body);
        eventData.addProperty("msgTTS", spoken);
        JsonObject logos = new JsonObject();
        JsonArray images = new JsonArray();
        images.add("push/" + slug(home) + ".png");
        images.add("push/" + slug(away) + ".png");
        logos.add("images", images);
        logos.addProperty("layout", 2);
        eventData.add("imgCfg", logos);
        JsonArray channels = new JsonArray();
        channels.add(language + "_" + event.id);
        JsonArray settings = new JsonArray();
        settings.add("sport_" + sportId + ";" + setting);
        data.put("channels", channels.toString());
        data.put("settings", settings.toString());
        data.put("message", body);
    }

    private SportsData.Event event(String eventId) throws IOException {
        for (SportsData.Event event : server.data().events()) {
            if (event.id.equals(eventId)) {
                return event;
            }
        }
        return null;
    }

    private static JsonObject object(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonObject(name) : new JsonObject();
    }

    private static String slug(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    // ---- images

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGE_PATH.length());
        if (!name.endsWith(".png") || name.length() == 4) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        DataServer.reply(exchange, 200, "image/png", square(name));
    }

    /** A PNG of 64 by 64 pixels of one colour, made of the name (the event detail's logos take it too). */
    static byte[] square(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
