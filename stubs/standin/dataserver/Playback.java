package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.Locale;

/**
 * Stands in for the video service of the news videos and the audio commentary's stream server (which cannot be
 * had): the player configuration feed vpc_&lt;video id&gt; (JSON, as NewsVideoJsonFeedParser reads it) and the streams
 * that it names, and the live audio commentary of an event (below), all made from the input section playback.json. A
 * video id that the input lacks gets 404.
 * <p>
 * Each language of a video is a DASH stream of its own (the player treats every stream as DASH):
 * /videos/&lt;id&gt;/&lt;lang&gt;.mpd, a manifest of the video's duration whose one representation is the language's
 * caption track, /videos/&lt;id&gt;/&lt;lang&gt;.vtt (WebVTT, its cues from the input). The stand-in makes no picture
 * or sound: the host cannot decode them. The DASH track carries a Widevine entry (the only one the app takes); the
 * streams are clear, so its licence server is never asked and is not served. The HLS entries, which the app keeps
 * but never plays, name the same streams. A video's "ads" name the tags of the ad server ({@link VideoAds}) that its
 * feed's ad service gives; a video without them has no ad service.
 * <pre>
 * {
 *   "videos": {"&lt;video id&gt;": {"thumbnail": "&lt;news image id&gt;", "duration": &lt;seconds&gt;,
 *              "preferredLang": "&lt;lang&gt;", "drmToken": "…",
 *              "tracks": {"&lt;lang&gt;": [["&lt;m:ss from&gt;", "&lt;m:ss to&gt;", "&lt;caption&gt;"], …]},
 *              "ads": {"preroll": ["&lt;tag&gt;", …], "midrolls": [{"seconds": &lt;time&gt;, "tags": […]}], "postroll": […]}}},
 *   "audioComments": {"&lt;event id of data.json&gt;": {"segmentSeconds": &lt;length of a segment&gt;}}
 * }
 * </pre>
 */
final class Playback extends Family {

    static final String FEED_PREFIX = DataServer.FEED_PATH + "vpc_";
    static final String STREAM_PATH = "/videos/";
    static final String AUDIO_PATH = "/audio-comments/";
    // A frame of MPEG-1 Layer III, mono, 32 kbit/s at 32 kHz: 144 bytes, 1152 samples (36 ms).
    private static final int MP3_FRAME_BYTES = 144;
    private static final double MP3_FRAME_SECONDS = 1152 / 32000.0;
    // The live playlist holds the last three segments.
    private static final int LIVE_SEGMENTS = 3;

    Playback(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Map.of(FEED_PREFIX, this::feed, STREAM_PATH, this::stream, AUDIO_PATH, this::audioComments);
    }

    /**
     * The audio commentary's stream of an event (the dc_ feed's QQ, which EventDetail adds), or null when the input
     * has none for it.
     */
    String audioCommentUrl(String eventId) throws IOException {
        JsonObject comments = server.section("playback").getAsJsonObject("audioComments");
        return comments != null && comments.has(eventId) ? "https://" + server.getUrlPart() + AUDIO_PATH + eventId + ".m3u8" : null;
    }

