package standin.dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;

/**
 * Stands in for the data behind the other tabs of a match's detail (which cannot be had): the widget feeds under
 * /x/feed/ df_&lt;kind&gt;_&lt;ptype&gt;_&lt;event&gt;, made from the event's part of the input section detail.json (the
 * same input as {@link EventDetail}, whose common feed dc_ names these tabs among the event's features). Feed keys
 * are those that the app's parsers read (MP = eu/ralravik/multiplatform, repository/dto/lsFeed):
 * <ul>
 * <li>df_mh_ (MatchHistoryFeedObjectFactory): a tab (HA), per group (HB) its rows, each the score after a game (HC
 * home, HE away), the side serving (HG: 1 home, 2 away) and the points of the game (HL: "15:0, 30:0, 40:0");</li>
 * <li>df_lc_ (LiveCommentsFeedObjectFactory): a row per comment, its time (MB), text (MD) and, for a goal or a card,
 * its incident class (MC) shown bold (ME) and important (MF);</li>
 * <li>df_hin_ (EventHighlightsParserFeature, a node feed: TS opens a node, TE closes it, ID its id, PT/PV a property):
 * per half a header node HD (TE its text), then a node NTHI per video, its id the video's link, with its TITLE, SUB1,
 * TIME and incident type IT;</li>
 * <li>df_nf_ (EventNewsParserFeature, a node feed): a node RNI per article, its ID, PUB (seconds), TITLE, PNAME (the
 * publisher) and LINK (a web page of the stand-in, pages.json);</li>
 * <li>df_mr_ (ReportParserFeature, a node feed): a node RMR, its ID, PUB (seconds), TITLE, PNAME (the author) and CO
 * (the text);</li>
 * <li>df_fow_ (FallOfWicketsObjectFactory), a cricket match's fall of wickets: a tab per innings (FOA), a row per wicket
 * with the batsman (FOB), how he was out (FOD), the runs and wickets (FOE) and the overs (FOF);</li>
 * <li>df_bbb_ (BallByBallFeedObjectFactory): a tab per innings (BBA), a row per over (BBB) with its runs (BBC), the
 * score (BBD), the bowler to the batsmen (BBE) and its balls, each a type (BBF: wicket, six, four, others) and value
 * (BBG).</li>
 * </ul>
 * <pre>
 * "matchHistory": [{"group": "1st Half", "rows": [{"score": "1:0", "serving": "home" | "away", "points": "15:0, …"}]}],
 * "comments": [{"time": "23'", "text": "…", "type": "soccer-ball" | …}],
 * "highlights": [{"half": "1st Half", "time": "23'", "title": "…", "subtitle": "…", "type": "1" (the incident's number: 1 yellow card, 3 goal…), "link": "…"}],
 * "news": [{"id": "…", "hoursAgo": 2, "title": "…", "publisher": "…", "link": "…"}],
 * "report": {"id": "…", "hoursAgo": 1, "title": "…", "author": "…", "text": "…"},
 * "fallOfWickets": [{"innings": "…", "wickets": [["batsman", "how out", "12-1", "3.2"]]}],
 * "ballByBall": [{"innings": "…", "overs": [{"over": "12", "runs": "…", "score": "…", "info": "…", "balls": [["four", "4"]]}]}]
 * </pre>
 * A feed of an event that data.json lacks, or whose input lacks the part, is empty.
 */
final class EventDetailTabs extends Family {

    EventDetailTabs(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        if (parts.length < 4 || !parts[0].equals("df") || !Arrays.asList("mh", "lc", "hin", "nf", "mr", "fow", "bbb").contains(parts[1])) {
            return null;
        }
        String eventId = String.join("_", Arrays.copyOfRange(parts, 3, parts.length));
        JsonObject events = server.section("detail").getAsJsonObject("events");
        JsonObject input = events != null && events.has(eventId) ? events.getAsJsonObject(eventId) : new JsonObject();
        switch (parts[1]) {
            case "lc":
                return liveComments(input);
            case "hin":
                return highlights(input);
            case "nf":
                return news(input, now);
            case "mr":
                return report(input, now);
            case "fow":
                return fallOfWickets(input);
            case "bbb":
                return ballByBall(input);
            default:
                return matchHistory(input);
        }
    }

    /** df_mh_: one tab, a group per input group, a row per game. */
    private static String matchHistory(JsonObject input) {
        JsonArray groups = SportsData.array(input, "matchHistory");
        if (groups.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder(SportsData.field("HA", "Match")).append('~');
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            feed.append(SportsData.field("HB", SportsData.text(group, "group"))).append('~');
            for (JsonElement rowElement : SportsData.array(group, "rows")) {
                JsonObject row = rowElement.getAsJsonObject();
                String[] score = SportsData.text(row, "score").split(":", -1);
                feed.append(SportsData.field("HC", score[0])).append(SportsData.field("HE", score[1]))
                        .append(SportsData.field("HG", SportsData.text(row, "serving").equals("home") ? 1 : 2))
                        .append(SportsData.field("HL", SportsData.text(row, "points"))).append('~');
            }
        }
        return signed(feed.toString());
    }

