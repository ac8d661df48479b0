package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the contact service that the app's feedback form posts to (config_contactUrl, "localhost:8443/contact/"):
 * a POST of the form's fields (message, msgType, projectId, email, platform, info, attachments) is kept, printed
 * ("[contact form] …") and answered 200 as received. A GET lists the forms kept so far, newest last, as a JSON array
 * of their fields.
 */
final class ContactForm extends Family {

    static final String PATH = "/contact/";

    private final JsonArray received = new JsonArray();

    ContactForm(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap(PATH, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            synchronized (received) {
                DataServer.reply(exchange, 200, "application/json; charset=utf-8", received.toString().getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        JsonObject form = new JsonObject();
        try (InputStream body = exchange.getRequestBody()) {
            for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                form.addProperty(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                        field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
            }
        }
        synchronized (received) {
            received.add(form);
        }
        System.out.println("[contact form] " + form.get("msgType") + " from " + form.get("email") + ": " + form.get("message"));
        DataServer.reply(exchange, 200, "text/plain; charset=utf-8", "received".getBytes(StandardCharsets.UTF_8));
    }
}
