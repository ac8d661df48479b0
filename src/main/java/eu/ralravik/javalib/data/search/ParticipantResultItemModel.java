package eu.ralravik.javalib.data.search;

/**
 * A team or player found by search.
 */
public interface ParticipantResultItemModel {

    String getTitle();

    /**
     * The second line: the player's team, or the team's country.
     */
    String getParticipantTeam();

    /**
     * The image url, or the name of the default logo when the participant has no image.
     */
    String getImage();

    int getSportId();

    int getCountryId();

    String getParticipantId();

    int getParticipantTypeId();
}
