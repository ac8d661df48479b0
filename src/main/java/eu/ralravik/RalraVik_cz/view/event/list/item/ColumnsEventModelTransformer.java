package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * The three models are created once and reused, so every transform returns the same instance and
 * overwrites the previous result. The first-in-list flag given at construction marks every result.
 */
public class ColumnsEventModelTransformer implements ModelTransformer<EventEntity, ColumnsEventModel> {

    private final ColumnsEventModel columnsEventModel = new ColumnsEventModel();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final boolean isFirstInList;

    public ColumnsEventModelTransformer(boolean isFirstInList) {
        this.isFirstInList = isFirstInList;
    }

    @Override
    public void recycle() {
        columnsEventModel.recycle();
        noDuelEventModel.recycle();
        participantRankModel.recycle();
    }

    @Override
    public ColumnsEventModel transform(EventEntity data) {
        data.prepareColumnsEventModel(columnsEventModel);
        data.prepareNoDuelEventModel(noDuelEventModel);
        data.prepareParticipantRankModel(participantRankModel);
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        columnsEventModel.setNoDuelEventModel(noDuelEventModel);
        columnsEventModel.setIsFirst(isFirstInList);

        return columnsEventModel;
    }
}
