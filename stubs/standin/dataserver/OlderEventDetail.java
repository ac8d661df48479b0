package standin.dataserver;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the feeds of the older event detail (ParentFragment with TabFragment, which the app opens for the
 * sports outside the new detail's set and for those that the web config's new-detail-disabled lists), which cannot
 * be had: &lt;feed&gt;_&lt;ptype&gt;_&lt;event&gt; for a duel event ("d_"), with "_&lt;event participant&gt;" for a no-duel
 * one ("dp_"), as the app's FeedUrlResolverSet and FeedUrlFormatterImpl name them. They are made from the event's
 * row in data.json, with the keys that the app's parsers read (EventDetailParser, EventDetailSignsFeedParserFactory):
 * <ul>
 * <li>d_co_ (COMMON) and d_su_ (SUMMARY): the feed's sign row "A1÷&lt;sign&gt;", the sign of the event's list row;</li>
 * <li>d_up_ (UPDATE): a row of each feed's current sign under the feed's ident (COMMON÷…, SUMMARY÷…), then the
 * signs feed's own sign row, so that the app fetches a feed again when the event's row changes.</li>
 * </ul>
 * A feed of an event that data.json lacks is empty.
 */
final class OlderEventDetail extends Family {

    private static final List<String> FEEDS = Arrays.asList("co", "su", "up");

    OlderEventDetail(DataServer server) {
        super(server);
    }

    @Override
    String feed(String name, String[] parts, Instant now) throws IOException {
        boolean noDuel = parts[0].equals("dp");
        if (!(noDuel || parts[0].equals("d")) || parts.length != (noDuel ? 5 : 4) || !FEEDS.contains(parts[1])) {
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
        if (!parts[1].equals("up")) {
            return SportsData.field("A1", sign) + "~";
        }
        String signs = SportsData.field("COMMON", sign) + SportsData.field("SUMMARY", sign) + "~";
        return signs + SportsData.field("A1", Integer.toHexString(signs.hashCode())) + "~";
    }
}