    /**
     * /audio-comments/&lt;event&gt;.m3u8: a live HLS playlist of the last segments, counted from the server's start;
     * /audio-comments/&lt;event&gt;/&lt;n&gt;.mp3: a segment, MP3 frames of silence (the stand-in has no commentator).
     */
    private void audioComments(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(AUDIO_PATH.length());
        String eventId = path.contains("/") ? path.substring(0, path.indexOf('/')) : path.replaceFirst("\\.m3u8$", "");
        JsonObject comments = server.section("playback").getAsJsonObject("audioComments");
        JsonObject event = comments != null && comments.has(eventId) ? comments.getAsJsonObject(eventId) : null;
        if (event == null) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        int seconds = event.get("segmentSeconds").getAsInt();
        if (path.endsWith(".m3u8")) {
            long last = Duration.between(server.anchor(), Instant.now()).getSeconds() / seconds;
            long first = Math.max(0, last - LIVE_SEGMENTS + 1);
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                    .append(seconds).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
            for (long n = first; n <= last; n++) {
                playlist.append("#EXTINF:").append(seconds).append(".0,\n").append(eventId).append('/').append(n).append(".mp3\n");
            }
            DataServer.reply(exchange, 200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        int frames = (int) Math.ceil(seconds / MP3_FRAME_SECONDS);
        byte[] segment = new byte[frames * MP3_FRAME_BYTES];
        for (int frame = 0; frame < frames; frame++) {
            // sync, MPEG-1 Layer III without CRC; 32 kbit/s, 32 kHz; mono. The side information and main data of
            // zeros decode as silence.
            int at = frame * MP3_FRAME_BYTES;
            segment[at] = (byte) 0xFF;
            segment[at + 1] = (byte) 0xFB;
            segment[at + 2] = (byte) 0x18;
            segment[at + 3] = (byte) 0xC0;
        }
        DataServer.reply(exchange, 200, "audio/mpeg", segment);
    }

    private JsonObject video(String id) throws IOException {
        JsonObject videos = server.section("playback").getAsJsonObject("videos");
        return videos != null && videos.has(id) ? videos.getAsJsonObject(id) : null;
    }

    /** The player configuration of a video: vpc_&lt;id&gt;. */
    private void feed(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(FEED_PREFIX.length());
        JsonObject video = video(id);
        if (video == null) {
            DataServer.reply(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "https://" + server.getUrlPart() + STREAM_PATH + id + "/";
        String token = video.has("drmToken") ? video.get("drmToken").getAsString() : "";
        JsonArray dash = new JsonArray();
        JsonArray hls = new JsonArray();
        for (String lang : video.getAsJsonObject("tracks").keySet()) {
            JsonObject widevine = new JsonObject();
            widevine.addProperty("keySystem", "com.widevine.alpha");
            widevine.addProperty("serverURL", base + "licence");
            JsonObject header = new JsonObject();
            header.addProperty("value", token);
            JsonArray headers = new JsonArray();
            headers.add(header);
            widevine.add("headers", headers);
            JsonArray drm = new JsonArray();
            drm.add(widevine);
            JsonObject track = new JsonObject();
            track.addProperty("src", base + lang + ".mpd");
            track.addProperty("lang", lang);
            track.add("drm", drm);
            dash.add(track);

            JsonObject fairplay = new JsonObject();
            fairplay.addProperty("certificateUrl", base + "certificate");
            fairplay.addProperty("licenseUrl", base + "licence");
            JsonObject message = new JsonObject();
            message.addProperty("X-AxDRM-Message", token);
            fairplay.add("licenseRequestHeaders", message);
            JsonObject hlsTrack = new JsonObject();
            hlsTrack.addProperty("src", base + lang + ".m3u8");
            hlsTrack.addProperty("lang", lang);
            hlsTrack.add("drm", fairplay);
            hls.add(hlsTrack);
        }
        JsonObject tracks = new JsonObject();
        tracks.add("DASH", dash);
        tracks.add("HLS", hls);
        JsonObject settings = new JsonObject();
        settings.add("subtitles", new JsonArray());
        JsonObject plugins = new JsonObject();
        plugins.add("settings", settings);
        if (video.has("ads")) {
            plugins.add("adService", adService(video.getAsJsonObject("ads")));
        }
        JsonObject playerConfig = new JsonObject();
        playerConfig.addProperty("duration", video.get("duration").getAsInt());
        playerConfig.add("tracks", tracks);
        playerConfig.add("plugins", plugins);
        if (video.has("preferredLang")) {
            JsonArray preferred = new JsonArray();
            preferred.add(video.get("preferredLang"));
            playerConfig.add("preferredLang", preferred);
        }
        JsonObject data = new JsonObject();
        data.addProperty("thumbnailUrl", "https://" + server.getUrlPart() + News.IMAGE_PATH + "r600x338q80/"
                + video.get("thumbnail").getAsString() + ".jpg");
        data.add("playerConfig", playerConfig);
        JsonObject body = new JsonObject();
        body.add("data", data);
        DataServer.reply(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The ad service of a video's feed: its preroll, midrolls and postroll, each the VAST tags of the ad server
     * ({@link VideoAds}) that the input names; a midroll's time goes in milliseconds, as the app reads it.
     */
    private JsonObject adService(JsonObject ads) {
        JsonObject linear = new JsonObject();
        for (String roll : new String[] {"preroll", "postroll"}) {
            if (ads.has(roll)) {
                linear.add(roll, adRoll(ads.getAsJsonArray(roll), 0));
            }
        }
        if (ads.has("midrolls")) {
            JsonArray midrolls = new JsonArray();
            for (JsonElement midroll : ads.getAsJsonArray("midrolls")) {
                JsonObject fields = midroll.getAsJsonObject();
                midrolls.add(adRoll(fields.getAsJsonArray("tags"), fields.get("seconds").getAsInt() * 1000));
            }
            linear.add("midrolls", midrolls);
        }
        JsonObject adService = new JsonObject();
        adService.add("linear", linear);
        return adService;
    }

    private JsonObject adRoll(JsonArray tags, int time) {
        JsonArray vasts = new JsonArray();
        for (JsonElement tag : tags) {
            vasts.add("https://" + server.getUrlPart() + VideoAds.PATH + tag.getAsString() + ".xml");
        }
        JsonObject roll = new JsonObject();
        roll.add("vasts", vasts);
        roll.addProperty("time", time);
        return roll;
    }

    /** A language's stream of a video: /videos/&lt;id&gt;/&lt;lang&gt;.mpd or .vtt. */
    private void stream(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(STREAM_PATH.length()).split("/");
        stream(exchange, path.length == 2 ? video(path[0]) : null, path.length == 2 ? path[1] : "");
    }

    /**
     * A language's stream of a video or an ad ("duration" and "tracks" as above; null: none): &lt;lang&gt;.mpd, the
     * manifest, or &lt;lang&gt;.vtt, its captions.
     */
    static void stream(HttpExchange exchange, JsonObject video, String file) throws IOException {
        int dot = file.lastIndexOf('.');
        String lang = dot < 0 ? "" : file.substring(0, dot);
        JsonElement cues = video == null ? null : video.getAsJsonObject("tracks").get(lang);
        if (cues == null) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        int duration = video.get("duration").getAsInt();
        switch (file.substring(dot + 1)) {
            case "mpd":
                String manifest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                        + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" minBufferTime=\"PT1S\""
                        + " mediaPresentationDuration=\"PT" + duration + "S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">\n"
                        + " <Period id=\"0\" start=\"PT0S\">\n"
                        + "  <AdaptationSet id=\"0\" contentType=\"text\" mimeType=\"text/vtt\" lang=\"" + lang + "\">\n"
                        + "   <Representation id=\"" + lang + "\" bandwidth=\"256\">\n"
                        + "    <BaseURL>" + lang + ".vtt</BaseURL>\n"
                        + "   </Representation>\n"
                        + "  </AdaptationSet>\n"
                        + " </Period>\n"
                        + "</MPD>\n";
                DataServer.reply(exchange, 200, "application/dash+xml", manifest.getBytes(StandardCharsets.UTF_8));
                return;
            case "vtt":
                StringBuilder vtt = new StringBuilder("WEBVTT\n");
                for (JsonElement cue : cues.getAsJsonArray()) {
                    JsonArray parts = cue.getAsJsonArray();
                    vtt.append('\n').append(time(parts.get(0))).append(" --> ").append(time(parts.get(1)))
                            .append('\n').append(parts.get(2).getAsString()).append('\n');
                }
                DataServer.reply(exchange, 200, "text/vtt; charset=utf-8", vtt.toString().getBytes(StandardCharsets.UTF_8));
                return;
            default:
                DataServer.reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** "m:ss" of the input as a WebVTT time, "00:m:ss.000". */
    private static String time(JsonElement minutesSeconds) {
        String[] parts = minutesSeconds.getAsString().split(":");
        return String.format(Locale.ROOT, "00:%02d:%02d.000", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }
}
