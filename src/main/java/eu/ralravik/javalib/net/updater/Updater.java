package eu.ralravik.javalib.net.updater;

/**
 * Loads data of type T and keeps it current while started. The moveTo* methods change state only
 * from the state they name as their source (NEW to STARTED, STARTED to PAUSED, PAUSED to STARTED,
 * any to STOPPED) and tell whether they did.
 */
public interface Updater<T> {

    void addCallbacks(Callbacks<T> callbacks);

    void removeCallbacks(Callbacks<T> callbacks);

    /**
     * Makes callbacks the only listener; null removes every listener.
     */
    void setListener(Callbacks<T> callbacks);

    void start();

    void stop();

    void pause();

    void resume();

    void refresh();

    boolean moveToStarted();

    boolean moveToPaused();

    boolean moveToResumed();

    boolean moveToStopped();

    boolean isNew();

    boolean isStarted();

    boolean isPaused();

    boolean isStopped();

    /**
     * Started, not in network error and holding current data.
     */
    boolean isUpToDate();

    boolean isInNetworkError();

    boolean wasNetworkErrorInForeground();
}
