/*
 * Serves one lazily created instance that holds a single shared formatter for each pattern, reused
 * by every call.
 */
package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.time.Time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeFormatterFactoryImpl implements TimeFormatterFactory {

    /**
     * The dots and space are literal text; only d, M, y, H and m are fields.
     */
    private static final String PATTERN_DATE_TIME_SHORT = "dd.MM. HH:mm";
    private static final String PATTERN_DATE = "dd.MM.yyyy";

    private final TimeFormatter dateTimeShort = new PatternTimeFormatter(PATTERN_DATE_TIME_SHORT);
    private final TimeFormatter date = new PatternTimeFormatter(PATTERN_DATE);

    private TimeFormatterFactoryImpl() {
    }

    public static TimeFormatterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public TimeFormatter dateTimeShort() {
        return dateTimeShort;
    }

    @Override
    public TimeFormatter date() {
        return date;
    }

    /**
     * Shifts the timestamp by the zone's offset and formats the result as UTC, so the output does
     * not depend on the JVM's default time zone.
     */
    private static final class PatternTimeFormatter implements TimeFormatter {
        private final SimpleDateFormat format;

        PatternTimeFormatter(String pattern) {
            // Locale.US keeps the digits and format from varying with the device locale.
            format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public synchronized String format(long millisUTC, Time zone) {
            return format.format(new Date(millisUTC + zone.getTimeZoneOffset()));
        }
    }

    private static class InstanceHolder {
        private static final TimeFormatterFactory INSTANCE = new TimeFormatterFactoryImpl();
    }
}
