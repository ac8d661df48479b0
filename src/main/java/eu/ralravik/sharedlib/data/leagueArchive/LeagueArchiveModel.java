package eu.ralravik.sharedlib.data.leagueArchive;

import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.PositionHolder;

import java.util.List;

/**
 * Seasons of a league (groups) with their stages (children), and which one is shown now.
 */
public class LeagueArchiveModel {

    private final List<DialogItem<HistoryStage>> stages;
    private final PositionHolder selectedStagePosition;

    public LeagueArchiveModel(List<DialogItem<HistoryStage>> stages, PositionHolder selectedStagePosition) {
        this.stages = stages;
        this.selectedStagePosition = selectedStagePosition;
    }

    public List<DialogItem<HistoryStage>> getStages() {
        return stages;
    }

    /**
     * Group position -1 when the shown stage is not in the archive.
     */
    public PositionHolder getSelectedStagePosition() {
        return selectedStagePosition;
    }

    /**
     * Whether there is anything to pick from.
     */
    public boolean hasStages() {
        return !stages.isEmpty();
    }
}
