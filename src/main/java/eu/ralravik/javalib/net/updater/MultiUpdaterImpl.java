/*
 * Combines several per-feed child updaters into one updater whose result is a whole collection of
 * responses. A delegate basicUpdater, built from the anonymous implementation below, holds the
 * lifecycle state, and its own callbacks pass finished data and network errors on to the callbacks
 * registered here. Each child reports through childUpdaterCallback, which drops the child's feed
 * type from feedsToLoad and appends its response to allUpdatersData; once feedsToLoad is empty the
 * batch goes to basicUpdater and a fresh list begins. rebuild adds or drops children as the wanted
 * feed types change, and the methods that call checkThread must run on the constructing thread.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class MultiUpdaterImpl implements MultiUpdater<Collection<Response>> {

    public static final String CHECK_THREAD_EXCEPTION_MSG = "Only thread that created updater can access it!";

    /**
     * Maps a response's request ident back to its FeedType, so the matching entry can be dropped
     * from feedsToLoad.
     */
    private final FeedTypeResolver feedTypeResolver;
    /**
     * One child per feed type; the keys are exactly the feed types built by rebuild and not yet
     * removed or cleared.
     */
    private final Map<FeedType, BasicUpdater<Response>> updaters = new HashMap<FeedType, BasicUpdater<Response>>();
    /**
     * Feed types whose child has not reported since the current round began; an empty set means
     * the batch is complete.
     */
    private final HashSet<FeedType> feedsToLoad = new HashSet<FeedType>(5);
    private final UpdaterFactory updaterFactory;
    /**
     * When true, rebuild stops and removes children whose feed type is no longer requested; when
     * false, those children stay in place.
     */
    private boolean retainUpdaterInstances;
    private final UpdaterImplementation<Collection<Response>> updaterImplementation = new DummyUpdaterImplementation<Collection<Response>>() {

        @Override
        public void startImpl() {
            // After the superclass start, every child that is not yet started is marked pending,
            // so getData keeps returning null until it reports.
            super.startImpl();
            for (FeedType feedType : updaters.keySet()) {
                BasicUpdater<Response> updater = updaters.get(feedType);
                if (!updater.isStarted()) {
                    feedsToLoad.add(feedType);
                }
            }
        };

        @Override
        public Collection<Response> getData() {
            // Null signals that at least one feed is still pending; otherwise the list gathered so
            // far is returned.
            if (!feedsToLoad.isEmpty()) {
                return null;
            }
            return allUpdatersData;
        }
    };
    private final BasicUpdater<Collection<Response>> basicUpdater;
    /**
     * A copy-on-write set lets the loops below run even if a callback adds or removes callbacks
     * during delivery, and an equal callback added twice is kept once.
     */
    private final CopyOnWriteArraySet<Callbacks<Collection<Response>>> callbacks = new CopyOnWriteArraySet<Callbacks<Collection<Response>>>();
    private final Thread startedThread;

    MultiUpdaterImpl(Collection<FeedType> feedTypes, final UpdaterFactory updaterFactory,
                     FeedTypeResolver feedTypeResolver, boolean retainUpdaterInstances) {
        this.feedTypeResolver = feedTypeResolver;
        // Captured before rebuild runs, because rebuild calls checkThread and would throw if this
        // were still null.
        startedThread = Thread.currentThread();
        this.updaterFactory = updaterFactory;
        this.retainUpdaterInstances = retainUpdaterInstances;
        // Must exist before rebuild, which attaches every child to it.
        basicUpdater = BasicUpdaterFactory.make(updaterImplementation);
        // Bridge from the delegate to this class's own callbacks; refresh and restart events are
        // not passed on.
        basicUpdater.addCallbacks(new Callbacks<Collection<Response>>() {
            @Override
            public void onLoadFinished(Collection<Response> data) {
                runOnFinishedCallbacks(data);
            }

            @Override
            public void onNetworkError(boolean foreground) {
                runOnNetworkErrorCallbacks(foreground);
            }

            @Override
            public void onRefresh() {
                // do nothing
            }

            @Override
            public void onRestart() {
                // do nothing
            }

        });
        rebuild(feedTypes);
    }

    /**
     * Used by the methods that touch the shared maps and sets, none of which are synchronized.
     */
    private void checkThread() {
        if (startedThread != Thread.currentThread()) {
            // throw exception because we do not want to have access to this class from multiple threads ai any time (volatile variables will not prevent from interleaving operations)
            throw new IllegalStateException(CHECK_THREAD_EXCEPTION_MSG);
        }
    }

    /**
     * Only these three collections are cleared; the children themselves are not stopped here and
     * allUpdatersData is left as it is.
     */
    protected void clean() {
        feedsToLoad.clear();
        callbacks.clear();
        updaters.clear();
    }

    /**
     * Only children whose feed type is still pending are touched; each gets the after-resume
     * callback attached and then detached again in that order.
     */
    private void onResume() {
        for (Map.Entry<FeedType, BasicUpdater<Response>> entry : updaters.entrySet()) {
            BasicUpdater<Response> updater = entry.getValue();
            if (feedsToLoad.contains(entry.getKey())) {
                updater.addCallbacks(childUpdaterCallbackAfterResume);
                updater.removeCallbacks(childUpdaterCallbackAfterResume);
            }
        }
    }

    @Override
    public void addCallbacks(Callbacks<Collection<Response>> callbacks) {
        checkThread();
        this.callbacks.add(callbacks);
        // Before start the callback is just stored; no round of loading is set up.
        if (!isStarted()) {
            return;
        }

        // Starts a new round: every feed type becomes pending and the list is sized to the child
        // count, so with three children the batch is delivered after the third onLoadFinished.
        if (!updaters.isEmpty()) {
            feedsToLoad.clear();
            feedsToLoad.addAll(updaters.keySet());
            allUpdatersData = new ArrayList<Response>(updaters.size());
            for (BasicUpdater<Response> updater : updaters.values()) {
                // Children are attached to childUpdaterCallback again so each reports into the new
                // round.
                updater.addCallbacks(childUpdaterCallback);
            }
        }
    }

    private Collection<Response> allUpdatersData = new ArrayList<Response>(5);
    /**
     * Example: with A and B pending, A finishing leaves {B} and list [A]; B finishing empties the
     * set, hands [A, B] to basicUpdater and starts a new list.
     */
    private final Callbacks<Response> childUpdaterCallback = new Callbacks<Response>() {
        @Override
        public void onLoadFinished(Response data) {
            // If the resolved feed type is not in the set, remove does nothing and the set stays
            // non-empty, so the batch is held back.
            feedsToLoad.remove(feedTypeResolver.getByIdent(data.request.ident()));
            allUpdatersData.add(data);
            if (feedsToLoad.isEmpty()) { // we waited for all updaters to be finished
                basicUpdater.runOnFinishedCallbacks(allUpdatersData);
                // A new list is created rather than clearing the old one, so the collection just
                // handed to callbacks is not emptied under them.
                allUpdatersData = new ArrayList<Response>(5);
            }
        }

        @Override
        public void onNetworkError(boolean foreground) {
            // Forwarded only if the delegate is itself in network error and not stopped, as
            // checked in runOnNetworkErrorCallbacks.
            runOnNetworkErrorCallbacks(foreground);
        }

        @Override
        public void onRefresh() {
            // do nothing
        }

        @Override
        public void onRestart() {
            // do nothing
        }

    };
    /**
     * Records the response and clears the pending flag like childUpdaterCallback, but never
     * delivers the batch.
     */
    private final Callbacks<Response> childUpdaterCallbackAfterResume = new Callbacks<Response>() {
        @Override
        public void onLoadFinished(Response data) {
            feedsToLoad.remove(feedTypeResolver.getByIdent(data.request.ident()));
            allUpdatersData.add(data);
        }

        @Override
        public void onNetworkError(boolean foreground) {
            runOnNetworkErrorCallbacks(foreground);
        }

        @Override
        public void onRefresh() {
            // do nothing
        }

        @Override
        public void onRestart() {
            // do nothing
        }

    };

    @Override
    public boolean moveToResumed() {
        // onResume runs only when the delegate accepted the move to resumed.
        if (basicUpdater.moveToResumed()) {
            onResume();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStopped() {
        // Collections are cleared only when the delegate accepted the stop.
        if (basicUpdater.moveToStopped()) {
            clean();
            return true;
        }
        return false;
    }


    /**
     * Rebuild updaters for feeds as required.
     * If some updater was not started, and updater should be running, start it!
     * So it will work as expected;
     * @param feedTypes
     */
    @Override
    public final void rebuild(Collection<FeedType> feedTypes) {
        checkThread();
        // A copy is iterated so entries can be removed from updaters inside the loop without a
        // ConcurrentModificationException.
        Map<FeedType, BasicUpdater<Response>> oldUpdaters = new HashMap<FeedType, BasicUpdater<Response>>(updaters);

        if(retainUpdaterInstances) {
            for (FeedType feedType : oldUpdaters.keySet()) {
                // first remove not needed loaders
                if (!feedTypes.contains(feedType)) {
                    BasicUpdater<Response> updater = updaters.get(feedType);
                    updater.stop();
                    basicUpdater.removeChild(updater);
                    updaters.remove(feedType);
                    feedsToLoad.remove(feedType);
                }
            }
        }

        // Only feed types without a child get one; existing children are kept, so calling rebuild
        // again with the same types changes nothing.
        for (FeedType feedType : feedTypes) {
            if (!updaters.containsKey(feedType)) {
                BasicUpdater<Response> updater  = updaterFactory.makeUpdater(feedType);
                basicUpdater.addChild(updater);
                // A new child counts as pending only while the parent is started and before its
                // own state is applied, so getData waits for its first result.
                if (basicUpdater.isStarted() && !updater.isStarted()) {
                    feedsToLoad.add(feedType);
                }
                // The callback is attached before the child is stored and before applyStateToChild
                // is called.
                updater.addCallbacks(childUpdaterCallback);
                updaters.put(feedType, updater);
                basicUpdater.applyStateToChild(updater);
            }
        }
    }

    @Override
    public void refresh(Collection<FeedType> feedTypes) {
        checkThread();
        // Before start this is a no-op.
        if (!isStarted()) {
            return;
        }

        for (FeedType feedType : updaters.keySet()) {
            // Feed types without a child are ignored, and a feed that is already pending is not
            // refreshed again.
            if (feedTypes.contains(feedType) && !feedsToLoad.contains(feedType)) {
                updaters.get(feedType).refresh();
                feedsToLoad.add(feedType);
            }
        }
    }

    @Override
    public void removeCallbacks(Callbacks<Collection<Response>> callbacks) {
        checkThread();
        this.callbacks.remove(callbacks);
    }

    void runOnFinishedCallbacks(Collection<Response> data) {
        checkThread();

        // Data is delivered only while started and not in network error, and an empty collection
        // is never delivered.
        if (isStarted() && !isInNetworkError()) {
            if (data.isEmpty()) {
                return;
            }
            for (Callbacks<Collection<Response>> callback : callbacks) {
                callback.onLoadFinished(data);
            }
        }
    }

    void runOnNetworkErrorCallbacks(boolean inForeground) {
        checkThread();
        // Nothing is reported once stopped, or when the delegate does not report a network error.
        if (isInNetworkError() && !isStopped()) {
            for (Callbacks<Collection<Response>> callback : callbacks) {
                callback.onNetworkError(inForeground);
            }
        }
    }

    @Override
    public void stop() {
        basicUpdater.stop();
        // Clearing follows the stop, so callbacks and children are dropped from this object even
        // if the delegate's stop does not change its state.
        clean();
    }

    @Override
    public void refresh() {
        basicUpdater.refresh();
    }

    @Override
    public boolean isInNetworkError() {
        return basicUpdater.isInNetworkError();
    }

    @Override
    public boolean isNew() {
        return basicUpdater.isNew();
    }

    @Override
    public boolean isPaused() {
        return basicUpdater.isPaused();
    }

    @Override
    public boolean isStarted() {
        return basicUpdater.isStarted();
    }

    @Override
    public boolean isStopped() {
        return basicUpdater.isStopped();
    }

    @Override
    public boolean isUpToDate() {
        return basicUpdater.isUpToDate();
    }

    @Override
    public boolean moveToPaused() {
        return basicUpdater.moveToPaused();
    }

    @Override
    public boolean moveToStarted() {
        return basicUpdater.moveToStarted();
    }

    @Override
    public void pause() {
        basicUpdater.pause();
    }

    @Override
    public void resume() {
        basicUpdater.resume();
        // Unlike moveToResumed, onResume runs whether or not the delegate changed state.
        onResume();
    }

    @Override
    public void setListener(Callbacks<Collection<Response>> callbacks) {
        throw new RuntimeException("Unimplemented!");
    }

    @Override
    public void start() {
        basicUpdater.start();
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return basicUpdater.wasNetworkErrorInForeground();
    }
}
