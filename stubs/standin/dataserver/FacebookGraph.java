package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Facebook's sign-in (a sign-in service, not rebuilt): the graph host that the served Facebook SDK asks
 * for the signed-in user, and the sign-in that Facebook's app on the device asks for the user's access token (its
 * stand-in is com.facebook.katana.ProxyAuth). The SDK reaches this server through its domain setting, which the host
 * points at this machine.
 * <p>
 * Input: the "facebook" list of accounts.json, [{"id", "name", "email"}] (e-mail optional), the Facebook users whom
 * Facebook's app on the device offers.
 * <p>
 * GET /facebook/accounts: those users ([{id, name}]). GET /facebook/oauth?account=&lt;id&gt;&amp;scope=&lt;scopes&gt;: a
 * new access token of that user, as the fields of the app's answer to the SDK (access_token, expires_in, the
 * signed_request that carries the user's id, graph_domain, granted_scopes); an id that the input lacks gets 404.
 * GET /v16.0/me?fields=…&amp;access_token=… (the SDK's graph version): the asked fields that the token's user has; an
 * unknown token gets the graph's OAuthException (code 190), any other graph path 404 with its GraphMethodException.
 */
final class FacebookGraph extends Family {

    private static final String GRAPH_PATH = "/v16.0/";
    private static final long EXPIRES_IN_SECONDS = 60L * 24 * 3600;

    private final Map<String, JsonObject> userOfToken = new ConcurrentHashMap<>();
    private final byte[] signingKey = new byte[32];

    FacebookGraph(DataServer server) {
        super(server);
        new SecureRandom().nextBytes(signingKey);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        Map<String, HttpHandler> contexts = new LinkedHashMap<>();
        contexts.put("/facebook/", this::answerApp);
        contexts.put(GRAPH_PATH, this::answerGraph);
        return contexts;
    }

    private void answerApp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/facebook/accounts")) {
            JsonArray accounts = new JsonArray();
            for (JsonObject user : users().values()) {
                JsonObject account = new JsonObject();
                account.add("id", user.get("id"));
                account.add("name", user.get("name"));
                accounts.add(account);
            }
            json(exchange, 200, accounts);
            return;
        }
        JsonObject user = path.equals("/facebook/oauth") ? users().get(query(exchange, "account")) : null;
        if (user == null) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        userOfToken.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        answer.addProperty("signed_request", signedRequest(user.get("id").getAsString()));
        answer.addProperty("graph_domain", "facebook");
        answer.addProperty("granted_scopes", query(exchange, "scope"));
        json(exchange, 200, answer);
    }

    private void answerGraph(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(GRAPH_PATH.length());
        if (!path.equals("me")) {
            json(exchange, 404, error("Unknown path components: /" + path, "GraphMethodException", 100));
            return;
        }
        JsonObject user = userOfToken.get(query(exchange, "access_token"));
        if (user == null) {
            json(exchange, 400, error("Invalid OAuth access token.", "OAuthException", 190));
            return;
        }
        JsonObject answer = new JsonObject();
        for (String field : query(exchange, "fields").split(",")) {
            if (user.has(field)) {
                answer.add(field, user.get(field));
            }
        }
        json(exchange, 200, answer);
    }

    /** The input's Facebook users by id. */
    private Map<String, JsonObject> users() throws IOException {
        JsonObject section = server.section("accounts");
        Map<String, JsonObject> users = new LinkedHashMap<>();
        if (section.has("facebook")) {
            for (JsonElement user : section.getAsJsonArray("facebook")) {
                users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
            }
        }
        return users;
    }

    /** "signature.payload": the payload (base64 JSON) names the user, signed with this server's key. */
    private String signedRequest(String userId) throws IOException {
        JsonObject payload = new JsonObject();
        payload.addProperty("algorithm", "HMAC-SHA256");
        payload.addProperty("issued_at", System.currentTimeMillis() / 1000);
        payload.addProperty("user_id", userId);
        String encoded = Base64.getEncoder().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.US_ASCII))) + "." + encoded;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static JsonObject error(String message, String type, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void json(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        DataServer.reply(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
