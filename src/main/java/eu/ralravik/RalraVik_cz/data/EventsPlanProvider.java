package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * The last and next game days of a sport, as the event list feed of a day reported them.
 */
public interface EventsPlanProvider {

    /**
     * Null when no feed of that sport and day brought a plan.
     */
    EventsPlan get(Sport sport, int day);
}
