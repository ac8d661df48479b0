package eu.ralravik.RalraVik_cz.view.event.detail.header;

/**
 * What ParticipantLogoFiller needs to draw a participant's logo: the image name (null when there is
 * none), the participant and its type, and the sport.
 */
public interface ParticipantLogoModel {

    String getImageName();

    String getParticipantId();

    int getParticipantTypeId();

    int getSportId();
}
