package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

/**
 * A stage row shows the stage's name.
 */
public class StageModelTransformer implements ModelTransformer<StandingStageModel, String> {

    @Override
    public String transform(StandingStageModel from) {
        return from.getName();
    }

    @Override
    public void recycle() {
        // Strings are not reused, so there is nothing to reset.
    }
}
