package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Holds one row model and refills it on every transform() call, so a caller must finish with one
 * result before transforming the next event.
 */
public class DuelOneResultRowModelTransformer implements ModelTransformer<EventEntity, DuelOneResultRowModel> {
    private final DuelOneResultRowModelImpl rowModel = new DuelOneResultRowModelImpl();

    @Override
    public DuelOneResultRowModel transform(EventEntity from) {
        rowModel.setEventModel(from.getModel());
        return rowModel;
    }

    @Override
    public void recycle() {
        rowModel.recycle();
    }
}
