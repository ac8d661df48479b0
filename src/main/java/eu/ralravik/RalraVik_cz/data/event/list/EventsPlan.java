/*
 * Records the day and time of the last and the next event, with VALUE_UNKNOWN marking a side that
 * has none; values are set once in the constructor and only read afterwards.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * Construct which holds important information for next steps
 * which are necessary involving next events.
 * <p/>
 */
public class EventsPlan {

    /**
     * Sentinel compared against the day fields only. hasLastGame and hasNextGame ignore the time
     * fields, so a known day with an unknown time still counts as present.
     */
    public static final int VALUE_UNKNOWN = 10000000;

    private int lastEventDay;
    private int lastEventTime;
    private int nextEventDay;
    private int nextEventTime;

    public EventsPlan(int lastEventDay, int lastEventTime, int nextEventDay, int nextEventTime) {
        this.lastEventDay = lastEventDay;
        this.lastEventTime = lastEventTime;
        this.nextEventDay = nextEventDay;
        this.nextEventTime = nextEventTime;
    }

    public int getLastEventDay() {
        return lastEventDay;
    }

    public int getLastEventTime() {
        return lastEventTime;
    }

    public int getNextEventDay() {
        return nextEventDay;
    }

    public int getNextEventTime() {
        return nextEventTime;
    }

    public boolean hasLastGame() {
        return lastEventDay != VALUE_UNKNOWN;
    }

    public boolean hasNextGame() {
        return nextEventDay != VALUE_UNKNOWN;
    }
}
