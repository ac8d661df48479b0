/*
 * Turns an EventEntity into a golf no-duel row model by reusing one set of four model objects
 * created at construction. Each transform hands every model to the entity's matching prepare
 * method, then wires the sub-models into their parents. Every call therefore returns the same
 * instance with its contents replaced, so a result must be used before the next transform. recycle
 * clears all four models.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelGolfEventModelTransformer implements ModelTransformer<EventEntity, NoDuelGolfEventModel> {

    private final NoDuelGolfEventModelImpl noDuelGolfEventModel;
    private final NoDuelEventModelImpl noDuelEventModel;
    private final ParticipantRankModelImpl participantRankModel;
    private final GolfResultsModelImpl golfResultsModel;

    public NoDuelGolfEventModelTransformer() {
        noDuelGolfEventModel = new NoDuelGolfEventModelImpl();
        noDuelEventModel = new NoDuelEventModelImpl();
        participantRankModel = new ParticipantRankModelImpl();
        golfResultsModel = new GolfResultsModelImpl();
    }

    @Override
    public void recycle() {
        noDuelGolfEventModel.recycle();
        noDuelEventModel.recycle();
        golfResultsModel.recycle();
        participantRankModel.recycle();
    }

    @Override
    public NoDuelGolfEventModel transform(EventEntity eventEntity) {
        eventEntity.prepareNoDuelGolfEventModel(noDuelGolfEventModel);
        eventEntity.prepareNoDuelEventModel(noDuelEventModel);
        eventEntity.prepareParticipantRankModel(participantRankModel);
        eventEntity.prepareGolfResultsModel(golfResultsModel);

        // The golf model's recycle nulls its sub-model references, so the links are set again on
        // every transform, after preparation.
        noDuelGolfEventModel.setNoDuelEventModel(noDuelEventModel);
        noDuelGolfEventModel.setGolfResultsModel(golfResultsModel);
        noDuelEventModel.setParticipantRankModel(participantRankModel);

        return noDuelGolfEventModel;
    }

    /**
     * Applies to the shared no-duel model and returns this, so it can be chained after the
     * constructor.
     */
    public NoDuelGolfEventModelTransformer setShowOdds(boolean showOdds) {
        noDuelEventModel.setShowOdds(showOdds);
        return this;
    }

}
