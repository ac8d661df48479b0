/*
 * Reusable row model for one race of a meeting, holding the race name, the extended participant
 * rank model, the sport id and the tournament stage id. MeetingRowTransformer fills it and callers
 * read it through MeetingRowModel; recycle nulls the references and sets the sport id to 0.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModelImpl;

public class MeetingRowModelImpl implements MeetingRowModel {

    private String raceName;
    /**
     * MeetingRowTransformer passes in its own reused extended model, so this holds a live
     * reference rather than a snapshot, and the next transform changes what the getter returns.
     */
    private ExtendedParticipantRankModel extendedEventParticipantRankModel;
    private int sportId;
    private String tournamentStageId;

    void recycle() {
        raceName = null;
        extendedEventParticipantRankModel = null;
        sportId = 0;
        tournamentStageId = null;
    }

    @Override
    public ExtendedParticipantRankModel getExtendedEventParticipantRankModel() {
        return extendedEventParticipantRankModel;
    }

    @Override
    public String getRaceName() {
        return raceName;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getTournamentStageId() {
        return tournamentStageId;
    }

    void setExtendedParticipantRankModel(ExtendedParticipantRankModelImpl extendedParticipantRankModel) {
        this.extendedEventParticipantRankModel = extendedParticipantRankModel;
    }

    void setRaceName(String raceName) {
        this.raceName = raceName;;
    }

    /**
     * Public, unlike the package-private setters above, so code outside this package can change
     * the sport id and stage id.
     */
    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
    }
}
