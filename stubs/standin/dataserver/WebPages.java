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
 * Stands in for the web pages that the app opens in its web view or in the browser (impressum, privacy policy, terms,
 * FAQ, premium offers…; their URL settings in res/values/strings_app*.xml point at this server): a plain HTML page per
 * path, made from the input section pages.json, which gives a title and a text for each path (the query is not read):
 * <pre>
 * { "/impressum/": { "title": "About us", "text": "…" }, … }
 * </pre>
 * A path that the section lacks gets 404. It answers every path that no other family claims (and News' /news/ paths
 * that name no article).
 */
final class WebPages extends Family {

    WebPages(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap("/", exchange -> answer(server, exchange));
    }

    static void answer(DataServer server, HttpExchange exchange) throws IOException {
        JsonElement page = server.section("pages").get(exchange.getRequestURI().getPath());
        if (page == null || !page.isJsonObject()) {
            DataServer.reply(exchange, 404, "text/plain; charset=utf-8", "no page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject fields = page.getAsJsonObject();
        DataServer.reply(exchange, 200, "text/html; charset=utf-8", page(SportsData.text(fields, "title"), SportsData.text(fields, "text")));
    }

    /**
     * A plain HTML page: the title (as its title and heading), then a paragraph per text.
     */
    static byte[] page(String title, String... texts) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String text : texts) {
            html.append("<p>").append(escape(text)).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
