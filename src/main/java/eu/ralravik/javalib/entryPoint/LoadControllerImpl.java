/*
 * Loads features in groups ordered by ascending priority and tells one listener when all have
 * finished. waitFor resets state, groups the features and calls load, which takes the lowest
 * remaining group, registers a completion wrapper per feature and posts their load calls to the
 * main thread. When a group's last feature reports ready, load runs again for the next group. Once
 * no group is left, the listener gets onReady once and is cleared. A failure reaches
 * listener.onError unless stopped, and stop or a new waitFor disables outstanding wrappers and
 * posts onStop for the features to the main thread; shared state is guarded by syncLock.
 */
package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class LoadControllerImpl implements LoadController {

    private boolean isStopped;
    private boolean isWaiting;
    private volatile Listener listener;
    private List<Feature> featureSet = Collections.emptyList();
    /**
     * LinkedHashMap keeps insertion order, which prepareFeaturesSet makes ascending, so the first
     * entry is always the lowest remaining priority.
     */
    private final HashMap<Integer, List<Feature>> featurePrioritySet = new LinkedHashMap<>();
    private final Object syncLock = new Object();
    private final ExecutorHandler executorHandler;
    private final LoggerHandler loggerHandler;
    private Map<Feature, FeatureOnReadyRunnable> featureRunWrappers = new HashMap<>();
    private volatile int onReadyCalledCounter;

    public LoadControllerImpl(ExecutorHandler executorHandler, final LoggerHandler loggerHandler) {
        this.executorHandler = executorHandler;
        // Each message gets this controller's identity hash appended, and both methods forward to
        // the given logger's log.
        this.loggerHandler = new LoggerHandler() {
            @Override
            public void log(String message) {
                loggerHandler.log(message + " [" + LoadControllerImpl.this.hashCode() + "]");
            }

            @Override
            public void logCrashlytics(String message) {
                loggerHandler.log(message + " [" + LoadControllerImpl.this.hashCode() + "]");
            }
        };
    }

    private void finalFail(boolean fatal) {
        loggerHandler.log("?? ERR");
        synchronized (syncLock) {
            if (!isStopped()) {
                loggerHandler.log(">> ERR");
                listener.onError(fatal);
            }
        }
    }

    private List<Feature> getFeaturesToLoad() {
        synchronized (syncLock) {
            // Null means nothing is left to run or the controller was stopped; load treats it as
            // completion.
            if (featurePrioritySet.isEmpty() || isStopped()) {
                return null;
            }

            Map.Entry<Integer, List<Feature>> next = featurePrioritySet.entrySet().iterator().next();
            // remove current priority from set
            List<Feature> remove = featurePrioritySet.remove(next.getKey());
            // Completion callbacks remove features from this copy. A copy-on-write list lets that
            // happen while the loading loop iterates it, without ConcurrentModificationException.
            return new CopyOnWriteArrayList<>(remove);
        }
    }

    private void prepareFeaturesSet(List<Feature> featureSet) {
        if (featureSet.isEmpty()) {
            return;
        }

        // Example: features with priorities 2, 1, 2 sort to [1, 2, 2], dedupe to {1, 2}, and give
        // groups 1 → [second] and 2 → [first, third], keeping the input order within a group.
        List<Integer> featuresSets = new ArrayList<>();
        for (Feature one : featureSet) {
            featuresSets.add(one.getPriority());
        }
        Collections.sort(featuresSets);

        LinkedHashSet<Integer> priorities = new LinkedHashSet<>(featuresSets);
        for (Integer priority : priorities) {
            featurePrioritySet.put(priority, new ArrayList<Feature>());
        }

        for (Feature feature : featureSet) {
            int priority = feature.getPriority();
            featurePrioritySet.get(priority).add(feature);
        }
    }

    private void stopFeatures() {
        featurePrioritySet.clear();
        // The list is copied before clearing because onStop runs later on the main thread.
        final List<Feature> featureSet = new ArrayList<>(this.featureSet);
        Set<FeatureOnReadyRunnable> runnables = new HashSet<>(featureRunWrappers.values());
        featureRunWrappers.clear();
        this.featureSet.clear();

        for (FeatureOnReadyRunnable one : runnables) {
            one.disable();
        }
        if (!featureSet.isEmpty()) {
            executorHandler.mainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (Feature one : featureSet) {
                        one.onStop();
                    }
                }
            });
        }
    }

    @Override
    public boolean isStopped() {
        synchronized (syncLock) {
            return isStopped;
        }
    }

    @Override
    public boolean isWaiting() {
        synchronized (syncLock) {
            return isWaiting;
        }
    }

    void load() {
        final List<Feature> featuresToLoad = getFeaturesToLoad();
        // Reached when every group is done, and at once when waitFor got no features. onReady
        // fires only while a listener is set, and it is cleared right after, so later arrivals
        // only log the counter.
        if (featuresToLoad == null || featuresToLoad.isEmpty()) {
            loggerHandler.log("?? ALL");
            synchronized (syncLock) {
                isWaiting = false;
                ++onReadyCalledCounter;
                if (!isStopped() && listener != null) {
                    loggerHandler.log(">> ALL");
                    listener.onReady();
                    listener = null;
                    featureRunWrappers.clear();
                    featureSet.clear();
                } else {
                    loggerHandler.logCrashlytics("ERR EMPTY LISTENER (isStopped: " + isStopped() + ", count: " + onReadyCalledCounter + ")");
                }
            }
            return;
        }
        // Wrappers are registered before posting, so a stop that clears them first leaves
        // runLoading nothing to load.
        for (Feature one : featuresToLoad) {
            FeatureOnReadyRunnable runnable = getFeatureLoadedRunnable(one, featuresToLoad);
            featureRunWrappers.put(one, runnable);
        }

        loggerHandler.log("GRP (" + featuresToLoad.size() + ")");
        Runnable runLoading = new Runnable() {
            @Override
            public void run() {
                synchronized (syncLock) {
                    for (Feature one : featuresToLoad) {
                        loggerHandler.log("  >> " + one.getTag());
                        FeatureOnReadyRunnable wrapper = featureRunWrappers.get(one);
                        if (wrapper != null) {
                            one.load(wrapper);
                        }
                    }
                }
            }
        };
        // run loading of features on main thread
        executorHandler.mainThreadHandler().post(runLoading);
    }

    @Override
    public void stop() {
        boolean shouldStopFeatures;
        synchronized (syncLock) {
            // Only the first stop after a waitFor changes state and stops features, so repeated
            // calls do nothing.
            shouldStopFeatures = !isStopped;
            if (shouldStopFeatures) {
                isWaiting = false;
                isStopped = true;
                loggerHandler.log("STOP");
                listener = null;
            }
            if (shouldStopFeatures) {
                stopFeatures();
            }
        }
    }

    @Override
    public void waitFor(Listener listener, Feature... feature) {
        synchronized (syncLock) {
            // A waitFor during an unfinished wait is ignored, and its listener is never called.
            if (isWaiting) {
                return;
            }
            stopFeatures();
            isWaiting = true;
            isStopped = false;
            this.listener = listener;
            onReadyCalledCounter = 0;
            featureSet = new ArrayList<Feature>(Arrays.asList(feature));
            prepareFeaturesSet(featureSet);
            loggerHandler.log("WAIT (" + feature.length + ")");
            // Runs under the lock. The first group is only posted to the main thread, so no
            // feature loads before waitFor returns.
            load();
        }
    }

    /**
     * Two layers: the outer wrapper given to the feature reposts ready or fail through
     * currentThreadHandler, and the inner task then updates group state under syncLock. Disabling
     * the outer wrapper also disables the inner task.
     */
    private FeatureOnReadyRunnable getFeatureLoadedRunnable(final Feature feature, final List<Feature> featuresToLoad) {
        return new FeatureOnReadyRunnable() {
            public FeatureOnReadyRunnable task = new FeatureOnReadyRunnable() {
                @Override
                public void readyImpl() {
                    synchronized (syncLock) {
                        featuresToLoad.remove(feature);
                        loggerHandler.log("  << " + feature.getTag());
                        // The next group starts only when this was the group's last pending
                        // feature and the controller is not stopped.
                        if (!isStopped() && featuresToLoad.isEmpty()) {
                            loggerHandler.log("GRP OK");
                            load();
                        }
                    }
                }

                @Override
                protected void failImpl(boolean fatal) {
                    finalFail(fatal);
                }
            };

            @Override
            void onDisable() {
                super.onDisable();
                task.disable();
            }

            @Override
            protected void failImpl(final boolean fatal) {
                executorHandler.currentThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        task.onError(fatal);
                    }
                });
            }

            @Override
            public void readyImpl() {
                executorHandler.currentThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        task.onReady();
                    }
                });
            }
        };
    }
}
