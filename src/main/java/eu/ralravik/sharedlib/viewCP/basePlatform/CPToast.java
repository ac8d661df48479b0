package eu.ralravik.sharedlib.viewCP.basePlatform;

/**
 * Short message shown by the platform.
 */
public interface CPToast {

    enum Duration {
        SHORT,
        LONG
    }

    void show(String message, Duration duration);
}
