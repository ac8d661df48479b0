/*
 * Immutable holder that returns an updater, its event heap and the participant id exactly as the
 * constructor received them. It keeps no other state.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.javalib.net.updater.Updater;

public class ParticipantPageUpdaterHolderImpl<T> implements ParticipantPageUpdaterHolder<T> {

    private final Updater<T> updater;
    private final EventHeap eventHeap;
    private final String participantId;

    public ParticipantPageUpdaterHolderImpl(Updater<T> updater, EventHeap eventHeap, String participantId) {
        this.updater = updater;
        this.eventHeap = eventHeap;
        this.participantId = participantId;
    }

    @Override
    public Updater<T> getUpdater() {
        return updater;
    }

    @Override
    public EventHeap getEventHeap() {
        return eventHeap;
    }

    @Override
    public String getParticipantId() {
        return participantId;
    }
}
