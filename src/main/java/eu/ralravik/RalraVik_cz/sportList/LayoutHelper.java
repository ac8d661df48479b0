package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel;
import java.util.EnumMap;

/**
 * Sport-specific layout decisions for event rows: which layout, score cells, stage text and text sizes.
 */
public interface LayoutHelper {

    int getDrawRoundItemMinimumWidth();

    boolean markAsNew();

    Layout getEventListLayout(LayoutResolverParams params);

    FormatHolder getEventStageFormatHolder(EventStatusModel model, boolean hasLiveCentre, EventStage eventStage, String sportWithScoreAddon, boolean checkedForFinalResult);

    boolean hasMergedScoreCell(ResultsModel model);

    int getScoreResultTextSize();

    int getH2HResultsTextSize();

    String prepareResult(EnumMap<EventResultType, String> sourceResults, EventResultType type, String result);

    boolean eventStageDisableTimeUpdater();

    /**
     * A stage's display: a ready stage text, or else a format that gets the current frame, set or
     * leg number. The empty holder has no stage text and an empty format.
     */
    class FormatHolder {
        public String format = "";
        public String stageText;

        public static FormatHolder getEmptyObj() {
            return new FormatHolder();
        }
    }
}
