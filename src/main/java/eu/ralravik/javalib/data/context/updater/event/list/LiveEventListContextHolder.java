/*
 * Abstract, immutable key for a live event-list context; unlike the day-based list key it carries
 * no day or period, only the sport id and the odds flag.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a live event-list context by sport and odds.
 */
public abstract class LiveEventListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    private final boolean hasOdds;

    public LiveEventListContextHolder(int sportId, boolean hasOdds) {
        this.sportId = sportId;
        this.hasOdds = hasOdds;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        // Both fields are primitives, so this text never contains null.
        return "LiveEventListContextHolder{" +
                "sportId=" + sportId +
                ", " + "hasOdds=" + hasOdds +
                '}';
    }
}
