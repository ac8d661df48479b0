package eu.ralravik.RalraVik_cz.utils;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.dependency.DelayedHandlerWrapper;
import eu.ralravik.RalraVik_cz.utils.time.SystemClockTimeProvider;
import eu.ralravik.javalib.utils.time.PeriodicScheduler;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;

/**
 * Timers that run a runnable on the main thread every data feed update interval
 * (config_updaterInterval), as the event list updaters poll their update feeds.
 */
public final class RunnableTimerFactory {

    private RunnableTimerFactory() {
    }

    public static PeriodicScheduler makeTimer() {
        return new PeriodicSchedulerImpl(
                new DelayedHandlerWrapper(Looper.getMainLooper()),
                Config.INSTANCE.getNetwork().getDataFeed().getUpdateInterval(),
                new SystemClockTimeProvider()
        );
    }
}
