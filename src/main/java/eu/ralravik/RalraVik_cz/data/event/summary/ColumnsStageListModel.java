package eu.ralravik.RalraVik_cz.data.event.summary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stages of an event without a duel (the rounds or runs of a race) shown in columns, in feed
 * order. The main stage is the one the feed marks as main, else the latest one.
 */
public class ColumnsStageListModel {

    private final List<ColumnsStageModel> stages = new ArrayList<>();
    private ColumnsStageModel mainStage;

    public void addStage(ColumnsStageModel stage, boolean isMainStage) {
        stages.add(stage);
        if (isMainStage) {
            mainStage = stage;
        }
    }

    public List<ColumnsStageModel> getStages() {
        return Collections.unmodifiableList(stages);
    }

    /**
     * Null while no stage has been added.
     */
    public ColumnsStageModel getMainStage() {
        if (mainStage != null) {
            return mainStage;
        }
        return stages.isEmpty() ? null : stages.get(stages.size() - 1);
    }
}
