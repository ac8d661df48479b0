/*
 * Hands a built sport list response to the updater from UpdaterFactory and checks what lands in
 * the shared SportListEntity. After onFeedReady the loop sleeps 10 ms and idles Robolectric's main
 * looper, up to 500 rounds (about five seconds), until getData is no longer null. This runs any
 * work the updater posts to the main thread.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.net.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sport list feed (mc2_&lt;tz&gt;) as the sport list updater parses a downloaded response into the app's shared
 * sport list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SportListFeedParseTest {

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void rowsOfKnownSportsGiveTheirCountsAndUnknownSportsAreSkipped() throws Exception {
        SportListEntity sportList = SportListEntity.getSharedInstance();
        SportListUpdater updater = (SportListUpdater) UpdaterFactory.makeSportListUpdater(sportList);
        Response response = new Response();
        // The feed has three rows: sport 1 with SL÷1, SC÷3 and SP÷1; the unknown sport 9999; and
        // sport 4 with SC÷5 and SP÷0. Going by the assertions, SL is the live count, SC today's
        // count and SP the popular flag.
        response.setFeed("SA÷1¬SL÷1¬SC÷3¬SP÷1¬SO÷1¬~SA÷9999¬SL÷7¬SC÷7¬SP÷1¬SO÷2¬~SA÷4¬SL÷2¬SC÷5¬SP÷0¬SO÷3¬~A1÷¬~");

        updater.onFeedReady(response);
        for (int i = 0; i < 500 && updater.getData() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The updater's data is the same shared list it was built with. Sport 9999 gets no entry,
        // yet sport 4, whose row follows it, is still parsed.
        assertEquals(sportList, updater.getData());
        assertNull(sportList.getSport(9999));
        SportEntity soccer = sportList.getSport(1);
        assertEquals(1, soccer.getLiveEventsCount());
        assertEquals(3, soccer.getTodayEventsCount());
        assertTrue(soccer.isFirstParsed());
        assertTrue(soccer.isPopular());
        assertEquals(5, sportList.getSport(4).getTodayEventsCount());
        assertFalse(sportList.getSport(4).isPopular());
    }
}
