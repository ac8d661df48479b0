package standin.dataserver;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the feeds of the older event detail (ParentFragment with TabFragment, which the app opens for the
 * sports outside the new detail's set and for those that the web config's new-detail-disabled lists), which cannot
 * be had: &lt;feed&gt;_&lt;ptype&gt;_&lt;event&gt; for a duel event ("d_"), with "_&lt;event participant&gt;" for a no-duel
 * one ("dp_"), and "_&lt;bookmaker&gt;" for the live odds, as the app's FeedUrlResolverSet and FeedUrlFormatterImpl name
 * them. They are made from the event's row in data.json and its part of detail.json, with the keys that the app's
 * parsers read (EventDetailParser, EventDetailSignsFeedParserFactory):
 * <ul>
 * <li>d_co_ (COMMON): the event's tabs (DX: the summary, and the tabs whose parts the event's input in detail.json
 * gives, as below), then the feed's sign row "A1÷&lt;sign&gt;";</li>
 * <li>d_lc_, d_re_, d_hi_, d_fow_, d_bbb_ (live comments LC, report MR, highlights HIN, fall of wickets FOW, ball by
 * ball OV): the rows of the same data as the new detail's widget feeds, which EventDetailTabs builds from detail.json
 * (df_lc_, df_mr_, df_hin_, df_fow_, df_bbb_), with their sign;</li>
 * <li>the other parts (the summary d_su_ and the summary's own parts: odds, TV, stage info…; the match history, whose
 * games of a serving side the older detail draws with the sport's service icon, which only the sports with a serve
 * have): the sign row alone (the app builds the summary from the event's row);</li>
 * <li>d_up_ (UPDATE): a row of each part's current sign under the feed's ident (COMMON÷…, SUMMARY÷…,
 * MATCH_HISTORY÷…), then the signs feed's own sign row, so that the app takes a part as loaded when its sign is the
 * one it loaded, and fetches it again when the event's row or input changes.</li>
 * </ul>
 * The sign of a part without rows is the sign of the event's list row. A feed of an event that data.json lacks is
 * empty.
 */
final class OlderEventDetail extends Family {

    /** The parts of the names and the idents of their feeds (the app's DetailFeed), but for the signs feed "up". */
    private static final Map<String, String> FEEDS = new LinkedHashMap<>();
    /** The parts with rows: the part of the name, the widget feed with the same rows and the tab's ident. */
    private static final String[][] TABS = {{"lc", "lc", "LC"}, {"re", "mr", "MR"}, {"hi", "hin", "HIN"}, {"fow", "fow", "FOW"},
            {"bbb", "bbb", "OV"}};

    static {
        String[] feeds = {"co", "COMMON", "su", "SUMMARY", "st", "STATISTICS", "stn", "STATISTICS_NEW", "li", "LINEUPS",
                "mh", "MATCH_HISTORY", "mhn", "MATCH_HISTORY_NEW", "hh", "HEAD2HEAD", "lc", "LIVE_COMMENTS",
                "lcn", "LIVE_COMMENTS_NEW", "mc", "MATCH_COMMENTS", "ps", "PLAYER_STATISTICS",
                "psn", "PLAYER_STATISTICS_NEW", "cg", "CURRENT_GAME", "cgn", "CURRENT_GAME_NEW", "bbb", "BALL_BY_BALL",
                "fow", "FOW", "pi", "PITCHERS", "scr", "SCRATCH", "si", "STAGE_INFO", "nf", "NEWS", "re", "REPORT",
                "hi", "HIGHLIGHTS", "hit", "HIGHLIGHTS_TOP", "ta", "STANDINGS", "od", "PREMATCH_ODDS",
                "lo", "LIVE_ODDS", "oc", "ODDS_COMPARISON", "tv", "BROADCASTING"};
        for (int i = 0; i < feeds.length; i += 2) {
            FEEDS.put(feeds[i], feeds[i + 1]);
        }
    }

    OlderEventDetail(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        boolean noDuel = parts[0].equals("dp");
        if (!(noDuel || parts[0].equals("d")) || parts.length < (noDuel ? 5 : 4)
                || !(FEEDS.containsKey(parts[1]) || parts[1].equals("up"))) {
            return null;
        }
        SportsData data = server.data();
        SportsData.Event event = null;
        for (SportsData.Event candidate : data.events()) {
            if (candidate.id.equals(noDuel ? parts[4] : parts[3])) {
                event = candidate;
            }
        }
        if (event == null) {
            return "";
        }
        String sign = Integer.toHexString(data.eventRow(event, now, server.anchor()).hashCode());
        String ptype = parts[2];
        if (parts[1].equals("up")) {
            StringBuilder signs = new StringBuilder();
            for (Map.Entry<String, String> feed : FEEDS.entrySet()) {
                String body = part(feed.getKey(), ptype, event.id, sign);
                int at = body.lastIndexOf("A1÷");
                signs.append(SportsData.field(feed.getValue(), body.substring(at + 3, body.indexOf('¬', at))));
            }
            signs.append('~');
            return signs + SportsData.field("A1", Integer.toHexString(signs.toString().hashCode())) + "~";
        }
        return part(parts[1], ptype, event.id, sign);
    }

    /** A part's rows and its sign. */
    private String part(String part, String ptype, String eventId, String sign) throws IOException {
        if (part.equals("co")) {
            StringBuilder tabs = new StringBuilder("SU");
            for (String[] tab : TABS) {
                if (!tabFeed(tab, ptype, eventId).isEmpty()) {
                    tabs.append(',').append(tab[2]);
                }
            }
            return SportsData.field("DX", tabs) + "~" + SportsData.field("A1", sign) + "~";
        }
        for (String[] tab : TABS) {
            String body = tab[0].equals(part) ? tabFeed(tab, ptype, eventId) : "";
            if (!body.isEmpty()) {
                return body;
            }
        }
        return SportsData.field("A1", sign) + "~";
    }

    /** The rows of a tab's part: those of the widget feed with the same data. */
    private String tabFeed(String[] tab, String ptype, String eventId) throws IOException {
        return server.feed("df_" + tab[1] + "_" + ptype + "_" + eventId);
    }
}
