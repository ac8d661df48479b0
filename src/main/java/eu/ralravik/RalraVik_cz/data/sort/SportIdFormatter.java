package eu.ralravik.RalraVik_cz.data.sort;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * The sport id that goes into an event's sort key when events are sorted by sport.
 */
public interface SportIdFormatter {

    int formatIdForSport(Sport sport);
}
