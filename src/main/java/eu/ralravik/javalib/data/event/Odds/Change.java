package eu.ralravik.javalib.data.event.Odds;

/**
 * How an odd moved since the last value.
 */
public enum Change {
    NO,
    UP,
    DOWN
}
