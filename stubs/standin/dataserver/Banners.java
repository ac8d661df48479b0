package standin.dataserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the ad server's banner generator (config_banner_generator_url, "localhost:8443/banner/"), which cannot
 * be had: GET /banner/?p=&lt;projectId&gt;&amp;z=&lt;zone&gt; answers a plain banner page for the zone, made from the input
 * section banners.json, keyed by zone id:
 * <pre>
 * { "101": { "id": "b-tickets", "text": "Match tickets at Ticket Hall", "url": "https://localhost:8443/tickets/" }, … }
 * </pre>
 * The page's script keeps its zones in window.banners and tells each callback that the app pushes onto
 * banners.zoneStateCallbacks the state of the zones (1: a banner shows, 0: no fill, for a zone that the section lacks).
 */
final class Banners extends Family {

    Banners(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap("/banner/", this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String zone = "";
        for (String parameter : (query == null ? "" : query).split("&")) {
            if (parameter.startsWith("z=")) {
                zone = parameter.substring(2);
            }
        }
        JsonElement banner = server.section("banners").get(zone);
        String body = "";
        String zones = "";
        int state = 0;
        if (banner != null && banner.isJsonObject() && zone.matches("[0-9]+")) {
            JsonObject fields = banner.getAsJsonObject();
            body = "<a href=\"" + escape(SportsData.text(fields, "url")) + "\">" + escape(SportsData.text(fields, "text")) + "</a>";
            zones = zone + ": {id: '" + SportsData.text(fields, "id").replaceAll("[^A-Za-z0-9_-]", "") + "'}";
            state = 1;
        }
        String states = zone.matches("[0-9]+") ? zone + ": " + state : "";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Banner</title></head><body>" + body
                + "<script>window.banners = {zones: {" + zones + "}, states: {" + states + "}, zoneStateCallbacks: []};"
                + " window.banners.zoneStateCallbacks.push = function (callback) {"
                + " Array.prototype.push.call(this, callback); callback(window.banners.states); return this.length; };</script>"
                + "</body></html>";
        DataServer.reply(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
