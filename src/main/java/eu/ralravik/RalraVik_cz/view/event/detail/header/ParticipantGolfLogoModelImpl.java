/*
 * Supplies logo data for one home participant of an event, chosen by a position index into both
 * the event's home participant ids and its home participant list. Each getter reads the current
 * EventModel directly, so setModel must come before any getter. recycle clears the model and
 * resets the position to the first participant.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public class ParticipantGolfLogoModelImpl implements ParticipantLogoModel {

    private EventModel model;
    /**
     * Position used for both the ids array and the home participant list; zero means the first
     * home participant.
     */
    private int participantPos = 0;

    @Override
    public String getImageName() {
        // No id at this position means no image lookup at all.
        if (getParticipantId() == null) {
            return null;
        }
        ImagesModel images = model.getParticipantImages();
        if (images == null) {
            return null;
        }
        return images.getImagePath(getParticipantId(), Image.ImageVariant.LOGO_PREVIEW);
    }

    @Override
    public String getParticipantId() {
        // A missing array or an out-of-range position gives null; for example, position 2 with two
        // home ids returns null.
        if (model.homeParticipantIds != null && model.homeParticipantIds.length > participantPos) {
            return model.homeParticipantIds[participantPos];
        }
        return null;
    }

    @Override
    public int getParticipantTypeId() {
        List<ParticipantModel> participants = model.getParticipants(ParticipantType.HOME);
        if (participants != null && participants.size() > participantPos) {
            return participants.get(participantPos).getParticipantTypeId();
        }
        // -1 means there is no home participant at this position.
        return -1;
    }

    @Override
    public int getSportId() {
        return this.model.sportId;
    }

    public void recycle() {
        this.model = null;
        this.participantPos = 0;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    /**
     * The value is stored as the position index, not as a participant id.
     */
    public void setParticipantPositionId(int participantId) {
        this.participantPos = participantId;
    }
}