    /** df_lc_: the comments, the latest first as the input gives them. */
    private static String liveComments(JsonObject input) {
        JsonArray comments = SportsData.array(input, "comments");
        if (comments.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : comments) {
            JsonObject comment = element.getAsJsonObject();
            String type = SportsData.text(comment, "type");
            feed.append(SportsData.field("MB", SportsData.text(comment, "time"))).append(SportsData.field("MD", SportsData.text(comment, "text")));
            if (!type.isEmpty()) {
                feed.append(SportsData.field("MC", type)).append(SportsData.field("ME", 1)).append(SportsData.field("MF", 1));
            }
            feed.append('~');
        }
        return signed(feed.toString());
    }

    /** df_hin_: the videos under a header per half, in the input's order. */
    private static String highlights(JsonObject input) {
        JsonArray videos = SportsData.array(input, "highlights");
        if (videos.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        String half = null;
        for (JsonElement element : videos) {
            JsonObject video = element.getAsJsonObject();
            if (!SportsData.text(video, "half").equals(half)) {
                half = SportsData.text(video, "half");
                feed.append(node("HD")).append(property("TE", half)).append(SportsData.field("TE", "")).append('~');
            }
            feed.append(node("NTHI")).append(SportsData.field("ID", SportsData.text(video, "link"))).append('~')
                    .append(property("TITLE", SportsData.text(video, "title"))).append(property("SUB1", SportsData.text(video, "subtitle")))
                    .append(property("TIME", SportsData.text(video, "time"))).append(property("IT", SportsData.text(video, "type")))
                    .append(SportsData.field("TE", "")).append('~');
        }
        return signed(feed.toString());
    }

    /** df_nf_: the articles, their publication counted back from now. */
    private static String news(JsonObject input, Instant now) {
        JsonArray articles = SportsData.array(input, "news");
        if (articles.size() == 0) {
            return "";
        }
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : articles) {
            JsonObject article = element.getAsJsonObject();
            long published = now.getEpochSecond() - article.get("hoursAgo").getAsLong() * 3600;
            feed.append(node("RNI")).append(property("ID", SportsData.text(article, "id"))).append(property("PUB", published))
                    .append(property("TITLE", SportsData.text(article, "title"))).append(property("PNAME", SportsData.text(article, "publisher")))
                    .append(property("LINK", SportsData.text(article, "link"))).append(SportsData.field("TE", "")).append('~');
        }
        return signed(feed.toString());
    }

    /** df_mr_: the match report. */
    private static String report(JsonObject input, Instant now) {
        if (!input.has("report")) {
            return "";
        }
        JsonObject report = input.getAsJsonObject("report");
        long published = now.getEpochSecond() - report.get("hoursAgo").getAsLong() * 3600;
        return signed(node("RMR") + property("ID", SportsData.text(report, "id")) + property("PUB", published)
                + property("TITLE", SportsData.text(report, "title")) + property("PNAME", SportsData.text(report, "author"))
                + property("CO", SportsData.text(report, "text")) + SportsData.field("TE", "") + "~");
    }

    /** df_fow_: a tab per innings, a row per wicket. */
    private static String fallOfWickets(JsonObject input) {
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : SportsData.array(input, "fallOfWickets")) {
            JsonObject innings = element.getAsJsonObject();
            feed.append(SportsData.field("FOA", SportsData.text(innings, "innings"))).append('~');
            for (JsonElement wicketElement : SportsData.array(innings, "wickets")) {
                JsonArray wicket = wicketElement.getAsJsonArray();
                feed.append(SportsData.field("FOB", wicket.get(0).getAsString())).append(SportsData.field("FOD", wicket.get(1).getAsString()))
                        .append(SportsData.field("FOE", wicket.get(2).getAsString())).append(SportsData.field("FOF", wicket.get(3).getAsString())).append('~');
            }
        }
        return feed.length() == 0 ? "" : signed(feed.toString());
    }

    /** df_bbb_: a tab per innings, a row per over with its balls. */
    private static String ballByBall(JsonObject input) {
        StringBuilder feed = new StringBuilder();
        for (JsonElement element : SportsData.array(input, "ballByBall")) {
            JsonObject innings = element.getAsJsonObject();
            feed.append(SportsData.field("BBA", SportsData.text(innings, "innings"))).append('~');
            for (JsonElement overElement : SportsData.array(innings, "overs")) {
                JsonObject over = overElement.getAsJsonObject();
                feed.append(SportsData.field("BBB", SportsData.text(over, "over"))).append(SportsData.field("BBC", SportsData.text(over, "runs")))
                        .append(SportsData.field("BBD", SportsData.text(over, "score"))).append(SportsData.field("BBE", SportsData.text(over, "info")));
                for (JsonElement ballElement : SportsData.array(over, "balls")) {
                    JsonArray ball = ballElement.getAsJsonArray();
                    feed.append(SportsData.field("BBF", ball.get(0).getAsString())).append(SportsData.field("BBG", ball.get(1).getAsString()));
                }
                feed.append('~');
            }
        }
        return feed.length() == 0 ? "" : signed(feed.toString());
    }

    private static String node(String type) {
        return SportsData.field("TS", type) + "~";
    }

    private static String property(String type, Object value) {
        return SportsData.field("PT", type) + SportsData.field("PV", value) + "~";
    }

    private static String signed(String rows) {
        return rows + SportsData.field("A1", Integer.toHexString(rows.hashCode())) + "~";
    }
}
