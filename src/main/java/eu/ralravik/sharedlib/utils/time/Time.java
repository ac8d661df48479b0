package eu.ralravik.sharedlib.utils.time;

/**
 * One instant, with the time zone offset it is shown in.
 */
public final class Time {

    private final long millisUTC;
    private final long timeZoneOffset;

    public Time(long millisUTC, long timeZoneOffset) {
        this.millisUTC = millisUTC;
        this.timeZoneOffset = timeZoneOffset;
    }

    public long getMillisUTC() {
        return millisUTC;
    }

    /**
     * Offset from UTC in milliseconds; 0 for UTC times.
     */
    public long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     * The wall-clock value in this time's zone, e.g. 12:00 UTC with a +1 h offset gives 13:00.
     */
    public long getMillisLocal() {
        return millisUTC + timeZoneOffset;
    }
}
