/*
 * Drives the LoadController from an EntryPointManagerImpl whose main-thread and current-thread
 * handlers both put work into one queue. drain() then runs that queue on the test thread in order.
 * Each TestFeature logs its load and its stop, and keeps the Listener it was given so the test can
 * answer ready or error later. The recording listener appends "ready" or "error" to the same log.
 * This way each test sees the exact order of loads and outcomes after every drain.
 */
package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.HandlerWrapper;
import eu.ralravik.javalib.dependency.LoggerHandler;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Start-up loading: features load in groups of equal priority, lowest first, and a failing
 * feature is reported instead of readiness.
 */
public class LoadControllerTest {

    /**
     * Both handlers share this FIFO queue, so work posted from any path runs in the order it was
     * posted.
     */
    private final Queue<Runnable> posted = new ArrayDeque<>();
    private final List<String> log = new ArrayList<>();
    private EntryPointManager manager;
    private LoadController controller;

    /**
     * The loop keeps polling until the queue is empty, so work posted while a runnable runs also
     * executes in the same drain.
     */
    private void drain() {
        Runnable next;
        while ((next = posted.poll()) != null) {
            next.run();
        }
    }

    @Before
    public void setUp() {
        final HandlerWrapper queue = new HandlerWrapper() {
            @Override
            public void post(Runnable runnable) {
                posted.add(runnable);
            }

            @Override
            public void postDelayed(Runnable runnable, long delayMillis) {
                // The delay is ignored, so delayed work runs on the next drain like any other
                // post.
                posted.add(runnable);
            }
        };
        ExecutorHandler executorHandler = new ExecutorHandler() {
            @Override
            public HandlerWrapper mainThreadHandler() {
                return queue;
            }

            @Override
            public HandlerWrapper currentThreadHandler() {
                return queue;
            }
        };
        // This logger discards everything, so the log holds only loads, stops and outcomes.
        LoggerHandler loggerHandler = new LoggerHandler() {
            @Override
            public void log(String message) {
            }

            @Override
            public void logCrashlytics(String message) {
            }
        };
        manager = new EntryPointManagerImpl(executorHandler, loggerHandler);
        // This controller is the one most tests use. The second test asks the manager for another
        // one.
        controller = manager.getLoadController();
    }

    /**
     * A feature that records its load and answers when told to.
     */
    private class TestFeature implements Feature {
        private final String tag;
        private final int priority;
        /**
         * Null until load() runs. The tests answer through this field, so it is read only after a
         * drain has loaded the feature.
         */
        Listener listener;

        TestFeature(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        @Override
        public void load(Listener listener) {
            log.add("load " + tag);
            this.listener = listener;
        }

        @Override
        public void onStop() {
            log.add("stop " + tag);
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public String getTag() {
            return tag;
        }
    }

    /**
     * Each call makes a new listener, so a test with two controllers gets two separate reporters
     * that write to one log.
     */
    private Listener recordingListener() {
        return new Listener() {
            @Override
            public void onReady() {
                log.add("ready");
            }

            @Override
            public void onError(boolean fatal) {
                log.add("error " + fatal);
            }
        };
    }

    @Test
    public void featuresLoadByPriorityGroupAndReadyComesOnceAfterTheLastGroup() {
        TestFeature myGames = new TestFeature("MG", 10000);
        TestFeature config = new TestFeature("CONFIG", 10);
        TestFeature timeSync = new TestFeature("TIME", 100);
        TestFeature sports = new TestFeature("SPORT", 100);

        // The features are passed out of priority order. Priority 10 loads alone first, then both
        // features at 100, then the one at 10000.
        controller.waitFor(recordingListener(), myGames, timeSync, config, sports);
        drain();
        // Only the lowest-priority group has loaded. The others wait for CONFIG to answer.
        assertEquals(java.util.Arrays.asList("load CONFIG"), log);

        config.listener.onReady();
        drain();
        // TIME and SPORT share priority 100, so they load together, in the order they were passed.
        assertEquals(java.util.Arrays.asList("load CONFIG", "load TIME", "load SPORT"), log);

        // the group of 100 goes on only when both of its features are ready
        timeSync.listener.onReady();
        drain();
        // Still only three loads: MG waits until SPORT is ready too.
        assertEquals(3, log.size());

        sports.listener.onReady();
        drain();
        myGames.listener.onReady();
        drain();
        // "ready" comes once, after the last group of a single feature answers.
        assertEquals(java.util.Arrays.asList("load CONFIG", "load TIME", "load SPORT", "load MG", "ready"), log);
        assertFalse(controller.isWaiting());

        // a late second answer reports nothing more
        myGames.listener.onReady();
        drain();
        // The log stays at five entries, because the extra onReady adds nothing.
        assertEquals(5, log.size());
    }

    @Test
    public void eachUserGetsItsOwnControllerSoOneWaitDoesNotIgnoreAnother() {
        controller.waitFor(recordingListener(), new TestFeature("CONFIG", 10));
        // A second controller from the manager runs its own wait. Its TIME load sits beside
        // CONFIG's, and neither wait ignores the other.
        manager.getLoadController().waitFor(recordingListener(), new TestFeature("TIME", 10));
        drain();

        assertEquals(java.util.Arrays.asList("load CONFIG", "load TIME"), log);
    }

    @Test
    public void aFailingFeatureIsReportedAndLaterGroupsDoNotLoad() {
        TestFeature config = new TestFeature("CONFIG", 10);
        TestFeature myGames = new TestFeature("MG", 10000);

        controller.waitFor(recordingListener(), config, myGames);
        drain();
        // A fatal error from the first group is passed to the listener. MG, at priority 10000, is
        // never loaded.
        config.listener.onError(true);
        drain();

        assertEquals(java.util.Arrays.asList("load CONFIG", "error true"), log);
    }

    @Test
    public void stopDisablesPendingAnswersAndStopsTheFeatures() {
        TestFeature config = new TestFeature("CONFIG", 10);

        controller.waitFor(recordingListener(), config);
        drain();
        // stop() calls onStop on the feature that was loaded. The later onReady then produces no
        // "ready".
        controller.stop();
        drain();
        config.listener.onReady();
        drain();

        assertEquals(java.util.Arrays.asList("load CONFIG", "stop CONFIG"), log);
    }
}
