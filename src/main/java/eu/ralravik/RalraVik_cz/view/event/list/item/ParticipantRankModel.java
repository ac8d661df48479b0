package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.multiplatform.EventStageType;

/**
 * The rank part of a no-duel row: the event's stage type and the participant's status (0 while
 * the participant is still in the event).
 */
public interface ParticipantRankModel {
    EventStageType eventStageType();

    int eventParticipantStatus();

    /**
     * The participant's rank text as the feed sends it; null before it is known.
     */
    String eventParticipantRank();

    boolean isEventParticipantRankTied();
}
