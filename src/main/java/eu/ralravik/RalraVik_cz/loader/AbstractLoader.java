/*
 * Connects an AndroidX Loader to the shared data contexts. When started, it creates a context
 * holder, waits on the load controller for the default features, and then registers the holder
 * with DataController; it unregisters when stopped, reset or abandoned. A static session id,
 * captured at construction and raised by clear() and clearAll(), makes loaders created before a
 * clear ignore start and force-load calls. The nested response holders wrap what a loader
 * delivers: data, a restart or refresh signal, or a network error, each with a one-way handled
 * flag.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Handler;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public abstract class AbstractLoader<E> extends Loader<E> {

    /**
     * The numeric ids are not contiguous, since 4 and 14 are unused; getById maps an id back
     * through the ParsedKeyByIdent index built from values().
     */
    static public enum LoaderType implements IdentAble<Integer> {

        EVENT_DETAIL(1),
        EVENT_LIST_MATCHES(2),
        EVENT_LIST_LIVE(3),
        STANDINGS_LIST(5),
        STANDINGS(6),
        EVENT_DETAIL_TAB(7),
        SPORT_LIST(8),
        SEARCH(9),
        PARTICIPANT_PAGE(10),
        RANKING_PAGE(11),
        STAGE_EVENT_LIST(12),
        PLAYER_PAGE(13),
        MAIN_TABS(15),
        EVENT_LIST_MYFS(16),
        ;

        private static ParsedKeyByIdent<Integer, LoaderType> keysByIdent = new ParsedKeyByIdent<>(LoaderType.values(), null);
        private final int id;

        private LoaderType(int id) {
            this.id = id;
        }

        @Override
        public Integer getIdent() {
            return id;
        }

        public static LoaderType getById(int id) {
            return keysByIdent.getKey(id);
        }

        public int getId() {
            return id;
        }
    }

    public enum ResponseType {
        DATA,
        RESTART,
        REFRESH,
        NETWORK_ERROR,
    }

    /**
     * Accessors that do not fit a holder's type throw IllegalStateException, so callers must
     * branch on type() before calling get() or wasNetworkErrorInForeground().
     */
    public interface ResponseHolder<E> {
        ResponseType type();

        E get();

        /**
         * Only valid for type NETWORK_ERROR
         */
        boolean wasNetworkErrorInForeground();

        boolean isHandled();

        void markHandled();
    }

    public final class RestartResponseHolder<E> extends AbstractResponseHolder<E> {

        public RestartResponseHolder() {
        }

        @Override
        public ResponseType type() {
            return ResponseType.RESTART;
        }

        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from RestartResponseHolder!");
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RestartResponseHolder!");
        }
    }

    public final class RefreshResponseHolder<E> extends AbstractResponseHolder<E> {

        public RefreshResponseHolder() {
        }

        @Override
        public ResponseType type() {
            return ResponseType.REFRESH;
        }

        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from RefreshResponseHolder!");
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RefreshResponseHolder!");
        }
    }

    /**
     * The only holder whose get() returns a value, which is whatever was wrapped, null included.
     */
    public final class DataResponseHolder<E> extends AbstractResponseHolder<E> {

        private final E data;

        public DataResponseHolder(E data) {
            this.data = data;
        }

        @Override
        public ResponseType type() {
            return ResponseType.DATA;
        }

        @Override
        public E get() {
            return data;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from DataResponseHolder!");
        }
    }

    /**
     * Carries the foreground flag meant for onNetworkError; calling get() on it throws.
     */
    public final class NetworkErrorResponseHolder<E> extends AbstractResponseHolder<E> {

        private final boolean wasNetworkErrorInForeground;

        public NetworkErrorResponseHolder(boolean wasNetworkErrorInForeground) {
            this.wasNetworkErrorInForeground = wasNetworkErrorInForeground;
        }

        @Override
        public ResponseType type() {
            return ResponseType.NETWORK_ERROR;
        }

        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from NetworkErrorResponseHolder!");
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            return wasNetworkErrorInForeground;
        }
    }

    /**
     * handled starts false and markHandled only ever sets it, so a response never returns to
     * unhandled.
     */
    private abstract class AbstractResponseHolder<E> implements ResponseHolder<E> {
        private boolean handled = false;


        public boolean isHandled() {
            return handled;
        }

        public void markHandled() {
            handled = true;
        }
    }

    /**
     * A single instance shared by all loaders; notifyDayOrSportChange changes it in place, so any
     * receiver that kept it sees later changes.
     */
    private static final DataSetupImpl appSetup = new DataSetupImpl();

    /**
     * Raised by clear() and clearAll(); a loader whose captured sessionId differs from it belongs
     * to an earlier session.
     */
    private static int loaderSessionId = 0;
    private final int sessionId;
    private final LoadController loadController;
    private Feature[] defaultFeatures;

    private ContextHolder contextHolder;
    private E data;
    private final Handler handler;

    public AbstractLoader(Context context) {
        super(context);
        loadController = EntryPointManagerFactory.getEntryPointManager().getLoadController();
        defaultFeatures = EntryPointManagerFactory.getDefaultFeatures();
        sessionId = loaderSessionId;
        handler = new Handler(getContext().getMainLooper());
    }

    /**
     * Starts a new session before DataController drops its contexts, so existing loaders stop
     * reacting to start and force-load calls; clearAll does the same through
     * DataController.clearAll.
     */
    public static void clear() {
        loaderSessionId++;
        DataController.clear();
    }

    public static void clearAll() {
        loaderSessionId++;
        DataController.clearAll();
    }

    private static class DataSetupImpl implements AppDataSetup {
        private int day;

        public int getDay() {
            return day;
        }

        private Sport sport;

        /**
         * Dereferences sport, so it relies on notifyDayOrSportChange having set one first.
         */
        public int getSport() {
            return sport.getId();
        }
    }

    /**
     * Writes both fields before pushing, so managers never see a day from one call paired with a
     * sport from another.
     */
    public static void notifyDayOrSportChange(int day, Sport sport) {
            appSetup.day = day;
            appSetup.sport = sport;
            DataController.notifyDataSetupChange(appSetup);
    }

    protected abstract ContextHolder createContextHolder();

    private void registerContext() {
        // While a wait is in progress no second one starts; the listener reads contextHolder when
        // it fires, not when the wait is set up.
        if (loadController.isWaiting()) {
            return;
        }
        loadController.waitFor(new Listener() {
            @Override
            public void onReady() {
                DataController.register(contextHolder);
            }

            @Override
            public void onError(boolean foreground) {
                contextHolder.onNetworkError(foreground);
            }
        }, defaultFeatures);
    }

    private void unregisterContext() {
        // A null holder means nothing is registered, so repeated stop or reset calls do nothing.
        if (contextHolder == null) {
            return;
        }
        // Stops any pending wait, unregisters, and drops the holder, so the next start creates a
        // new holder.
        loadController.stop();
        DataController.unregister(contextHolder);
        contextHolder = null;
    }

    @Override
    public final void deliverResult(E data) {
        // An abandoned loader gives up its registration, but the data still goes through the
        // checks below.
        if (isAbandoned()) {
            // The load has been canceled, so we should release the resources associated with 'data'.
            unregisterContext();
        }
        // A reset loader keeps no data; the result is dropped and not delivered.
        if (isReset()) {
            // An async query came in while the loader is reset
            this.data = null;
            return;
        }
        this.data = data;

        // Data is cached even while the loader is stopped, and onStartLoading delivers it again on
        // the next start.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected final void onReset() {
        // A reset unregisters just as a stop does and also discards the cached data.
        onStopLoading();
        data = null;
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // A loader from an earlier session logs a warning and does not register.
        if (sessionId != loaderSessionId) {
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log("onForceLoad called on loader with old session id");
                }
            });
            return;
        }
        // force load creates new registrationProcess
        if (contextHolder == null) {
            contextHolder = createContextHolder();
        }
        registerContext();
    }

    @Override
    protected final void onStartLoading() {
        if (sessionId != loaderSessionId) {
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log("OnStartLoading called on loader with old session id");
                }
            });
            return;
        }
        // Cached data goes out at once, before any new registration.
        if (data != null) {
            deliverResult(data);
        }
        // Only a start with no holder in place creates and registers one; when a holder already
        // exists, this does nothing more.
        if (contextHolder == null) {
            contextHolder = createContextHolder();
            registerContext();
        }
    }

    @Override
    protected final void onStopLoading() {
        unregisterContext();
    }

    protected final void onDestroyContext() {
        // Registers again after the holder's context is destroyed, but only for a started loader
        // of the current session that is neither reset nor abandoned and still has a holder.
        if (contextHolder == null || isReset() || isAbandoned() || !isStarted() || sessionId != loaderSessionId) {
            return;
        }
        registerContext();
    }

}
