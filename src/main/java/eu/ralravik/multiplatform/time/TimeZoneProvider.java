/*
 * Supplies the current time zone and can re-read it from the system.
 */
package eu.ralravik.multiplatform.time;

import kotlinx.datetime.TimeZone;

public interface TimeZoneProvider {
    TimeZone getCurrentTimeZone();

    void loadCurrentSystemTimeZone();
}
