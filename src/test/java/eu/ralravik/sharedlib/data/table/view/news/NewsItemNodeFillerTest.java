/*
 * Runs the news row filler over hand-built ROW_NEWS_ITEM nodes and records each view call by name
 * in a map. Time comes from a fixed TimeFactory, so the age text depends only on PUBLISHED
 * relative to NOW. Child nodes carry the image variants and participant tags. The filler picks the
 * variant for the requested ImageVariantType and joins the age and provider name into the info
 * line. The last test sets the shared translator so the hours text can be checked.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.SharedlibInit;
import eu.ralravik.sharedlib.res.Trans;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeImpl;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.utils.time.Time;
import eu.ralravik.sharedlib.utils.time.TimeFactory;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class NewsItemNodeFillerTest {

    /**
     * NOW is in seconds; the PUBLISHED values below are offsets from it in seconds.
     */
    private static final long NOW = 1797291000L; // 2026-12-14 23:30 UTC

    private static Node node(Map<PropertyType, String> properties, Node... children) {
        return new NodeImpl(NodeType.ROW_NEWS_ITEM, null, false, Arrays.asList(children), Collections.<String, Node>emptyMap(), properties);
    }

    private static Map<PropertyType, String> props(Object... keyValues) {
        Map<PropertyType, String> map = new EnumMap<>(PropertyType.class);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((PropertyType) keyValues[i], (String) keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Records what the filler writes.
     */
    private static final class RecordingView implements NewsItemView {
        /**
         * Insertion-ordered; a key that was never filled reads as null, just like one filled with
         * null.
         */
        final Map<String, Object> filled = new LinkedHashMap<>();

        @Override public void fillId(String id) { filled.put("id", id); }
        @Override public void fillFeedType(NewsFeedType feedType) { filled.put("feedType", feedType); }
        /**
         * Only the label is kept; the value argument is not recorded.
         */
        @Override public void fillLabel(String label, String value) { filled.put("label", label); }
        @Override public void fillTitle(String title) { filled.put("title", title); }
        @Override public void fillInfo(String info) { filled.put("info", info); }
        @Override public void fillImageEmpty() { filled.put("image", null); }
        @Override public void fillImageUrl(String url) { filled.put("image", url); }
        @Override public void fillLink(String url, String newsId) { filled.put("link", url + "#" + newsId); }
        @Override public void fillPublishedTimestamp(String timestamp) { filled.put("published", timestamp); }
        @Override public void fillParticipantTags(Map<String, String> participants) { filled.put("tags", participants); }
    }

    private final TimeFactory timeFactory = new TimeFactory() {
        // Time is built from milliseconds, hence NOW * 1000; both methods return the same instant.
        @Override public Time currentTimeUTC() { return new Time(NOW * 1000L, 0L); }
        @Override public Time currentTimeLocal() { return new Time(NOW * 1000L, 0L); }
    };

    @Test
    public void articleNodeFillsTheRowWithTheWantedImageSize() {
        // Published 3 * 86400 s before NOW, which the filler shows as a date rather than an age.
        Node article = node(props(PropertyType.ID, "n1", PropertyType.TITLE, "Big win", PropertyType.LINK, "https://x/n1",
                        PropertyType.PUBLISHED, String.valueOf(NOW - 3 * 86400), PropertyType.PROVIDER_NAME, "Agency",
                        PropertyType.NEWS_FEED_TYPE_ID, "2"),
                node(props(PropertyType.IMAGE_VARIANT_ID, "38", PropertyType.IMAGE_VARIANT_URL, "big.jpg")),
                node(props(PropertyType.IMAGE_VARIANT_ID, "40", PropertyType.IMAGE_VARIANT_URL, "small.jpg")),
                node(props(PropertyType.PARTICIPANT_ID, "t1", PropertyType.PARTICIPANT_NAME, "Team 1")));
        RecordingView view = new RecordingView();

        // Asking for NEWS_FEED_SMALL picks the variant with id 40 over the one with id 38.
        new NewsItemNodeFiller(timeFactory, TimeFormatterFactoryImpl.getInstance(), ImageVariantType.NEWS_FEED_SMALL).fill(article, view);

        assertEquals("Big win", view.filled.get("title"));
        // The link is recorded as url#id, so this checks both the article link and the ID passed
        // as newsId.
        assertEquals("https://x/n1#n1", view.filled.get("link"));
        // Feed type id 2 maps to EVENT_PARTICIPANT.
        assertEquals(NewsFeedType.EVENT_PARTICIPANT, view.filled.get("feedType"));
        assertEquals("small.jpg", view.filled.get("image"));
        // older than yesterday: the date, then the source
        assertEquals("11.12.2026 \u2022 Agency", view.filled.get("info"));
        // Each participant child becomes one entry, keyed by PARTICIPANT_ID, with PARTICIPANT_NAME
        // as the value.
        assertEquals(Collections.singletonMap("t1", "Team 1"), view.filled.get("tags"));
    }

    @Test
    public void missingImageAndTimeLeaveThemEmpty() {
        RecordingView view = new RecordingView();
        new NewsItemNodeFiller(timeFactory, TimeFormatterFactoryImpl.getInstance(), ImageVariantType.NEWS_FEED_BIG)
                .fill(node(props(PropertyType.NEWS_FEED_TYPE_ID, "x")), view);
        // There are no variant children, so the filler calls fillImageEmpty; an image that was
        // never filled would also read as null here.
        assertEquals(null, view.filled.get("image"));
        // Without PUBLISHED and PROVIDER_NAME the info line is empty, with no lone separator.
        assertEquals("", view.filled.get("info"));
        // A non-numeric feed type id gives UNKNOWN.
        assertEquals(NewsFeedType.UNKNOWN, view.filled.get("feedType"));
    }

    /** Within the day the age is the translation with the hours in its place, then the source. */
    @Test
    public void articleOfTheDayShowsItsHoursInTheTranslation() {
        // The translator returns a %s pattern only for DETAIL_NEWS_TIME_HOURS and echoes every
        // other key.
        SharedlibInit.getInstance().init(key -> key.equals(Trans.DETAIL_NEWS_TIME_HOURS) ? "%s h" : key, 0L, 0L);
        RecordingView view = new RecordingView();
        // Worked number: 2 * 3600 + 60 = 7260 s ago gives 2 whole hours; the extra minute is
        // dropped.
        new NewsItemNodeFiller(timeFactory, TimeFormatterFactoryImpl.getInstance(), ImageVariantType.NEWS_FEED_BIG)
                .fill(node(props(PropertyType.PUBLISHED, String.valueOf(NOW - 2 * 3600 - 60), PropertyType.PROVIDER_NAME, "Agency")), view);
        assertEquals("2 h \u2022 Agency", view.filled.get("info"));
    }
}
