package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's data servers (the project, platform and shared data hosts, which cannot
 * be had): an HTTPS server on the loopback address that answers the text feeds under /x/feed/ from
 * the files of an input folder. Its certificate is made when it starts (LoopbackCertificate) and
 * written to a trust store whose path it reports.
 * <p>
 * Input folder: data.json, a description of sports, leagues and events (SportsData says its
 * form), and optionally feeds/&lt;feed name&gt;, feed bodies served as they stand (for the feeds the
 * description does not make). data.json is read again when it changes; the events whose rows
 * change go into the update and repair feeds.
 * <p>
 * Feeds made from the description (paths after /x/feed/; tz is the app's time zone offset in
 * hours, day is relative to today, lang is not read):
 * pc_android_&lt;projectId&gt;, mc2_&lt;tz&gt;, tol_&lt;projectId&gt;, f_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;,
 * o_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt; (odds), u_&lt;sport&gt;_&lt;lang&gt; (update), r_&lt;sport&gt;_&lt;lang&gt; (repair),
 * ced_&lt;sport&gt;_&lt;tz&gt;_&lt;day&gt; (calendar days). Every body ends with "A1÷¬~"; a feed that the input
 * lacks is only that (a family's Family.NO_BODY is sent empty). Each answer carries a Date header, which the app takes as the server time.
 * <p>
 * The other families of feeds and endpoints (event detail, news, search, login…) are {@link Family}s, each in a class
 * of its own beside this one and with its own section of the input folder; {@link #families()} lists them.
 */
public final class DataServer {

    /** The port of the app's URL resources (res/values/strings_app*.xml: localhost:8443). */
    public static final int DEFAULT_PORT = 8443;
    public static final String FEED_PATH = "/x/feed/";
    /** The data service (res/values: data_service_url, "localhost:8443/graphql?"). */
    public static final String GRAPHQL_PATH = "/graphql";

    private static final String SIGN_ROW = "A1÷¬~";
    private static final Pattern CLOSING_SIGN_ROW = Pattern.compile("(?:^|[¬~])A1÷([^÷¬~]*)¬~$");
    // How far back the update and repair feeds reach (EventListFeeds UPDATE and REPAIR: 24 s, 240 s).
    private static final long UPDATE_WINDOW_SECONDS = 24;
    private static final long REPAIR_WINDOW_SECONDS = 240;

    private final File inputDir;
    private final File dataFile;
    private final File trustStore;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Instant anchor = Instant.now();

    private SportsData data;
    private long dataModified = Long.MIN_VALUE;
    private final Map<String, String> eventRows = new HashMap<>();
    private final Map<String, Long> eventChanged = new HashMap<>();
    private final Map<String, Integer> eventSport = new HashMap<>();
    private final List<Family> families = new ArrayList<>();

    private DataServer(File inputDir, int port) throws IOException, GeneralSecurityException {
        this.inputDir = inputDir;
        this.dataFile = new File(inputDir, "data.json");
        reloadIfChanged(Instant.now());

        LoopbackCertificate certificate = LoopbackCertificate.ofThisJvm();
        trustStore = File.createTempFile("standin-data-server-", ".p12");
        trustStore.deleteOnExit();
        certificate.writeTrustStore(trustStore);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(certificate.serverContext()));
        server.createContext(FEED_PATH, this::answer);
        server.createContext(GRAPHQL_PATH, this::answerGraphql);
        families();
        for (Family family : families) {
            for (Map.Entry<String, HttpHandler> context : family.contexts().entrySet()) {
                server.createContext(context.getKey(), exchange -> {
                    try {
                        context.getValue().handle(exchange);
                    } catch (RuntimeException | IOException e) {
                        System.err.println("[data server] " + exchange.getRequestURI() + ": " + e);
                        reply(exchange, 500, "text/plain", new byte[0]);
                    }
                });
            }
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-data-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts a server on a free loopback port.
     */
    public static DataServer start(File inputDir) throws IOException, GeneralSecurityException {
        return start(inputDir, 0);
    }

    public static DataServer start(File inputDir, int port) throws IOException, GeneralSecurityException {
        return new DataServer(inputDir, port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * "localhost:&lt;port&gt;", the form of the app's URL part resources (project_url_part, …).
     */
    public String getUrlPart() {
        return LoopbackCertificate.HOST + ":" + getPort();
    }

    /**
     * The feed base, "https://localhost:&lt;port&gt;/x/feed/", as the app's projectDataUrl.
     */
    public String getBaseUrl() {
        return "https://" + getUrlPart() + FEED_PATH;
    }

    /**
     * A PKCS12 file that trusts this server's certificate: javax.net.ssl.trustStore.
     */
    public File getTrustStore() {
        return trustStore;
    }

    /**
     * javax.net.ssl.trustStorePassword of {@link #getTrustStore()}.
     */
    public String getTrustStorePassword() {
        return LoopbackCertificate.TRUST_STORE_PASSWORD;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        trustStore.delete();
    }

    /**
     * Runs alone: DataServer &lt;input folder&gt; [port], port 8443 unless given, until stopped.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: DataServer <input folder> [port]");
            System.exit(2);
        }
        DataServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT);
        System.out.println("data feeds: " + server.getBaseUrl());
        System.out.println("trust with: -Djavax.net.ssl.trustStore=" + server.getTrustStore().getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + server.getTrustStorePassword());
        Thread.currentThread().join();
    }

    /**
     * The families served beside the event lists, one class each.
     */
    private void families() {
        families.add(new Accounts(this));
        families.add(new FacebookGraph(this));
        families.add(new WebPages(this));
        families.add(new LeaguePages(this));
        families.add(new Standings(this));
        families.add(new Rankings(this));
        families.add(new Search(this));
        families.add(new ParticipantPages(this));
        families.add(new PlayerPages(this));
        families.add(new News(this));
        families.add(new ContactForm(this));
        families.add(new PushRegistration(this));
        families.add(new EventDetail(this));
        families.add(new AppLinks(this));
        families.add(new OlderEventDetail(this));
        families.add(new NoDuelEventDetail(this));
        families.add(new EventDetailTabs(this));
        families.add(new EventPlayerStatistics(this));
        families.add(new Favourites(this));
        families.add(new Playback(this));
        families.add(new VideoAds(this));
        families.add(new Banners(this));
        families.add(new AppUpdate(this));
        families.add(new SisterAppData(this));
    }

    /**
     * The family of that class that this server runs (a test reads what a family kept), or null.
     */
    public <T> T family(Class<T> type) {
        for (Family family : families) {
            if (type.isInstance(family)) {
                return type.cast(family);
            }
        }
        return null;
    }

    /**
     * The input folder's data.json as it stands now.
     */
    synchronized SportsData data() throws IOException {
        reloadIfChanged(Instant.now());
        return data;
    }

    /**
     * The moment the server started: "now-50m" in the input counts from it.
     */
    Instant anchor() {
        return anchor;
    }

    /**
     * A section of the input folder, &lt;name&gt;.json, read as it stands now; empty when the folder lacks it.
     */
    JsonObject section(String name) throws IOException {
        File file = new File(inputDir, name + ".json");
        if (!file.isFile()) {
            return new JsonObject();
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * A file of the input folder (a media file, say), or null when there is none under that name.
     */
    File inputFile(String name) {
        File file = new File(inputDir, name);
        return !name.contains("..") && file.isFile() ? file : null;
    }

    static void reply(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.now().atOffset(ZoneOffset.UTC)));
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FEED_PATH.length());
        int status = 200;
        String body;
        try {
            body = feed(name);
        } catch (RuntimeException | IOException e) {
            // a fault in the input: said here and answered as a server error
            System.err.println("[data server] " + name + ": " + e);
            status = 500;
            body = "";
        }
        // A family's signed feed ends with its own sign row, which goes out as the x-signature header too.
        Matcher signRow = CLOSING_SIGN_ROW.matcher(body);
        if (status == 200 && signRow.find() && !signRow.group(1).isEmpty()) {
            exchange.getResponseHeaders().set("x-signature", signRow.group(1));
        } else if (status == 200 && body != Family.NO_BODY && !body.endsWith(SIGN_ROW)) {
            body += SIGN_ROW;
        }
        reply(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A GraphQL GET of the data service: its variables are "name=value" pairs as the app writes them (not encoded),
     * "_hash" names the operation; the family that knows the operation gives the "data".
     */
    private void answerGraphql(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> variables = new LinkedHashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            variables.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
        }
        String hash = variables.remove("_hash");
        JsonElement data = null;
        try {
            for (Family family : families) {
                data = family.graphql(hash, variables);
                if (data != null) {
                    break;
                }
            }
        } catch (Family.NotFound e) {
            String errors = "{\"errors\":[{\"message\":" + new JsonPrimitive(e.getMessage()) + "}]}";
            reply(exchange, 404, "application/json; charset=utf-8", errors.getBytes(StandardCharsets.UTF_8));
            return;
        } catch (RuntimeException e) {
            System.err.println("[data server] graphql " + query + ": " + e);
            reply(exchange, 500, "application/json", new byte[0]);
            return;
        }
        JsonObject body = new JsonObject();
        if (data == null) {
            System.err.println("[data server] no graphql operation " + hash);
            JsonObject error = new JsonObject();
            error.addProperty("message", "Unknown operation " + hash);
            JsonArray errors = new JsonArray();
            errors.add(error);
            body.add("data", JsonNull.INSTANCE);
            body.add("errors", errors);
        } else {
            body.add("data", data);
        }
        reply(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The body of a feed: a file of feeds/ as it stands, else the feed made from the description,
     * else nothing.
     */
    synchronized String feed(String name) throws IOException {
        File file = new File(new File(inputDir, "feeds"), name);
        if (!name.isEmpty() && !name.contains("/") && file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        Instant now = Instant.now();
        reloadIfChanged(now);
        String[] parts = name.split("_");
        try {
            switch (parts[0]) {
                case "pc":
                    return parts.length == 3 && parts[1].equals("android") && data.isProject(parts[2]) ? data.configFeed() : "";
                case "mc2":
                    return parts.length == 2 ? data.sportListFeed(now, anchor, Integer.parseInt(parts[1])) : "";
                case "tol":
                    return parts.length == 2 && data.isProject(parts[1]) ? data.topLeaguesFeed() : "";
                case "f":
                case "o":
                    if (parts.length < 4) {
                        return "";
                    }
                    int sport = Integer.parseInt(parts[1]);
                    int day = Integer.parseInt(parts[2]);
                    int tz = Integer.parseInt(parts[3]);
                    return parts[0].equals("f") ? data.eventListFeed(sport, day, tz, now, anchor) : data.oddsFeed(sport, day, tz, now, anchor);
                case "u":
                case "r":
                    return parts.length >= 2 ? changedEvents(Integer.parseInt(parts[1]),
                            parts[0].equals("u") ? UPDATE_WINDOW_SECONDS : REPAIR_WINDOW_SECONDS, now) : "";
                case "ced":
                    return parts.length == 4 ? data.activeDaysFeed(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), now, anchor) : "";
                default:
                    for (Family family : families) {
                        String body = family.feed(name, parts, now);
                        if (body != null) {
                            return body;
                        }
                    }
                    System.err.println("[data server] no feed for " + name);
                    return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The rows of the events of a sport (0: of every sport) whose row changed within the window.
     */
    private String changedEvents(int sportId, long windowSeconds, Instant now) {
        if (sportId != 0 && data.sport(sportId) == null) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        for (SportsData.Sport sport : data.sports) {
            if (sportId != 0 && sport.id != sportId) {
                continue;
            }
            StringBuilder rows = new StringBuilder();
            for (Map.Entry<String, Long> changed : eventChanged.entrySet()) {
                if (eventSport.get(changed.getKey()) == sport.id && now.getEpochSecond() - changed.getValue() <= windowSeconds) {
                    rows.append(eventRows.get(changed.getKey()));
                }
            }
            if (rows.length() > 0) {
                feed.append(data.sportRow(sport)).append(rows);
            }
        }
        return feed.toString();
    }

    /**
     * Reads data.json again when it changed, and notes the events whose rows differ from before.
     */
    private void reloadIfChanged(Instant now) throws IOException {
        long modified = dataFile.isFile() ? dataFile.lastModified() : 0;
        if (modified == dataModified) {
            return;
        }
        boolean first = data == null;
        data = modified == 0 ? SportsData.empty() : SportsData.read(dataFile);
        dataModified = modified;
        for (SportsData.Event event : data.events()) {
            String row = data.eventRow(event, now, anchor);
            if (!row.equals(eventRows.put(event.id, row)) && !first) {
                eventChanged.put(event.id, now.getEpochSecond());
            }
            eventSport.put(event.id, event.league.sport.id);
        }
    }
}
