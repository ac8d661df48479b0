package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;

/**
 * Gives the event an event detail works on; null while the event is not known.
 */
public interface EventEntityProvider {

    EventEntity getEventEntity();
}
