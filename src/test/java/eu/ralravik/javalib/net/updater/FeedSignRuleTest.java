/*
 * Checks two rules on an UpdaterState built from three parts: the feeds the event offers, the
 * current tab and a FeedSignList keyed by feed. FeedsExtractorImpl decides which feeds to load and
 * which to refresh, and LoadedTabsFactoryImpl decides which tabs count as loaded. Each test builds
 * its tabs with the tab helper and compares the results as sets, so the order in which feeds or
 * tabs come back does not matter.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.updater.event.detail.DetailTabType;
import eu.ralravik.javalib.net.updater.event.detail.LoadedTabsFactoryImpl;
import eu.ralravik.javalib.net.updater.event.detail.TabImpl;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterStateImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractorImpl;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * A detail feed is loaded again only when its sign changed (or it has none), and a tab counts as
 * loaded only when every feed of it the event has carries a matching sign.
 */
public class FeedSignRuleTest {

    /**
     * Makes an anonymous tab whose ident is the printed feed array, so tabs built from the same
     * feeds in the same order share an ident; getFeeds returns a new set on every call.
     */
    private static DetailTabType tab(final DetailFeed... feeds) {
        return new DetailTabType() {
            @Override
            public String getIdent() {
                return Arrays.toString(feeds);
            }

            @Override
            public Set<DetailFeed> getFeeds() {
                return new HashSet<>(Arrays.asList(feeds));
            }
        };
    }

    @Test
    public void onlyFeedsWithMissingOrChangedSignsAreRefreshed() {
        // SUMMARY gets a sign whose two values match and STATISTICS one whose values differ;
        // LINEUPS and STANDINGS get no sign at all.
        Map<FeedType, FeedSign> signs = new HashMap<>();
        signs.put(DetailFeed.SUMMARY, new FeedSign("s1", "s1"));
        signs.put(DetailFeed.STATISTICS, new FeedSign("s1", "s2"));
        Set<FeedType> available = new HashSet<FeedType>(EnumSet.of(DetailFeed.SUMMARY, DetailFeed.STATISTICS, DetailFeed.LINEUPS, DetailFeed.STANDINGS));
        UpdaterState state = new UpdaterStateImpl(available,
                new TabImpl(tab(DetailFeed.STATISTICS, DetailFeed.LINEUPS, DetailFeed.STANDINGS), false),
                new FeedSignListImpl(signs));

        // The first argument lists feeds asked for whatever the tab is; the second holds
        // STANDINGS, which the assertion below expects to be left out even though the current tab
        // has it.
        FeedsExtractorImpl extractor = new FeedsExtractorImpl(
                Arrays.<FeedType>asList(DetailFeed.SUMMARY, DetailFeed.REPORT),
                Collections.<FeedType>singleton(DetailFeed.STANDINGS));

        // REPORT is not among the event's feeds, STANDINGS is loaded elsewhere
        assertEquals(new HashSet<FeedType>(EnumSet.of(DetailFeed.SUMMARY, DetailFeed.STATISTICS, DetailFeed.LINEUPS)),
                new HashSet<>(extractor.getFeedsToLoad(state)));
        // SUMMARY drops out of the refresh because its sign values match, while STATISTICS (values
        // differ) and LINEUPS (no sign) stay in.
        assertEquals(new HashSet<FeedType>(EnumSet.of(DetailFeed.STATISTICS, DetailFeed.LINEUPS)),
                new HashSet<>(extractor.getFeedsToRefresh(state)));
    }

    @Test
    public void aTabIsLoadedOnlyWithValidSignsForAllItsFeeds() {
        DetailTabType summary = tab(DetailFeed.SUMMARY, DetailFeed.REPORT);
        DetailTabType statistics = tab(DetailFeed.STATISTICS);
        DetailTabType unsigned = tab(DetailFeed.LINEUPS);
        Map<FeedType, FeedSign> signs = new HashMap<>();
        signs.put(DetailFeed.SUMMARY, new FeedSign("a", "a"));
        signs.put(DetailFeed.STATISTICS, new FeedSign("a", "b"));
        // LINEUPS has a sign object, but both values are null, and the assertion below shows this
        // counts as no valid sign.
        signs.put(DetailFeed.LINEUPS, new FeedSign(null, null));
        Set<FeedType> available = new HashSet<FeedType>(EnumSet.of(DetailFeed.SUMMARY, DetailFeed.STATISTICS, DetailFeed.LINEUPS));
        UpdaterState state = new UpdaterStateImpl(available, new TabImpl(summary, false), new FeedSignListImpl(signs));

        // Only summary passes: its SUMMARY sign matches and REPORT is not judged because the event
        // does not offer it; statistics fails on differing values and unsigned fails on null
        // values.
        Set<DetailTabType> loaded = new LoadedTabsFactoryImpl().getFrom(new HashSet<>(Arrays.asList(summary, statistics, unsigned)), state);

        assertEquals(Collections.singleton(summary), loaded);
    }
}
