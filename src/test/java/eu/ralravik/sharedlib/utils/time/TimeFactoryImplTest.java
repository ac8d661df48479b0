/*
 * Checks that the time factory adds the server time difference to the device clock and applies the
 * zone offset only to local time, and that formatters render a time in the offset carried by the
 * Time passed to them.
 */
package eu.ralravik.sharedlib.utils.time;

import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TimeFactoryImplTest {

    private static final long HOUR = 3600_000L;

    @Test
    public void clockFollowsServerDiffAndTimeZone() {
        TimeSetter timeSetter = new TimeSetter();
        timeSetter.setServerTimeDiff(2 * HOUR);
        timeSetter.setDeviceTimeZoneOffset(HOUR);
        TimeFactory timeFactory = new TimeFactoryImpl(timeSetter);

        // Both bounds shift the system clock by the same 2 h diff, so the UTC reading must fall
        // between them however long the calls take.
        long before = System.currentTimeMillis() + 2 * HOUR;
        Time utc = timeFactory.currentTimeUTC();
        Time local = timeFactory.currentTimeLocal();
        long after = System.currentTimeMillis() + 2 * HOUR;

        assertTrue(utc.getMillisUTC() >= before && utc.getMillisUTC() <= after);
        assertEquals(0L, utc.getTimeZoneOffset());
        assertEquals(HOUR, local.getMillisLocal() - local.getMillisUTC());
    }

    @Test
    public void formatterUsesTheZoneOfTheGivenTime() {
        // 2026-12-14 23:30 UTC is already the 15th at +1 h
        long millis = 1797291000000L;
        assertEquals("14.12. 23:30", TimeFormatterFactoryImpl.getInstance().dateTimeShort().format(millis, new Time(0L, 0L)));
        assertEquals("15.12.2026", TimeFormatterFactoryImpl.getInstance().date().format(millis, new Time(0L, HOUR)));
    }
}
