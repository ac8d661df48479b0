package eu.ralravik.javalib.entryPoint;

/**
 * Told when loading is done or failed.
 */
public interface Listener {

    void onReady();

    /**
     * @param fatal passed on from the failing feature (for network errors: whether it happened
     *              in the foreground)
     */
    void onError(boolean fatal);
}
