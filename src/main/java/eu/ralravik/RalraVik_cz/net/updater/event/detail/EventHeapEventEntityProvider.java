package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

/**
 * Looks the event up in the heap on each call, so it sees the entity the latest feed put there.
 * Event ids are unique across sports, so the sport id is not needed for the lookup.
 */
class EventHeapEventEntityProvider implements EventEntityProvider {

    private final EventHeap heap;
    private final String eventId;

    EventHeapEventEntityProvider(EventHeap heap, String sportId, String eventId) {
        this.heap = heap;
        this.eventId = eventId;
    }

    @Override
    public EventEntity getEventEntity() {
        return heap.getEvent(eventId);
    }
}
