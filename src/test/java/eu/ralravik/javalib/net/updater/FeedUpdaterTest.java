/*
 * Builds a MultiUpdater over two test feeds, whose children come from a factory that stores each
 * child in a map so a test can drive every child by hand. answer plays one finished download on a
 * child. The registered callbacks copy each delivered collection or log network errors. The first
 * test checks that nothing goes out until both feeds arrive, and then parses the events text
 * through SimpleParser with a replacing pre-parser. The second test checks that an error on one
 * child keeps partial data from going out.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.feed.ReplacingFeedPartPreParser;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A feed updater made of one child per feed hands the feeds on together once all arrived; the
 * feed text then parses into data.
 */
public class FeedUpdaterTest {

    /**
     * The ident is the enum name, so the resolver's valueOf turns an ident back into the same
     * constant.
     */
    private enum TestFeed implements FeedType {
        EVENTS, ODDS;

        @Override
        public String getIdent() {
            return name();
        }
    }

    /**
     * Filled as makeUpdater is called once per feed; tests look children up here after setUp has
     * built the updater.
     */
    private final Map<TestFeed, BasicUpdater<Response>> children = new EnumMap<>(TestFeed.class);
    private final List<String> calls = new ArrayList<>();
    /**
     * Each entry is a copy of one collection passed to onLoadFinished, so the number of entries
     * counts the deliveries.
     */
    private final List<Collection<Response>> delivered = new ArrayList<>();
    private MultiUpdater<Collection<Response>> updater;

    @Before
    public void setUp() {
        UpdaterFactory factory = new UpdaterFactory() {
            @Override
            public BasicUpdater<Response> makeUpdater(FeedType feedType) {
                BasicUpdater<Response> child = BasicUpdaterFactory.make(new DummyUpdaterImplementation<Response>());
                children.put((TestFeed) feedType, child);
                return child;
            }

            @Override
            public MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes) {
                // Only the per-feed overload is expected here; any call to this one throws and
                // fails the test.
                throw new UnsupportedOperationException();
            }
        };
        updater = new MultiUpdaterImplBuilder()
                .setFeeds(Arrays.<FeedType>asList(TestFeed.EVENTS, TestFeed.ODDS))
                .setUpdaterFactory(factory)
                .setFeedTypeResolver(new FeedTypeResolver() {
                    @Override
                    public FeedType getByIdent(String ident) {
                        return TestFeed.valueOf(ident);
                    }
                })
                .build();
        updater.addCallbacks(new Callbacks<Collection<Response>>() {
            @Override
            public void onLoadFinished(Collection<Response> data) {
                delivered.add(new ArrayList<>(data));
            }

            @Override
            public void onNetworkError(boolean foreground) {
                calls.add("error " + foreground);
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onRestart() {
            }
        });
        updater.start();
    }

    /**
     * What a feed downloader does with a downloaded feed.
     */
    private void answer(TestFeed feed, String text) {
        // The request ident is the feed's ident, which the first test later uses to pick out the
        // EVENTS response; the child is told the network is OK before its finished callbacks run.
        Response response = new Response();
        response.request = new Request.Builder("https://data.test/x/feed/" + feed).setIdent(feed.getIdent()).build();
        response.setFeed(text);
        BasicUpdater<Response> child = children.get(feed);
        child.notifyNetworkOk(response.request);
        child.runOnFinishedCallbacks(response);
    }

    private static Map<String, String> parse(String feed) {
        // A LinkedHashMap keeps the keys in parse order, and a repeated key keeps only its last
        // value.
        final Map<String, String> values = new java.util.LinkedHashMap<>();
        SimpleParsable parsable = new SimpleParsable() {
            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                values.put(ident, value);
            }

            @Override
            public void endRow(Object context) {
            }

            @Override
            public void endFeed(Object context) {
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                // Returns null, since this parsable keeps no nested context.
                return null;
            }
        };
        // AE and AF are the keys whose values this pre-parser may replace; a value it cannot
        // replace goes to the listener, which stores it under "invalid " plus the key.
        ReplacingFeedPartPreParser names = new ReplacingFeedPartPreParser("LV",
                new ReplacingFeedPartPreParser.InvalidKeyValueListener() {
                    @Override
                    public void notifyKeyWithInvalidValue(String key, String value) {
                        values.put("invalid " + key, value);
                    }
                },
                new ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer() {
                    @Override
                    public boolean isKeyWithReplaceableValue(String key, Object context) {
                        return key.equals("AE") || key.equals("AF");
                    }
                });
        SimpleParser.parse(parsable, feed, null, null, names);
        return values;
    }

    @Test
    public void feedsAreHandedOnTogetherAndParseIntoData() {
        answer(TestFeed.EVENTS, "SA÷1¬~AA÷E1¬AD÷1735732800¬AE÷2¬AF÷7¬~\nLV÷2_Home FC¬~A1÷¬~");
        // Only EVENTS has arrived, so nothing has been delivered yet.
        assertTrue(delivered.isEmpty());

        answer(TestFeed.ODDS, "ST÷odds¬~A1÷¬~");
        // With ODDS in as well, there is exactly one delivery, and it holds both responses.
        assertEquals(1, delivered.size());
        assertEquals(2, delivered.get(0).size());

        Response events = null;
        // No order is assumed inside the delivered collection; the EVENTS response is found by its
        // request ident.
        for (Response response : delivered.get(0)) {
            if (response.request.ident().equals("EVENTS")) {
                events = response;
            }
        }
        Map<String, String> parsed = parse(events.getFeed());
        assertEquals("E1", parsed.get("AA"));
        assertEquals("1735732800", parsed.get("AD"));
        assertEquals("Home FC", parsed.get("AE"));
        // an index the feed has no name for is reported and kept as it came
        assertEquals("7", parsed.get("AF"));
        assertEquals("7", parsed.get("invalid AF"));
    }

    @Test
    public void aFailedFeedIsReportedAndNoPartialDataGoesOut() {
        Request request = new Request.Builder("https://data.test/x/feed/EVENTS").setIdent("EVENTS").build();
        // The error goes straight to the EVENTS child with foreground true, and no response is
        // given.
        children.get(TestFeed.EVENTS).notifyNetworkError(request, true);

        assertTrue(updater.isInNetworkError());
        assertTrue(calls.contains("error true"));

        // ODDS still finishes, but while EVENTS is in error the updater hands on nothing.
        answer(TestFeed.ODDS, "ST÷odds¬~A1÷¬~");
        assertTrue(delivered.isEmpty());
    }
}
