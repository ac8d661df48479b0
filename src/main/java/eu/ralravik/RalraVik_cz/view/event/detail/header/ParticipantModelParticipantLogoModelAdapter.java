package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;

/**
 * Presents a participant's team (its image and id) as a logo model under the participant type id
 * given by the caller. The getters read the participant model each time.
 */
public class ParticipantModelParticipantLogoModelAdapter implements ParticipantLogoModel {

    private final ParticipantModel model;
    private final int participantTypeId;

    public ParticipantModelParticipantLogoModelAdapter(ParticipantModel model, int participantTypeId) {
        this.model = model;
        this.participantTypeId = participantTypeId;
    }

    @Override
    public String getImageName() {
        return model.getTeamImage();
    }

    @Override
    public String getParticipantId() {
        return model.getTeamId();
    }

    @Override
    public int getParticipantTypeId() {
        return participantTypeId;
    }

    @Override
    public int getSportId() {
        return model.getSportId();
    }
}
