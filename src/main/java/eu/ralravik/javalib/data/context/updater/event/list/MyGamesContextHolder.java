/*
 * Abstract, immutable key for a my-games context built from three flags set in the constructor;
 * with no ids at all, holders differ only by the finished, scheduled and odds flags they carry.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a my-games list context by which events it shows and whether odds are loaded.
 */
public abstract class MyGamesContextHolder<E> implements ContextHolder<E> {

    /**
     * The three flags are independent; nothing here requires any of them to be true.
     */
    private final boolean hasFinished;
    private final boolean hasScheduled;
    private final boolean hasOdds;

    public MyGamesContextHolder(boolean hasFinished, boolean hasScheduled, boolean hasOdds) {
        this.hasFinished = hasFinished;
        this.hasScheduled = hasScheduled;
        this.hasOdds = hasOdds;
    }

    public boolean hasFinished() {
        return hasFinished;
    }

    public boolean hasScheduled() {
        return hasScheduled;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        return "MyGamesContextHolder{" +
                "hasFinished=" + hasFinished +
                ", " + "hasScheduled=" + hasScheduled +
                ", " + "hasOdds=" + hasOdds +
                '}';
    }
}
