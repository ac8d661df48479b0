package eu.ralravik.RalraVik_cz.view.event.detail.header;

/**
 * Told when a participant logo in a detail header is tapped: the sport and the participant.
 */
public interface ParticipantLogoOnClickListener {
    void onClick(int sportId, String participantId);
}
