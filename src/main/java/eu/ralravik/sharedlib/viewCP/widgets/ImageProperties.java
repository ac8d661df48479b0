package eu.ralravik.sharedlib.viewCP.widgets;

import eu.ralravik.sharedlib.data.table.view.news.ParticipantKind;

/**
 * What an image shows, so the platform can style it.
 */
public class ImageProperties {

    private ParticipantKind participantKind;

    /**
     * Null when unknown.
     */
    public ParticipantKind getParticipantKind() {
        return participantKind;
    }

    public void setParticipantKind(ParticipantKind participantKind) {
        this.participantKind = participantKind;
    }
}
