package eu.ralravik.javalib.data.event.lineup.scratch.list;

import java.util.List;

/**
 * The list rows of an event's missing players.
 */
public interface EventScratchProvider<T> {

    /**
     * The rows of the given players group (a header first when withHeader), home and away side by
     * side; empty when nobody is missing.
     */
    List<T> makeGroupedList(boolean withHeader, Object playersGroup);
}
