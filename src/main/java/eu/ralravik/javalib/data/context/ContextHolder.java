package eu.ralravik.javalib.data.context;

/**
 * A consumer of one kind of data, registered with the data context that loads it.
 */
public interface ContextHolder<E> {

    void onLoadFinished(E data);

    void onNetworkError(boolean fromForeground);

    void onRefresh();

    void onRestart();

    /**
     * The context this holder was registered with no longer exists.
     */
    void onContextDestroyed();
}
