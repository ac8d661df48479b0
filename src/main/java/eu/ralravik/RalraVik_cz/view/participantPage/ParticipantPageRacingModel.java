package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;

/**
 * One race of a participant page: the participant's rank (or the start time before the race),
 * the race's title, country and date, and the ids its click opens.
 */
public interface ParticipantPageRacingModel {

    int getCountryId();

    MgIconOrDateModel getDateModel();

    String getEventId();

    String getEventParticipantId();

    ParticipantRankModel getParticipantRankModel();

    String getRaceTitle();

    int getSportId();

    int getStartTime();

    String getTournamentStageId();
}
