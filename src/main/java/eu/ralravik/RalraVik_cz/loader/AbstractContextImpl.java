/*
 * Base for a data context that several holders share. It tracks registered holders, tells a newly
 * registered holder the current state at once, and passes load, refresh, restart and network-error
 * events on to all holders. Subclasses supply the data, the freshness and the error state, and
 * they react to the first holder arriving and the last one leaving through registerImpl and
 * unregisterImpl. Create, resume, pause and stop transitions are reported to the custom-keys
 * logger.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class AbstractContextImpl<T,E extends ContextHolder<T>> implements Context<E> {

    /**
     * Set on the first move from zero holders, so later moves from zero are logged as RESUME
     * instead of CREATE.
     */
    private boolean startCalled;
    protected interface Filter<E> {
        boolean filter(E t);
    }

    private final CustomKeysLogger.CustomKeysLoggerProvider customKeysLoggerProvider =
            CustomKeysLogger.CustomKeysLoggerProvider.INSTANCE;

    /**
     * Acts as a set with weak keys: a holder that becomes unreachable drops out without unregister
     * being called.
     */
    private final Map<E, Void> contextHolders = new WeakHashMap<E, Void>();

    protected AbstractContextImpl() { }

    protected abstract boolean isUpToDate();

    /**
     * The per-holder hooks fall back to the versions that ignore the holder; subclasses override
     * them to answer for one particular holder.
     */
    protected boolean isUpToDate(E holder) {
        return isUpToDate();
    }

    protected abstract T getData();

    protected T getData(E holder) {
        return getData();
    }

    protected abstract boolean isInNetworkError();

    protected abstract boolean wasNetworkErrorInForeground();

    protected abstract void registerImpl(E holder, boolean first);

    protected abstract void unregisterImpl(E holder, boolean last);

    /**
     * Unregisters all holders and notifies them that the context was destroyed.
     */
    public final void clear() {
        // Iterates a copy because unregister removes from the map during the loop; each holder is
        // unregistered before it is told the context is gone.
        for (E holder : new HashSet<E>(contextHolders.keySet())) {
            unregister(holder);
            holder.onContextDestroyed();
        }
    }

    @Override
    public void notifyAppSetupChange(AppDataSetup appDataSetup) {
        // do nothing
    }

    @Override
    public final void stop() {
        customKeysLoggerProvider.get().logContext(toString(), CustomKeysLogger.Status.STOP);
        stopImpl();
    }

    protected abstract void stopImpl();

    @Override
    public final void register(E holder) {
        // Computed before put, so it is true only when the map was empty; registering a holder
        // that is already present gives false and leaves the map unchanged.
        boolean isFirstContextHolder = contextHolders.isEmpty();
        contextHolders.put(holder, (Void) null);
        registerImpl(holder, isFirstContextHolder);

        // A network error takes priority over data; if neither applies, the new holder gets
        // nothing until the next event.
        if (isInNetworkError()) {
            holder.onNetworkError(wasNetworkErrorInForeground());
        } else if (isUpToDate(holder)) {
            holder.onLoadFinished(getData(holder));
        }

        if (isFirstContextHolder) {
            customKeysLoggerProvider.get().logContext(
                    toString(),
                    startCalled ? CustomKeysLogger.Status.RESUME : CustomKeysLogger.Status.CREATE);
            startCalled = true;
        }
    }

    @Override
    public final void unregister(E holder) {
        contextHolders.remove(holder);
        // Checked after removal, so it is also true when the holder was never registered and the
        // map was already empty.
        boolean isLastContextHolder = contextHolders.isEmpty();
        unregisterImpl(holder, isLastContextHolder);
        if (isLastContextHolder) {
            customKeysLoggerProvider.get().logContext(toString(), CustomKeysLogger.Status.PAUSE);
        }
    }

    /**
     * Each runOn method iterates a copy of the keys, so holder callbacks can register or
     * unregister without a ConcurrentModificationException.
     */
    protected final void runOnRestart() {
        for (ContextHolder<T> holder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            holder.onRestart();
        }
    }

    protected final void runOnLoadFinished() {
        runOnLoadFinished(getData());
    }

    protected final void runOnLoadFinished(T data) {
        runOnLoadFinished(data, null);
    }

    protected final void runOnLoadFinished(T data, Filter<E> filter) {
        for (ContextHolder<T> holder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            // A null filter delivers to every holder.
            if (filter == null || filter.filter((E) holder)) {
                holder.onLoadFinished(data);
            }
        }
    }

    protected final void runOnRefresh() {
        for (ContextHolder<T> holder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            holder.onRefresh();
        }
    }

    protected final void runOnNetworkError(boolean wasDataUpdate) {
        for (ContextHolder<T> holder : new HashSet<ContextHolder<T>>(contextHolders.keySet())) {
            holder.onNetworkError(wasDataUpdate);
        }
    }

    @Override
    public String toString() {
        return "AbstractContextImpl{" +
                "contextHolders=" + contextHolders +
                '}';
    }
}
