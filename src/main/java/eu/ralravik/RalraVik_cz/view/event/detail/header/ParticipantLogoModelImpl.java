/*
 * Holds participant logo values copied from a ParticipantModel at setModel time, so the getters
 * never read the source model afterwards. Before setModel, the strings are null and the ints are
 * zero.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;

public class ParticipantLogoModelImpl implements ParticipantLogoModel {

    private String imageName;
    private String participantId;
    private int sportId;
    private int participantTypeId;

    public void setModel(ParticipantModel model) {
        this.imageName = model.getTeamImage();
        this.participantId = model.getTeamId();
        this.sportId = model.getSportId();
        this.participantTypeId = model.getParticipantTypeId();
    }
    @Override
    public String getImageName() {
        return imageName;
    }

    @Override
    public String getParticipantId() {
        return participantId;
    }

    @Override
    public int getParticipantTypeId() {
        return participantTypeId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }
}
