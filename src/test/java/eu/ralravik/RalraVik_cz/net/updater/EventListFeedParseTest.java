/*
 * Parses hand-built event list feeds through a parse task from
 * EventListUpdaterParseTaskFactoryImpl and checks the leagues, events and tab data providers of
 * the resulting EventListEntity. The parse helper starts the task, waits on a latch for the
 * listener's background callback and returns the filled entity. Each test then copies leagues and
 * events into maps: leagues are keyed by sport id, a semicolon and the ZU value, and events by
 * their AA value. The After method ends Koin and WorkManager, so each test's App starts fresh.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.list.SingleFeedToHeapManager;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A day's event list feed (f_&lt;sport&gt;_&lt;day&gt;_…) parsed the way the event list updater parses it: a parse task
 * of the updater's factory, whose parser the EventListParserBuilder joins from LeagueModelParser and EventModelParser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EventListFeedParseTest {

    /**
     * Rows end with "~", fields with "¬", and each field is key÷value. The SA row opens sport 1
     * and each ZU row opens a league whose AA rows follow it, so nl1e1 and nl1e2 fall under First
     * League and sl2e1 under Second Division. The A1 row ends the feed. The live test expects
     * nl1e2 (AB÷2, the only row with AI÷y) in the live rows and treats nl1e1 (AB÷3) as finished
     * and sl2e1 (AB÷1) as scheduled.
     */
    private static final String FEED = "SA÷1¬~"
            + "ZU÷nl1¬ZA÷First League¬ZY÷Northland¬ZB÷901¬ZD÷NlFirst1¬ZE÷NlT2026¬ZC÷NlS2026¬~"
            + "AA÷nl1e1¬AD÷1765715400¬AB÷3¬AC÷3¬CX÷Harbour Town¬AE÷Harbour Town¬AF÷Riverside United¬AG÷2¬AH÷1¬~"
            + "AA÷nl1e2¬AD÷1765720000¬AB÷2¬AC÷12¬AI÷y¬CX÷North Rovers¬AE÷North Rovers¬AF÷Old Mill FC¬AG÷0¬AH÷0¬~"
            + "ZU÷sl2¬ZA÷Second Division¬ZY÷Southland¬ZB÷902¬ZD÷SlSecond¬ZE÷SlT2026¬ZC÷SlS2026¬~"
            + "AA÷sl2e1¬AD÷1765724400¬AB÷1¬AC÷1¬CX÷Valley Wanderers¬AE÷Valley Wanderers¬AF÷Port Sporting¬~"
            + "A1÷¬~";

    /** The app's config (its odds settings are read while events are parsed) comes from App's component. */
    @After
    public void endProcess() {
        // Stopping Koin lets the next test's App start its own component, and clearing
        // WorkManager's delegate drops the instance left by this test.
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Runs one parse task to completion and returns the EventListEntity its listener receives. The
     * callback may arrive on another thread, so the result goes through a one-element array and a
     * latch. The 10-second await makes the test fail, rather than hang, if
     * processParsedFeedInBackground never fires. onPostExecute stays empty because only the parsed
     * entity is needed.
     */
    private EventListEntity parse(List<String> feed) throws InterruptedException {
        CountDownLatch parsed = new CountDownLatch(1);
        EventListEntity[] result = new EventListEntity[1];
        EventListUpdater.ParseTaskListener listener = new EventListUpdater.ParseTaskListener() {
            @Override
            public void processParsedFeedInBackground(EventListFeeds feedType, EventListUpdater.FeedToHeapManager taskInfo,
                                                      EventListEntity eventListEntity, int sessionId) {
                result[0] = eventListEntity;
                parsed.countDown();
            }

            @Override
            public void onPostExecute(EventListFeeds feedType) {
            }
        };
        // The task gets a fresh EventHeap, an empty EventListEntity to fill, the FULL feed type, a
        // SingleFeedToHeapManager over FullFeed(0, 1, false, false) and session id 1. execute()
        // starts it.
        new EventListUpdaterParseTaskFactoryImpl().makeParseTask(listener, new EventHeap(), feed,
                EventListFeeds.FULL, new SingleFeedToHeapManager(new FullFeed(0, 1, false, false)), new EventListEntity(), 1)
                .execute();
        assertTrue(parsed.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void leagueRowsThenEventRowsMakeLeaguesWithTheirEvents() throws Exception {
        EventListEntity list = parse(Collections.singletonList(FEED));

        Map<String, LeagueEntity> leagues = new HashMap<>();
        list.getLeagues(leagues);
        Map<String, EventEntity> events = new HashMap<>();
        list.getEvents(events);
        // Two ZU rows give two leagues, keyed "1;nl1" and "1;sl2".
        assertEquals(2, leagues.size());
        LeagueEntity first = leagues.get("1;nl1");
        assertEquals("First League", first.getLeagueName());
        assertEquals("Northland", first.getCountryName());
        // ZB÷901 becomes the country id and ZC÷NlS2026 the tournament stage id. The league's sport
        // is the one the SA row opened.
        assertEquals(901, first.getCountryId());
        assertEquals("NlS2026", first.getTournamentStageId());
        assertEquals(1, first.getSport().getId());

        // Three AA rows give three events. Each event holds the very LeagueEntity found in the
        // league map (assertSame): the league whose ZU row came last before it.
        assertEquals(3, events.size());
        EventEntity finished = events.get("nl1e1");
        assertSame(first, finished.getLeague());
        assertEquals("Harbour Town", finished.getModel().homeName);
        // AG÷2 comes back as the current home result, AB÷3 as the stage type and the AD value
        // unchanged as the start time.
        assertEquals("2", finished.getModel().getHomeResult(EventResultType.CURRENT));
        assertEquals(3, finished.getStageType());
        assertEquals(1765715400, finished.getStartTime());
        assertSame(leagues.get("1;sl2"), events.get("sl2e1").getLeague());
    }

    /** The odds feed is joined behind the full feed by the app's joiner; its ST÷odds row switches the parse to odds. */
    @Test
    public void oddsFeedJoinedBehindTheFullFeedFillsTheParsedEvents() throws Exception {
        // The second list holds the odds feed, whose only event row names nl1e2 with AZ÷2. The
        // null second argument is passed straight to join.
        @SuppressWarnings("unchecked")
        List<String> joined = (List<String>) FullFeedWithOddsRequestJoiner.INSTANCE.make().join(Arrays.asList(
                Collections.singletonList(FEED), Collections.singletonList("SA÷1¬~AA÷nl1e2¬AZ÷2¬~A1÷¬~")), null);

        Map<String, EventEntity> events = new HashMap<>();
        parse(joined).getEvents(events);

        // The odds rows fill existing events rather than adding new ones: the count stays at
        // three, nl1e2's AZ÷2 turns up as an AWAY winner, and its model is flagged as parsed with
        // odds enabled.
        assertEquals(3, events.size());
        assertEquals(ParticipantType.AWAY, events.get("nl1e2").getModel().winner);
        assertTrue(events.get("nl1e2").getModel().wasParsedWithOddsEnabled);
    }

    /** Rows after the row of a sport this build does not know are left out, up to the next known sport. */
    @Test
    public void leaguesAndEventsOfAnUnknownSportAreLeftOut() throws Exception {
        // The unknown sport 9999 comes first, with its own league x and event x1. The FEED
        // appended after it opens sport 1 again, which ends the skipped stretch.
        EventListEntity list = parse(Collections.singletonList("SA÷9999¬~ZU÷x¬ZA÷Unknown¬~AA÷x1¬AE÷A¬AF÷B¬~" + FEED));

        Map<String, LeagueEntity> leagues = new HashMap<>();
        list.getLeagues(leagues);
        Map<String, EventEntity> events = new HashMap<>();
        list.getEvents(events);
        // Only FEED's two leagues and three events remain, and x1 is absent from the event map.
        assertEquals(2, leagues.size());
        assertNull(events.get("x1"));
        assertEquals(3, events.size());
    }

    /**
     * The live tab's rows and the day's list share the day's feed (one heap): the live rows keep the live events, the
     * day's rows all of them.
     */
    @Test
    public void liveTabRowsKeepTheLiveEventsOfTheDaysFeed() throws Exception {
        EventListEntity list = parse(Collections.singletonList(FEED));

        // Both providers come from the one parsed entity and differ only in tab, LIVE_MATCHES
        // versus MATCHES, each for sport 1.
        EventListDataProvider live = (EventListDataProvider) list.getEventListDataProvider(new EventListDataProviderSettingsImpl.Builder()
                .setTab(MainTabs.LIVE_MATCHES).setSport(Sports.getById(1)).build());
        EventListDataProvider day = (EventListDataProvider) list.getEventListDataProvider(new EventListDataProviderSettingsImpl.Builder()
                .setTab(MainTabs.MATCHES).setSport(Sports.getById(1)).build());

        // Of the three events only nl1e2 is in the live rows, while the day's rows hold all three.
        assertTrue(live.containsEvent("nl1e2"));
        assertFalse("finished", live.containsEvent("nl1e1"));
        assertFalse("scheduled", live.containsEvent("sl2e1"));
        assertTrue(day.containsEvent("nl1e1") && day.containsEvent("nl1e2") && day.containsEvent("sl2e1"));
    }
}
