package eu.ralravik.javalib.net.updater;

/**
 * Receives the results of an updater.
 */
public interface Callbacks<T> {

    void onLoadFinished(T data);

    /**
     * @param foreground whether the failed load was made while the app was in the foreground
     */
    void onNetworkError(boolean foreground);

    /**
     * A refresh of already loaded data has begun.
     */
    void onRefresh();

    /**
     * The updater has started over; earlier data no longer applies.
     */
    void onRestart();
}
