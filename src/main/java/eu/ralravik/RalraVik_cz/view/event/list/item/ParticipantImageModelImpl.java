/*
 * Decides which logo a participant row shows and which image name it uses. Both constructors
 * resolve the image name and two enable flags once. The EventModel constructor looks the name up
 * in the event's participant images, while the Sport constructor uses the given name as is.
 * getLogoType then prefers country over participant over disabled. Live rows always get DISABLED
 * because both flags require not live. The country id is the only mutable state.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType;
import eu.ralravik.multiplatform.repository.model.image.Image;

public class ParticipantImageModelImpl implements ParticipantImageModel {

    private final String participantImageName;
    private final boolean isParticipantImageEnabled;
    private final boolean isCountryImageEnabled;
    /**
     * Not derived from the event; stays 0 until setCountryId is called.
     */
    private int countryId = 0;

    public ParticipantImageModelImpl(EventModel model,
                                     String participantName,
                                     boolean isLive) {
        participantImageName = getParticipantImageName(model, participantName);
        // A participant logo needs both the sport's event-list switch and the global feature flag,
        // checked in isImageEnabled.
        isParticipantImageEnabled =  !isLive && isImageEnabled(model.sport);
        isCountryImageEnabled = !isLive && model.sport.getParticipantLogoType() == ParticipantLogoType.COUNTRY;
    }

    public ParticipantImageModelImpl(Sport sport,
                                     String participantName,
                                     boolean isLive) {
        // participantName must not be null; an empty one falls back to the same "team" default the
        // image lookup uses.
        participantImageName = participantName.isEmpty() ? "team" : participantName;
        isParticipantImageEnabled = !isLive && isImageEnabled(sport);
        isCountryImageEnabled = !isLive && sport.getParticipantLogoType() == ParticipantLogoType.COUNTRY;
    }

    private boolean isImageEnabled(Sport sport) {
        return sport.isParticipantLogoInEventListEnabled()
                && Config.INSTANCE.getFeatures().getParticipantLogoEnabled();
    }

    public String getParticipantImageName(EventModel model, String participantName) {
        // Asks for the mobile logo variant; when no path is found, "team" is returned instead.
        String img = model.getParticipantImages().getImagePath(participantName, Image.ImageVariant.LOGO_MOBILE);
        return img != null ?
                img : "team";
    }

    @Override
    public ParticipantLogoType getLogoType() {
        // Country is checked first, so a sport with country logos never reports PARTICIPANT, even
        // when participant logos are enabled.
        if (isCountryImageEnabled) {
            return ParticipantLogoType.COUNTRY;
        } else if (isParticipantImageEnabled) {
            return ParticipantLogoType.PARTICIPANT;
        }
        return ParticipantLogoType.DISABLED;
    }

    @Override
    public String getParticipantImageName() {
        return participantImageName;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
