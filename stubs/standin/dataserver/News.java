package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stands in for the news service (which cannot be had): the news operations of the data service's GraphQL GETs, the
 * tweet embed feed and the news image CDN, all made from the input section news.json.
 * <p>
 * Operations, by the "_hash" code the app sends (ProductionGraphQLQueryCreator), each answering the "data" that its
 * response adapter reads (repository/dto/graphQL/adapter): fsm (the menu), fsnlap (the project's layout, its sections
 * paged "pageSize" a page), fsnlae (the layout of a sport, league, team or tag: the articles that name it, newest
 * first), fsned (the layout of an event's articles), fsa and fsah (an article, its header), fsntna (trending), fsra
 * (related articles). An article or entity id that the input lacks is not found: HTTP 404 with the GraphQL error
 * (Family.NotFound); an event without articles has a layout of no sections. Feeds: nst_&lt;hex of the URL-encoded
 * tweet URL&gt;_&lt;dark 0/1&gt; (the tweet's embed HTML), mynf_&lt;team id&gt;_&lt;count&gt; (the team's articles for the news
 * of Favourites).
 * Images: /news-cdn/[r&lt;w&gt;x&lt;h&gt;[f]]q&lt;quality&gt;/&lt;id&gt;.&lt;format&gt; answers a PNG of one solid colour, made here.
 * Pages: /news/&lt;article id&gt;/ (the articles' links) answers the article as a plain web page; another /news/ path is
 * WebPages'.
 * <pre>
 * {
 *   "entityTypes": {"sport": 1, "tournamentTemplate": 2, "participant": 3, "tag": 4},
 *   "entities": {"&lt;key&gt;": {"type": "sport|tournamentTemplate|participant|tag", "id": "…", "name": "…",
 *                "sport": "&lt;key of its sport&gt;"}},
 *   "menu": ["&lt;entity key&gt;", …],
 *   "home": {"id": 1, "name": "…", "pageSize": 2, "sections": [{"id": 11, "name": "…", "variant": 9,
 *            "articles": ["&lt;article id&gt;", …]}]},
 *   "trending": ["&lt;article id&gt;", …],
 *   "tweets": {"&lt;tweet URL&gt;": {"author": "…", "text": "…"}},
 *   "articles": [{"id": "…", "title": "…", "perex": "…", "published": "now-3h", "edited": "now-1h",
 *                 "credit": "…", "image": "&lt;image id&gt;", "imageAlt": "…", "imageCredit": "…",
 *                 "entities": ["&lt;entity key&gt;", …], "events": ["&lt;event id of data.json&gt;", …],
 *                 "related": ["&lt;article id&gt;", …], "content": ["&lt;BB text&gt;", …]}]
 * }
 * </pre>
 * Times count from the server's start ("now-3h"); "content" lines are joined into the article's BB text
 * ([p], [h2], [image id=…/], [embed social-type=… url=…/], [video id=…/], [lslink-event …]…).
 */
final class News extends Family {

    static final String IMAGE_PATH = "/news-cdn/";
    private static final String ARTICLE_PATH = "/news/";
    private static final Pattern FROM_NOW = Pattern.compile("now(?:([+-]\\d+)([mhd]))?");
    private static final Pattern IMAGE_SIZE = Pattern.compile("r(\\d*)x(\\d*)f?q\\d+");
    // Image variants of the service (Image.DataServiceImageVariant, id and width): JPEG, then WebP, 300 to 1200 wide.
    private static final int[][] IMAGE_VARIANTS = {{2, 300}, {3, 600}, {4, 900}, {5, 1200}, {6, 300}, {7, 600}, {8, 900}, {9, 1200}};
    // The layout types that the app asks for: the project's (NewsLayoutMainFetcher, 1), an entity's or event's (2).
    private static final Map<Integer, String> LAYOUT_TYPES = Map.of(1, "Homepage", 2, "Entity");

    News(DataServer server) {
        super(server);
    }

    @Override
    JsonElement graphql(String hash, Map<String, String> variables) throws IOException {
        if (hash == null || !hash.startsWith("fs")) {
            return null;
        }
        JsonObject input = server.section("news");
        String articleId = variables.getOrDefault("articleId", "");
        JsonObject data = new JsonObject();
        switch (hash) {
            case "fsm":
                data.add("findNewsMenuForProjectId", menu(input));
                return data;
            case "fsnlap":
                data.add("findNewsLayoutForProject", layout(object(input, "home"), null,
                        integer(variables, "layoutTypeId"), integer(variables, "page")));
                return data;
            case "fsnlae":
                data.add("findNewsLayoutForEntity", entityLayout(input, variables.get("entityId"),
                        integer(variables, "entityTypeId"), integer(variables, "layoutTypeId"), integer(variables, "page")));
                return data;
            case "fsned":
                data.add("findNewsLayoutForEventDetail", eventLayout(input, variables.get("entityId"), integer(variables, "layoutTypeId")));
                return data;
            case "fsa":
                data.add("findNewsArticleById", article(input, articleId, true));
                return data;
            case "fsah":
                data.add("findNewsArticleById", article(input, articleId, false));
                return data;
            case "fsntna":
                data.add("getTopNewsArticlesForProjectId", trending(input));
                return data;
            case "fsra":
                data.add("findNewsArticleById", related(input, articleId));
                return data;
            default:
                return null;
        }
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts[0].equals("mynf") && parts.length == 3) {
            return teamNews(server.section("news"), parts[1], Integer.parseInt(parts[2]));
        }
        if (!parts[0].equals("nst") || parts.length != 3) {
            return null;
        }
        String url = URLDecoder.decode(new String(hex(parts[1]), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        JsonObject tweets = object(server.section("news"), "tweets");
        if (!tweets.has(url)) {
            return "";
        }
        JsonObject tweet = tweets.getAsJsonObject(url);
        String theme = parts[2].equals("1") ? " data-theme=\"dark\"" : "";
        return "<blockquote class=\"twitter-tweet\"" + theme + "><p>" + html(SportsData.text(tweet, "text")) + "</p>&mdash; "
                + html(SportsData.text(tweet, "author")) + " <a href=\"" + html(url) + "\">" + html(url) + "</a></blockquote>";
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Map.of(IMAGE_PATH, exchange -> {
            // The resize segment names the size (LiveMediaLibrary): r<w>x<h>; without it the image is 600 by 400.
            int width = 600;
            int height = 400;
            for (String segment : exchange.getRequestURI().getPath().substring(IMAGE_PATH.length()).split("/")) {
                Matcher size = IMAGE_SIZE.matcher(segment);
                if (size.matches()) {
                    width = size.group(1).isEmpty() ? width : Math.min(Integer.parseInt(size.group(1)), 1200);
                    height = size.group(2).isEmpty() ? width * 2 / 3 : Math.min(Integer.parseInt(size.group(2)), 1200);
                }
            }
            DataServer.reply(exchange, 200, "image/png", placeholder(width, height));
        }, ARTICLE_PATH, this::articlePage);
    }

    /**
     * /news/&lt;article id&gt;/ (the link of mynf_'s rows and of an article's url): the article as a plain web page (WebPages),
     * its title, perex and a paragraph per "content" line without the BB tags; another path is WebPages' (a page of
     * pages.json, else 404).
     */
    private void articlePage(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(ARTICLE_PATH.length()).replaceFirst("/$", "");
        JsonObject article;
        try {
            article = articleById(server.section("news"), id);
        } catch (NotFound e) {
            WebPages.answer(server, exchange);
            return;
        }
        List<String> texts = new ArrayList<>(List.of(SportsData.text(article, "perex")));
        for (String line : strings(array(article, "content"))) {
            String text = line.replaceAll("\\[[^\\]]*\\]", " ").replaceAll("\\s+", " ").trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        DataServer.reply(exchange, 200, "text/html; charset=utf-8", WebPages.page(SportsData.text(article, "title"), texts.toArray(new String[0])));
    }

    // ---- operations

    private JsonObject menu(JsonObject input) {
        JsonArray items = new JsonArray();
        for (JsonElement key : array(input, "menu")) {
            JsonObject entity = entity(input, key.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("name", SportsData.text(entity, "name"));
            JsonObject link = entityRef(input, entity, false);
            for (String kind : new String[]{"participant", "tournamentTemplate", "sport", "tag"}) {
                if (link.get(kind).isJsonObject()) {
                    link.getAsJsonObject(kind).addProperty("url", url(entity));
                }
            }
            item.add("entity", link);
            items.add(item);
        }
        JsonObject menu = new JsonObject();
        menu.add("items", items);
        return menu;
    }

    /**
     * A layout: its sections of the page asked for, pageSize sections a page (all on page 1 without a pageSize).
     */
    private JsonObject layout(JsonObject layout, JsonElement relatedEntity, int layoutTypeId, int page) {
        JsonArray all = array(layout, "sections");
        int pageSize = layout.has("pageSize") ? layout.get("pageSize").getAsInt() : Math.max(all.size(), 1);
        JsonArray sections = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * pageSize; i < Math.min(all.size(), Math.max(page, 1) * pageSize); i++) {
            JsonObject given = all.get(i).getAsJsonObject();
            JsonObject section = new JsonObject();
            section.addProperty("id", given.get("id").getAsInt());
            section.addProperty("name", SportsData.text(given, "name"));
            JsonArray articles = new JsonArray();
            for (JsonElement id : array(given, "articles")) {
                JsonObject article = new JsonObject();
                article.addProperty("id", id.getAsString());
                articles.add(article);
            }
            section.add("articles", articles);
            JsonObject variant = new JsonObject();
            variant.add("type", type(given.has("variant") ? given.get("variant").getAsInt() : 1, "Variant"));
            section.add("variant", variant);
            sections.add(section);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", layout.get("id").getAsInt());
        result.addProperty("name", SportsData.text(layout, "name"));
        result.add("sections", sections);
        if (relatedEntity != null) {
            result.add("relatedEntity", relatedEntity);
        }
        result.add("type", type(layoutTypeId, LAYOUT_TYPES.getOrDefault(layoutTypeId, "Layout " + layoutTypeId)));
        return result;
    }

    /**
     * The layout of an entity of the input (by its id and type): one section named after it, with the articles that
     * name it, newest first.
     */
    private JsonObject entityLayout(JsonObject input, String entityId, int entityTypeId, int layoutTypeId, int page) {
        for (Map.Entry<String, JsonElement> entry : object(input, "entities").entrySet()) {
            JsonObject entity = entry.getValue().getAsJsonObject();
            if (SportsData.text(entity, "id").equals(entityId) && typeId(input, entity) == entityTypeId) {
                List<JsonObject> articles = articlesWith(input, "entities", entry.getKey());
                return layout(sectionLayout(100 + entityTypeId, SportsData.text(entity, "name"), articles),
                        entityRef(input, entity, true), layoutTypeId, page);
            }
        }
        throw new NotFound("No news entity " + entityId + " of type " + entityTypeId);
    }

    /**
     * The layout of an event's articles (those that list the event id): without any, a layout of no sections.
     */
    private JsonObject eventLayout(JsonObject input, String eventId, int layoutTypeId) {
        List<JsonObject> articles = articlesWith(input, "events", eventId);
        JsonObject layout = sectionLayout(200, "News", articles);
        if (articles.isEmpty()) {
            layout.add("sections", new JsonArray());
        }
        return layout(layout, JsonNull.INSTANCE, layoutTypeId, 1);
    }

    private JsonObject article(JsonObject input, String id, boolean full) {
        JsonObject given = articleById(input, id);
        JsonObject article = header(given, full);
        if (full) {
            article.addProperty("title", SportsData.text(given, "title"));
            article.addProperty("perex", SportsData.text(given, "perex"));
            article.addProperty("content", String.join("", strings(array(given, "content"))));
            article.addProperty("credit", SportsData.text(given, "credit"));
            JsonArray metadata = new JsonArray();
            if (given.has("credit")) {
                JsonObject author = new JsonObject();
                author.add("type", type("1", "author"));
                author.addProperty("value", SportsData.text(given, "credit"));
                metadata.add(author);
            }
            article.add("metadata", metadata);
            JsonArray entities = new JsonArray();
            for (String key : strings(array(given, "entities"))) {
                entities.add(entityRef(input, entity(input, key), true));
            }
            article.add("entities", entities);
        }
        return article;
    }

    private JsonObject trending(JsonObject input) {
        JsonArray articles = new JsonArray();
        for (String id : strings(array(input, "trending"))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.add("article", fragment(articleById(input, id)));
            articles.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("articles", articles);
        return result;
    }

    private JsonObject related(JsonObject input, String id) {
        JsonObject given = articleById(input, id);
        JsonArray related = new JsonArray();
        for (String relatedId : strings(array(given, "related"))) {
            related.add(fragment(articleById(input, relatedId)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.add("relatedArticles", related);
        return result;
    }

    /**
     * mynf_&lt;participant id&gt;_&lt;count&gt;: a node feed (NodeObjectFactory) of the team's articles, newest first, each
     * a news row (RNI) with its title, link, publication time and provider, and child nodes for its image variants
     * (NEWS_FEED_BIG, MIDDLE, SMALL) and the teams it names (MyFsTeamNewsLoader, NewsItemNodeFiller).
     */
    private String teamNews(JsonObject input, String participantId, int count) {
        String key = null;
        for (Map.Entry<String, JsonElement> entry : object(input, "entities").entrySet()) {
            JsonObject entity = entry.getValue().getAsJsonObject();
            if (SportsData.text(entity, "type").equals("participant") && SportsData.text(entity, "id").equals(participantId)) {
                key = entry.getKey();
            }
        }
        StringBuilder feed = new StringBuilder();
        List<JsonObject> articles = key == null ? List.of() : articlesWith(input, "entities", key);
        for (JsonObject article : articles.subList(0, Math.min(count, articles.size()))) {
            String id = SportsData.text(article, "id");
            feed.append(SportsData.field("TS", "RNI")).append(SportsData.field("ID", id))
                    .append(property("ID", id)).append(property("TITLE", SportsData.text(article, "title")))
                    .append(property("LINK", "https://" + server.getUrlPart() + "/news/" + id + "/"))
                    .append(property("PUB", seconds(SportsData.text(article, "published"))))
                    .append(property("PNAME", SportsData.text(article, "credit")))
                    .append(property("FTI", 3)).append('~');
            String image = SportsData.text(article, "image");
            for (int[] variant : image.isEmpty() ? new int[0][] : new int[][]{{38, 1200}, {39, 600}, {40, 300}}) {
                feed.append(SportsData.field("TS", "RW")).append(property("IVI", variant[0]))
                        .append(property("IVU", "https://" + server.getUrlPart() + IMAGE_PATH + "r" + variant[1] + "xfq80/" + image + ".jpeg"))
                        .append(SportsData.field("TE", "")).append('~');
            }
            for (String entityKey : strings(array(article, "entities"))) {
                JsonObject entity = entity(input, entityKey);
                if (SportsData.text(entity, "type").equals("participant")) {
                    feed.append(SportsData.field("TS", "RW")).append(property("PID", SportsData.text(entity, "id")))
                            .append(property("PN", SportsData.text(entity, "name"))).append(SportsData.field("TE", "")).append('~');
                }
            }
            feed.append(SportsData.field("TE", "")).append('~');
        }
        return feed.toString();
    }

    private static String property(String type, Object value) {
        return SportsData.field("PT", type) + SportsData.field("PV", value);
    }

    // ---- parts of the replies

    /**
     * id, title, published, editedAt and images: the fields of the header (fsah); the full article adds alt text and
     * credit to its images.
     */
    private JsonObject header(JsonObject given, boolean imageTexts) {
        JsonObject article = new JsonObject();
        article.addProperty("id", SportsData.text(given, "id"));
        article.addProperty("title", SportsData.text(given, "title"));
        article.addProperty("published", seconds(SportsData.text(given, "published")));
        article.add("editedAt", given.has("edited") ? new JsonPrimitive(seconds(SportsData.text(given, "edited"))) : JsonNull.INSTANCE);
        JsonArray images = new JsonArray();
        String image = SportsData.text(given, "image");
        for (int[] variant : image.isEmpty() ? new int[0][] : IMAGE_VARIANTS) {
            JsonObject entry = new JsonObject();
            entry.addProperty("url", "https://" + server.getUrlPart() + IMAGE_PATH + "r" + variant[1] + "xfq80/" + image
                    + (variant[0] < 6 ? ".jpeg" : ".webp"));
            entry.addProperty("variantType", variant[0]);
            if (imageTexts) {
                entry.addProperty("altText", SportsData.text(given, "imageAlt"));
                entry.addProperty("credit", SportsData.text(given, "imageCredit"));
            }
            images.add(entry);
        }
        article.add("images", images);
        return article;
    }

    /**
     * The Article fragment of trending and related articles.
     */
    private JsonObject fragment(JsonObject given) {
        JsonObject article = header(given, true);
        article.addProperty("__typename", "NewsArticle");
        article.addProperty("url", "/news/" + SportsData.text(given, "id") + "/");
        return article;
    }

    /**
     * An entity as the service names it: its type and the one object of its kind (the others null); named ones carry
     * names, URLs and their sport (an article's entities, a layout's related entity), the menu's ids alone.
     */
    private JsonObject entityRef(JsonObject input, JsonObject entity, boolean named) {
        String kind = SportsData.text(entity, "type");
        JsonObject ref = new JsonObject();
        ref.add("type", type(typeId(input, entity), kind));
        for (String other : new String[]{"participant", "tournamentTemplate", "sport", "tag"}) {
            ref.add(other, JsonNull.INSTANCE);
        }
        JsonObject object = new JsonObject();
        if (kind.equals("sport")) {
            object.addProperty("id", Integer.parseInt(SportsData.text(entity, "id")));
        } else {
            object.addProperty("id", SportsData.text(entity, "id"));
        }
        if (named) {
            object.addProperty("name", SportsData.text(entity, "name"));
            object.addProperty("url", url(entity));
            if (!kind.equals("sport") && !kind.equals("tag")) {
                JsonObject sport = entity(input, SportsData.text(entity, "sport"));
                JsonObject sportRef = new JsonObject();
                sportRef.addProperty("id", Integer.parseInt(SportsData.text(sport, "id")));
                sportRef.addProperty("name", SportsData.text(sport, "name"));
                object.add("sport", sportRef);
            }
            if (kind.equals("participant")) {
                JsonArray types = new JsonArray();
                types.add(type(1, "Team"));
                object.add("types", types);
            }
        }
        ref.add(kind, object);
        return ref;
    }

    private static JsonObject sectionLayout(int id, String name, List<JsonObject> articles) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("name", name);
        JsonArray ids = new JsonArray();
        for (JsonObject article : articles) {
            ids.add(SportsData.text(article, "id"));
        }
        section.add("articles", ids);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject layout = new JsonObject();
        layout.addProperty("id", id);
        layout.addProperty("name", name);
        layout.add("sections", sections);
        return layout;
    }

    /**
     * The articles whose list (entities or events) holds the value, newest first.
     */
    private List<JsonObject> articlesWith(JsonObject input, String list, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(input, "articles")) {
            JsonObject article = element.getAsJsonObject();
            if (strings(array(article, list)).contains(value)) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject article) -> seconds(SportsData.text(article, "published"))).reversed());
        return found;
    }

    /**
     * The article of that id; one that the input lacks is not found (404).
     */
    private static JsonObject articleById(JsonObject input, String id) {
        for (JsonElement element : array(input, "articles")) {
            if (SportsData.text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new NotFound("No news article " + id);
    }

    private static JsonObject entity(JsonObject input, String key) {
        JsonObject entities = object(input, "entities");
        if (!entities.has(key)) {
            throw new IllegalArgumentException("news.json: no entity " + key);
        }
        return entities.getAsJsonObject(key);
    }

    private static int typeId(JsonObject input, JsonObject entity) {
        return object(input, "entityTypes").get(SportsData.text(entity, "type")).getAsInt();
    }

    private static String url(JsonObject entity) {
        return "/news/" + SportsData.text(entity, "type").toLowerCase() + "/" + SportsData.text(entity, "id") + "/";
    }

    private static JsonObject type(Object id, String name) {
        JsonObject type = new JsonObject();
        type.add("id", id instanceof Integer ? new JsonPrimitive((Integer) id) : new JsonPrimitive(id.toString()));
        type.addProperty("name", name);
        return type;
    }

    /**
     * "now", "now-3h", "now+2d": unix seconds counted from the server's start.
     */
    private long seconds(String time) {
        Matcher fromNow = FROM_NOW.matcher(time);
        if (!fromNow.matches()) {
            throw new IllegalArgumentException("news.json: time \"" + time + "\" is not \"now[+-]<n>[mhd]\"");
        }
        Instant instant = server.anchor();
        if (fromNow.group(1) != null) {
            long amount = Long.parseLong(fromNow.group(1));
            String unit = fromNow.group(2);
            instant = instant.plus(unit.equals("m") ? Duration.ofMinutes(amount) : unit.equals("h") ? Duration.ofHours(amount) : Duration.ofDays(amount));
        }
        return instant.getEpochSecond();
    }

    /**
     * A placeholder image: a PNG of one solid colour, the news placeholder's blue-grey.
     */
    static byte[] placeholder(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x6B7C93));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static int integer(Map<String, String> variables, String name) {
        try {
            return Integer.parseInt(variables.getOrDefault(name, "1"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        for (JsonElement element : array) {
            strings.add(element.getAsString());
        }
        return strings;
    }

    private static JsonArray array(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject object(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonObject(name) : new JsonObject();
    }
}
