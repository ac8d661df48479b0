package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;

/**
 * One race of a meeting: its name, the participant's rank in it and the ids a click opens.
 */
public interface MeetingRowModel {

    ExtendedParticipantRankModel getExtendedEventParticipantRankModel();

    String getRaceName();

    int getSportId();

    String getTournamentStageId();
}
