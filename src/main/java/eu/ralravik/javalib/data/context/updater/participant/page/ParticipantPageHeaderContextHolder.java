/*
 * Abstract, immutable key for a participant-page header context; unlike the participant-page key
 * it holds no page or tab, only the participant id and sport id set in the constructor.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a participant-page header context by participant and sport.
 */
public abstract class ParticipantPageHeaderContextHolder<E> implements ContextHolder<E> {

    private final String participantId;
    private final int sportId;

    public ParticipantPageHeaderContextHolder(String participantId, int sportId) {
        this.participantId = participantId;
        this.sportId = sportId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        // A null participant id prints as null.
        return "ParticipantPageHeaderContextHolder{" +
                "participantId=" + participantId +
                ", " + "sportId=" + sportId +
                '}';
    }
}
