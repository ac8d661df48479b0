/*
 * Queries that classify a match state for an object of type T, one boolean per state.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket;

public interface MatchStatus<T> {

    boolean isLive(T object);

    boolean isFinished(T object);

    boolean isFirstInning(T object);

    boolean isSecondInning(T object);

    boolean isPause(T object);

    boolean isScheduled(T object);
}
