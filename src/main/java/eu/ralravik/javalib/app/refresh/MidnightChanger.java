package eu.ralravik.javalib.app.refresh;

/**
 * Decides from a stored midnight (or -1 when none) whether the day has changed since.
 */
public interface MidnightChanger {

    boolean isPastMidnight(long timeMillis);

    boolean shouldRefreshImmediately(long timeMillis);
}
