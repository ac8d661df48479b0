package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

/**
 * One participant of a no-duel event header (ParticipantHolderFiller); country, ranking and team
 * name may be null.
 */
public interface ParticipantViewModel {

    int participantCountryId();

    String participantCountryName();

    String participantRanking();

    MyTeamsParticipant getMyTeamsParticipant();

    boolean isNationalEvent();

    boolean myTeamsEnabled();

    ParticipantLogoModel participantLogoModel();

    String participantName();

    String participantTeamName();

    int sportId();
}
