package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * The golf result of one player: the score to par and the hole info (start time, finished mark or
 * holes played, by its type: EventModel.EVENT_PARTICIPANT_HOLE_INFO_*).
 */
public interface GolfResultsModel {
    /**
     * Null while the player has no result.
     */
    String getCurrentResult();

    boolean isLive();

    boolean canShowHolesPlayed();

    String getEventParticipantHoleInfo();

    int getEventParticipantHoleInfoType();
}
