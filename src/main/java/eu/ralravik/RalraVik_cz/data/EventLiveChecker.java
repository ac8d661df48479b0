package eu.ralravik.RalraVik_cz.data;

/**
 * Decides whether an event counts as live; the league's sport dependency hands the checker to each
 * of its events.
 */
public interface EventLiveChecker {

    boolean isLive(EventEntity event);
}
