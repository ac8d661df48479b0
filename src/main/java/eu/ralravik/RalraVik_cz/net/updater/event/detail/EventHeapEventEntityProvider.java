package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

/**
 * Looks the event up in the heap on each call, so it sees the entity the latest feed put there:
 * a no-duel event under its event participant's id, as EventEntityUpdater puts it there.
 */
class EventHeapEventEntityProvider implements EventEntityProvider {

    private final EventHeap heap;
    private final String eventId;
    private final String eventParticipantId;

    EventHeapEventEntityProvider(EventHeap heap, String eventId, String eventParticipantId) {
        this.heap = heap;
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
    }

    @Override
    public EventEntity getEventEntity() {
        return heap.getEvent(eventParticipantId == null ? eventId : eventParticipantId);
    }
}
