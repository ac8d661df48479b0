/*
 * Singleton that caches the system time zone in a static field when the class loads;
 * getCurrentTimeZone returns that cache until loadCurrentSystemTimeZone re-reads the system
 * default.
 */
package eu.ralravik.multiplatform.time;

import kotlinx.datetime.TimeZone;

public final class TimeZoneProviderImpl implements TimeZoneProvider {
    public static final TimeZoneProviderImpl INSTANCE = new TimeZoneProviderImpl();
    private static TimeZone currentTimeZone = TimeZone.Companion.currentSystemDefault();

    private TimeZoneProviderImpl() {
    }

    @Override
    public TimeZone getCurrentTimeZone() {
        return currentTimeZone;
    }

    @Override
    public void loadCurrentSystemTimeZone() {
        currentTimeZone = TimeZone.Companion.currentSystemDefault();
    }
}
