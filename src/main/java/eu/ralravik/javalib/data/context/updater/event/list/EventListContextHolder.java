/*
 * Abstract, immutable key for an event-list context: its four values are set only in the
 * constructor and read back through getters, leaving the remaining holder behaviour to subclasses.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies an event-list context by sport, day, odds and period, all fixed at construction.
 */
public abstract class EventListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    private final int day;
    private final boolean hasOdds;
    /**
     * periodId is the only reference field and is stored without a null check.
     */
    private final String periodId;

    public EventListContextHolder(int sportId, int day, boolean hasOdds, String periodId) {
        this.sportId = sportId;
        this.day = day;
        this.hasOdds = hasOdds;
        this.periodId = periodId;
    }

    public int getSportId() {
        return sportId;
    }

    public int getDay() {
        return day;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    public String getPeriodId() {
        return periodId;
    }

    @Override
    public String toString() {
        // Concatenation prints a null period id as the word null; the int and boolean fields
        // always print their values.
        return "EventListContextHolder{" +
                "sportId=" + sportId +
                ", " + "day=" + day +
                ", " + "hasOdds=" + hasOdds +
                ", " + "periodId=" + periodId +
                '}';
    }
}
