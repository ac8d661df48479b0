/*
 * Abstract, immutable key for one page of a participant's page context; the four values are set
 * once in the constructor and subclasses add the rest of the holder behaviour.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a participant-page context by participant, page, sport and tab.
 */
public abstract class ParticipantPageContextHolder<E> implements ContextHolder<E> {

    private final String participantId;
    /**
     * page is neither bounded nor validated here, so zero or negative values are kept exactly as
     * passed.
     */
    private final int page;
    private final int sportId;
    private final String tab;

    public ParticipantPageContextHolder(String participantId, int page, int sportId, String tab) {
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
        this.tab = tab;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getPage() {
        return page;
    }

    public int getSportId() {
        return sportId;
    }

    public String getTab() {
        return tab;
    }

    @Override
    public String toString() {
        return "ParticipantPageContextHolder{" +
                "participantId=" + participantId +
                ", " + "page=" + page +
                ", " + "sportId=" + sportId +
                ", " + "tab=" + tab +
                '}';
    }
}
