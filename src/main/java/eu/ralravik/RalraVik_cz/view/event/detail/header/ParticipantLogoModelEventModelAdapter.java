/*
 * Adapts an EventModel to the participant logo model using only the first home participant.
 * setModel must come before any getter, and recycle drops the model.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public class ParticipantLogoModelEventModelAdapter implements ParticipantLogoModel {

    private EventModel model;

    @Override
    public String getImageName() {
        // The image comes from the first home id even when there are several home ids.
        if(model.homeParticipantIds == null || model.homeParticipantIds.length == 0){
            return null;
        }
        String participantId = model.homeParticipantIds[0];
        if (participantId == null) {
            return null;
        }
        ImagesModel images = model.getParticipantImages();
        if (images == null) {
            return null;
        }
        return images.getImagePath(participantId, Image.ImageVariant.LOGO_PREVIEW);
    }

    @Override
    public String getParticipantId() {
        // An id is returned only with exactly one home participant. For example, two home ids give
        // null, so fillParticipantLogo leaves the logo non-clickable.
        if(model.homeParticipantIds == null || model.homeParticipantIds.length != 1){
            return null;
        }
        return model.homeParticipantIds[0];
    }

    @Override
    public int getParticipantTypeId() {
        List<ParticipantModel> participants = this.model.getParticipants(ParticipantType.HOME);
        // -1 when the event has no home participants.
        return participants.isEmpty() ? -1 : participants.get(0).getParticipantTypeId();
    }

    @Override
    public int getSportId() {
        return this.model.sportId;
    }

    public void recycle() {
        this.model = null;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }
}
