/*
 * Adapts a FormationFieldModel to what the field filler reads: it keeps the formation in a field
 * that one anonymous model reads on each call. The field image is fixed per transformer. After
 * recycle, the model returns a null formation, so it must not be bound again until the next
 * transform.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Pairs a formation with the sport's field image. Returns one reused model, valid until the next
 * transform or recycle.
 */
public class LineupFieldModelTransformer implements ModelTransformer<FormationFieldModel, LineupFieldModel> {

    private final int fieldImage;
    private Formation formation;

    private final LineupFieldModel model = new LineupFieldModel() {
        @Override
        public Formation getFormation() {
            return formation;
        }

        @Override
        public int getFieldImage() {
            return fieldImage;
        }
    };

    public LineupFieldModelTransformer(int fieldImage) {
        this.fieldImage = fieldImage;
    }

    @Override
    public LineupFieldModel transform(FormationFieldModel from) {
        formation = from.getFormation();
        return model;
    }

    @Override
    public void recycle() {
        formation = null;
    }
}
