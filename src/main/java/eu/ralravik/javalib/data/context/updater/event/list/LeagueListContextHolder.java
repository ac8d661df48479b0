/*
 * Abstract base for context holders keyed by a sport id and a day. Both values are fixed at
 * construction, and subclasses supply the ContextHolder behaviour.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class LeagueListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    private final int day;

    public LeagueListContextHolder(int sportId, int day) {
        this.sportId = sportId;
        this.day = day;
    }

    @Override
    public String toString() {
        // Builds the text through the public getters, so a subclass that overrides them changes
        // what is printed.
        return "ContextHolder{" +
                "sportId=" + getSportId() +
                ", day=" + getDay() +
                '}';
    }

    public int getDay() {
        return day;
    }

    public int getSportId() {
        return sportId;
    }
}
