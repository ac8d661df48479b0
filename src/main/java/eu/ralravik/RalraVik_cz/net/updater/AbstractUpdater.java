/*
 * Gives feed updaters a shared base: lifecycle state, listener bookkeeping and parent/child links
 * are delegated to a BasicUpdater, while subclasses supply the feed-specific start, stop, pause,
 * resume and data hooks. The delegate is built around an inner UpdaterImplementation whose methods
 * forward to those hooks on this instance. Network work goes through a FeedDownloader with one
 * shared callback object. That object reports network status to the delegate before passing each
 * response to onFeedReady or onFeedFail.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.BasicUpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.UpdaterImplementation;
import eu.ralravik.network.downloader.ResponseJoiner;

import java.util.List;

public abstract class AbstractUpdater<T> implements BasicUpdater<T> {

    /**
     * Adapter handed to BasicUpdaterFactory. Every method forwards to the enclosing instance
     * except beforeStartImpl and beforeStopImpl, which do nothing.
     */
    private final UpdaterImplementation<T> updaterImplementation = new UpdaterImplementation<T>() {
        public void beforeStartImpl() {
        }

        public void stopImpl() {
            AbstractUpdater.this.stopImpl();
        }

        @Override
        public void startImpl() {
            AbstractUpdater.this.startImpl();
        }

        @Override
        public void refreshImpl() {
            AbstractUpdater.this.refreshImpl();
        }

        @Override
        public void pauseImpl() {
            AbstractUpdater.this.pauseImpl();
        }

        @Override
        public void resumeImpl() {
            AbstractUpdater.this.resumeImpl();
        }

        @Override
        public void resumeInNetworkError() {
            AbstractUpdater.this.resumeInNetworkError();
        }

        @Override
        public void onFeedFail(Response response) {
            AbstractUpdater.this.onFeedFail(response);
        }

        @Override
        public void onFeedReady(Response response) {
            AbstractUpdater.this.onFeedReady(response);
        }

        @Override
        public void beforeStopImpl() {
        }

        @Override
        public T getData() {
            return AbstractUpdater.this.getData();
        }

        @Override
        public void logImpl(String message) {
            AbstractUpdater.this.logImpl(message);
        }
    };

    /**
     * One instance serves every request made through makeRequest and makeMultiRequests, so all
     * responses take the same status-reporting path.
     */
    private final FeedDownloaderCallbacks feedDownloaderCallbacks = new FeedDownloaderCallbacks() {

        @Override
        public void onData(Response response) {
            // The delegate's network state is marked OK before the subclass sees the data, so a
            // hook that reads isInNetworkError() sees the cleared state.
            notifyNetworkOk(response.request);
            AbstractUpdater.this.onFeedReady(response);
        }

        @Override
        public void onError(Response response) {
            // Only requests at this priority level are recorded as a network error. Other failures
            // skip straight to onFeedFail. The constant is the receiver, so a null priorityLevel
            // gives false instead of throwing.
            if ("PRIORITY_LEVEL_REPEAT_ON_FAIL".equals(response.request.priorityLevel())) {
                notifyNetworkError(response.request, response.wasNetworkErrorInForeground);
            }
            // Runs for every error, whatever the priority level.
            onFeedFail(response);
        }
    };

    /**
     * Holds all lifecycle and callback state. The public lifecycle methods below only forward to
     * it.
     */
    private final BasicUpdater<T> updater;
    private final FeedDownloader feedDownloader;

    public AbstractUpdater() {
        // A null argument selects the factory-made default downloader.
        this(null);
    }

    public AbstractUpdater(FeedDownloader feedDownloader) {
        // Field initializers run before this constructor body, so updaterImplementation is already
        // set when it is passed to the factory on the next line.
        this.feedDownloader = feedDownloader == null ? new FeedDownloaderFactory().create() : feedDownloader;
        this.updater = BasicUpdaterFactory.make(updaterImplementation);
    }

    private void logImpl(String message) {
        // Messages are sent at WARNING level through Kocka; the lambda receives the log manager
        // and writes the message.
        Kocka.logToCrashlytics(Level.WARNING, logManager -> logManager.log(message));
    }

    protected abstract void startImpl();

    protected abstract void stopImpl();

    protected abstract T getData();

    /**
     * Subclasses that support refresh must override this. Otherwise any refresh that reaches this
     * hook throws UnsupportedOperationException.
     */
    protected void refreshImpl() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    protected abstract void resumeImpl();

    protected abstract void pauseImpl();

    /**
     * Optional hook with an empty default, so failures are ignored unless a subclass overrides it.
     */
    protected void onFeedFail(Response response){}

    protected abstract void onFeedReady(Response response);

    /**
     * Binds the request to the shared callbacks, so its outcome updates network state and reaches
     * the subclass hooks.
     */
    protected final void makeRequest(Request request) {
        feedDownloader.makeRequest(request, feedDownloaderCallbacks);
    }

    /**
     * Passes the token request, the data requests and the joiner unchanged to the downloader,
     * together with the same shared callbacks.
     */
    protected final void makeMultiRequests(Request tokenRequest, List<Request> dataRequest, ResponseJoiner responseJoiner) {
        feedDownloader.makeMultiRequests(tokenRequest, dataRequest, responseJoiner, feedDownloaderCallbacks);
    }


    /**
     * Empty default, reached through updaterImplementation.resumeInNetworkError().
     */
    public void resumeInNetworkError() {

    }

    /**
     * These lifecycle entry points are final, so subclasses change behaviour only through the
     * protected hooks.
     */
    @Override
    public final void start() {
        updater.start();
    }

    /**
     * Adds rather than replaces, exactly like addCallbacks. Calling it twice therefore registers
     * both listeners.
     */
    @Override
    public final void setListener(Callbacks<T> callbacks) {
        updater.addCallbacks(callbacks);
    }

    @Override
    public final void stop() {
        updater.stop();
    }

    @Override
    public final void refresh() {
        updater.refresh();
    }

    @Override
    public final void resume() {
        updater.resume();
    }

    @Override
    public final void pause() {
        updater.pause();
    }

    @Override
    public final void addCallbacks(Callbacks<T> callbacks) {
        updater.addCallbacks(callbacks);
    }

    @Override
    public final void removeCallbacks(Callbacks<T> callbacks) {
        updater.removeCallbacks(callbacks);
    }

    @Override
    public final boolean moveToStarted() {
        return updater.moveToStarted();
    }

    @Override
    public final boolean moveToResumed() {
        return updater.moveToResumed();
    }

    @Override
    public final boolean moveToPaused() {
        return updater.moveToPaused();
    }

    @Override
    public final boolean moveToStopped() {
        return updater.moveToStopped();
    }

    @Override
    public final boolean isStarted() {
        return updater.isStarted();
    }

    @Override
    public final boolean isPaused() {
        return updater.isPaused();
    }

    @Override
    public final boolean isStopped() {
        return updater.isStopped();
    }

    @Override
    public final boolean isNew() {
        return updater.isNew();
    }

    @Override
    public final boolean isUpToDate() {
        return updater.isUpToDate();
    }

    @Override
    public final boolean isInNetworkError() {
        return updater.isInNetworkError();
    }

    @Override
    public final boolean wasNetworkErrorInForeground() {
        return updater.wasNetworkErrorInForeground();
    }

    /**
     * Unlike most forwarders this one, getParentUpdater, setParentUpdater, hasFailedFeeds and the
     * notify methods are not final, so subclasses may override them.
     */
    @Override
    public void forceSetIsInNetworkError(boolean isInNetworkError) {
        updater.forceSetIsInNetworkError(isInNetworkError);
    }

    @Override
    public final boolean runOnNetworkErrorCallbacks(boolean inForeground) {
        return updater.runOnNetworkErrorCallbacks(inForeground);
    }

    @Override
    public final boolean runOnFinishedCallbacks(T data) {
        return updater.runOnFinishedCallbacks(data);
    }

    @Override
    public final boolean runOnRefreshCallbacks() {
        return updater.runOnRefreshCallbacks();
    }

    @Override
    public final boolean runOnRestartCallbacks() {
        return updater.runOnRestartCallbacks();
    }

    @Override
    public BasicUpdater getParentUpdater() {
        return updater.getParentUpdater();
    }

    @Override
    public final void applyStateToChild(Updater parentUpdater) {
        updater.applyStateToChild(parentUpdater);
    }

    @Override
    public final void addChild(BasicUpdater childUpdater) {
        updater.addChild(childUpdater);
    }

    @Override
    public void setParentUpdater(BasicUpdater updaterManager) {
        updater.setParentUpdater(updaterManager);
    }

    @Override
    public final void removeChild(BasicUpdater updaterManager) {
        updater.removeChild(updaterManager);
    }

    @Override
    public boolean hasFailedFeeds() {
        return updater.hasFailedFeeds();
    }

    /**
     * Returns the same adapter instance that was given to the factory.
     */
    @Override
    public UpdaterImplementation<T> updaterImplementation() {
        return updaterImplementation;
    }

    /**
     * Also called by the shared download callbacks on every successful response.
     */
    @Override
    public void notifyNetworkOk(Request request) {
        updater.notifyNetworkOk(request);
    }

    /**
     * Called by the shared download callbacks only for failed requests at the repeat-on-fail
     * priority level.
     */
    @Override
    public void notifyNetworkError(Request request, boolean isForeground) {
        updater.notifyNetworkError(request, isForeground);
    }

    /**
     * Ignores every request and never invokes its callbacks. With it in use, onFeedReady and
     * onFeedFail never run for the requests it receives.
     */
    public static class DummyFeedDownloader implements FeedDownloader {

        @Override
        public void makeRequest(Request request, FeedDownloaderCallbacks feedDownloaderCallbacks) {

        }

        @Override
        public void makeMultiRequests(Request tokenRequest, List<? extends Request> dataRequest, ResponseJoiner<List<String>> responseJoiner, FeedDownloaderCallbacks feedDownloaderCallbacks) {

        }
    }

}
