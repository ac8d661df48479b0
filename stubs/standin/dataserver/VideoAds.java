package standin.dataserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Stands in for the ad server of the news videos' ads (which cannot be had): the VAST tags that a video's feed names
 * ({@link Playback}), made from the input section videoads.json, keyed by tag:
 * <pre>
 * { "&lt;tag&gt;": {"title": "…", "description": "…", "duration": &lt;seconds&gt;, "skipAfter": &lt;seconds, optional&gt;,
 *              "clickThrough": "&lt;landing page, optional&gt;",
 *              "tracks": {"&lt;lang&gt;": [["&lt;m:ss from&gt;", "&lt;m:ss to&gt;", "&lt;caption&gt;"], …]}}, … }
 * </pre>
 * /vast/&lt;tag&gt;.xml is a VAST document with the tag's one linear ad, whose media file is a stream of the stand-in as
 * a video's is: /vast/&lt;tag&gt;/&lt;lang&gt;.mpd (of the ad's duration, its first language's captions). A tag that the
 * section lacks gets 404.
 */
final class VideoAds extends Family {

    static final String PATH = "/vast/";

    VideoAds(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap(PATH, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
        String tag = path[0].replaceFirst("\\.xml$", "");
        JsonElement ad = server.section("videoads").get(tag);
        if (ad == null || !ad.isJsonObject()) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject fields = ad.getAsJsonObject();
        if (path.length == 2) {
            Playback.stream(exchange, fields, path[1]);
            return;
        }
        Entry<String, JsonElement> track = fields.getAsJsonObject("tracks").entrySet().iterator().next();
        String skip = fields.has("skipAfter") ? " skipoffset=\"" + time(fields.get("skipAfter").getAsInt()) + "\"" : "";
        String click = fields.has("clickThrough")
                ? "<VideoClicks><ClickThrough><![CDATA[" + SportsData.text(fields, "clickThrough") + "]]></ClickThrough></VideoClicks>"
                : "";
        String vast = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n <Ad id=\"" + tag + "\">\n  <InLine>\n"
                + "   <AdSystem>Stand-in ad server</AdSystem>\n"
                + "   <AdTitle><![CDATA[" + SportsData.text(fields, "title") + "]]></AdTitle>\n"
                + "   <Description><![CDATA[" + SportsData.text(fields, "description") + "]]></Description>\n"
                + "   <Creatives><Creative><Linear" + skip + ">\n"
                + "    <Duration>" + time(fields.get("duration").getAsInt()) + "</Duration>\n    " + click + "\n"
                + "    <MediaFiles><MediaFile delivery=\"streaming\" type=\"application/dash+xml\"><![CDATA[https://"
                + server.getUrlPart() + PATH + tag + "/" + track.getKey() + ".mpd]]></MediaFile></MediaFiles>\n"
                + "   </Linear></Creative></Creatives>\n  </InLine>\n </Ad>\n</VAST>\n";
        DataServer.reply(exchange, 200, "application/xml", vast.getBytes(StandardCharsets.UTF_8));
    }

    /** Seconds as a VAST time, "HH:MM:SS". */
    private static String time(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
