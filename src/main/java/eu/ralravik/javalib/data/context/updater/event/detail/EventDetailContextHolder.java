/*
 * Abstract, immutable key for an event-detail context: event id, participant id and requested tab
 * are set once in the constructor and only read back through getters, so subclasses supply the
 * rest of the holder behaviour.
 */
package eu.ralravik.javalib.data.context.updater.event.detail;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies an event-detail context by event and event participant; the requested tab tells the
 * context which tab feeds to load first.
 */
public abstract class EventDetailContextHolder<E, T> implements ContextHolder<E> {

    private final String eventId;
    private final String eventParticipantId;
    private final T requestedTab;

    public EventDetailContextHolder(String eventId, String eventParticipantId, T requestedTab) {
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.requestedTab = requestedTab;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventParticipantId() {
        return eventParticipantId;
    }

    public T getRequestedTab() {
        return requestedTab;
    }

    @Override
    public String toString() {
        // Concatenation prints any null id or tab as the word null instead of throwing.
        return "EventDetailContextHolder{" +
                "eventId=" + eventId +
                ", " + "eventParticipantId=" + eventParticipantId +
                ", " + "requestedTab=" + requestedTab +
                '}';
    }
}
