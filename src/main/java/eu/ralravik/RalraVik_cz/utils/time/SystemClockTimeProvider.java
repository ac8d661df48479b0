package eu.ralravik.RalraVik_cz.utils.time;

import android.os.SystemClock;

import eu.ralravik.javalib.utils.time.TimeProvider;

/**
 * Milliseconds since boot, which the user cannot change; for measuring intervals.
 */
public class SystemClockTimeProvider implements TimeProvider {

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
