package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType;

/**
 * Image data for a participant in event list rows. getLogoType decides whether the country image,
 * the participant image or none is used.
 */
public interface ParticipantImageModel {

    /**
     * Returns logo type to determine action of how to fill logo.
     *
     * @return logo type
     */
    ParticipantLogoType getLogoType();

    /**
     * Image name of participant.
     *
     * @return participant image name
     */
    String getParticipantImageName();

    /**
     * Country id of participant
     *
     * @return country id
     */
    int getCountryId();

    /**
     * Country id of participant
     *
     */
    void setCountryId(int id);


}
