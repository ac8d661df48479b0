package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.multiplatform.EventStage;

/**
 * A participant's rank together with the event's stage, its title and times, so a scheduled or
 * canceled event shows its time or stage in place of a rank.
 */
public interface ExtendedParticipantRankModel {
    int getEndTime();

    int getEventParticipantStatus();

    EventStage getEventStage();

    ParticipantRankModel getRankModel();

    String getStageTitle();

    int getStartTime();
}
