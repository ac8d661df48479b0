package eu.ralravik.sharedlib.utils.time;

/**
 * Holds the two clock corrections the platform hands in: how far the server clock is ahead of the
 * device clock, and the device time zone offset. Both are in milliseconds.
 */
public final class TimeSetter {

    private volatile long serverTimeDiff;
    private volatile long deviceTimeZoneOffset;

    TimeSetter() {
    }

    public static TimeSetter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setServerTimeDiff(long serverTimeDiff) {
        this.serverTimeDiff = serverTimeDiff;
    }

    public void setDeviceTimeZoneOffset(long deviceTimeZoneOffset) {
        this.deviceTimeZoneOffset = deviceTimeZoneOffset;
    }

    public long getServerTimeDiff() {
        return serverTimeDiff;
    }

    public long getDeviceTimeZoneOffset() {
        return deviceTimeZoneOffset;
    }

    private static class InstanceHolder {
        private static final TimeSetter INSTANCE = new TimeSetter();
    }
}
