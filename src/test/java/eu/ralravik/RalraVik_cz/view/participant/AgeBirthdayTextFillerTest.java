/*
 * Checks that the age from a birth instant to a later instant counts only completed years, with
 * every date built at UTC midnight.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class AgeBirthdayTextFillerTest {

    /**
     * Clearing the calendar first zeroes the time fields; months are zero-based, as the Calendar
     * constants give them.
     */
    private static long utcMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    @Test
    public void ageCountsOnlyFullYears() {
        long born = utcMillis(2000, Calendar.JUNE, 15);

        assertEquals(23, AgeBirthdayTextFiller.fullYearsBetween(born, utcMillis(2024, Calendar.JUNE, 14)));
        assertEquals(24, AgeBirthdayTextFiller.fullYearsBetween(born, utcMillis(2024, Calendar.JUNE, 15)));
        assertEquals(23, AgeBirthdayTextFiller.fullYearsBetween(born, utcMillis(2024, Calendar.MARCH, 1)));
    }
}
