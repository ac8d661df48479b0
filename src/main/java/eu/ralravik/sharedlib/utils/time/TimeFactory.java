package eu.ralravik.sharedlib.utils.time;

/**
 * The app clock: device time corrected by the server time difference.
 */
public interface TimeFactory {

    /**
     * Current server time in UTC.
     */
    Time currentTimeUTC();

    /**
     * Current server time in the device time zone.
     */
    Time currentTimeLocal();
}
