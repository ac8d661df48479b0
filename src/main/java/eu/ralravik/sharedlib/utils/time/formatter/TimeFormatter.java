package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.time.Time;

public interface TimeFormatter {

    /**
     * Formats a UTC timestamp in the time zone of the given time.
     *
     * @param millisUTC timestamp in milliseconds
     * @param zone      time whose offset gives the zone, e.g. TimeFactory.currentTimeLocal()
     */
    String format(long millisUTC, Time zone);
}
