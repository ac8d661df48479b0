package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventEntity;

/**
 * Tells EventListParser which events of a full feed to leave out, by the parsed event.
 */
public interface EventEntityFilter {

    boolean skipEvent(EventEntity event);
}
