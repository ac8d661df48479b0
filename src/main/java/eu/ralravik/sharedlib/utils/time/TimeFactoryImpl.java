/*
 * Gives the app clock as device time plus the server difference held by the shared TimeSetter.
 * Both corrections are read on each call, so a later correction applies at once.
 */
package eu.ralravik.sharedlib.utils.time;

public final class TimeFactoryImpl implements TimeFactory {

    private final TimeSetter timeSetter;

    TimeFactoryImpl(TimeSetter timeSetter) {
        this.timeSetter = timeSetter;
    }

    public static TimeFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private long serverMillisUTC() {
        return System.currentTimeMillis() + timeSetter.getServerTimeDiff();
    }

    @Override
    public Time currentTimeUTC() {
        return new Time(serverMillisUTC(), 0L);
    }

    @Override
    public Time currentTimeLocal() {
        // The same instant as currentTimeUTC; only the device offset, read now, is added.
        return new Time(serverMillisUTC(), timeSetter.getDeviceTimeZoneOffset());
    }

    private static class InstanceHolder {
        private static final TimeFactory INSTANCE = new TimeFactoryImpl(TimeSetter.getInstance());
    }
}
