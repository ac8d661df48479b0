/*
 * Turns a StageModel into an EventScore by sending it through AussieRulesEventScoreFormatter,
 * which reads event data through the EventStatusModel interface. format binds the stage into one
 * reused adapter object and hands that adapter to the formatter. The adapter takes the results and
 * sport id from the stage and gives fixed empty, zero, false or null answers for everything else.
 * Because each formatter instance shares one adapter, overlapping format calls on one instance
 * would see each other's stage.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.multiplatform.repository.model.entity.ResultType;
import eu.ralravik.multiplatform.repository.model.entity.StatsType;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel;
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel;
import eu.ralravik.multiplatform.ui.detail.header.formatter.AussieRulesEventScoreFormatter;

public class AussieRulesStageResultsFormatter implements StageResultsFormatter {

    /**
     * Built with false and kept for the life of this formatter; every format call reuses it.
     */
    private final AussieRulesEventScoreFormatter formatter = new AussieRulesEventScoreFormatter(false);

    /**
     * One adapter per formatter, rebound on every call instead of allocating a new one; it still
     * holds the last stage after format returns.
     */
    private final AussieRulesStageResultModelImpl model = new AussieRulesStageResultModelImpl();

    @Override
    public EventScore format(StageModel stageModel) {
        AussieRulesStageResultModelImpl.setStageModel(model, stageModel);
        return formatter.format(model);
    }

    private static final class AussieRulesStageResultModelImpl implements EventStatusModel {

        private StageModel stageModel;

        /**
         * Static setter that takes the adapter explicitly. Until it has run, getHomeResult,
         * getAwayResult and getSportId throw NullPointerException because stageModel is null.
         */
        static void setStageModel(AussieRulesStageResultModelImpl stageModel,
                                  StageModel model) {
            stageModel.stageModel = model;
        }
        @Override
        public String getEventId() {
            return "";
        }

        @Override
        public int getStageTypeId() {
            return 0;
        }

        @Override
        public int getStageId() {
            return 0;
        }

        @Override
        public int getStageStartTime() {
            return 0;
        }

        @Override
        public int getOnCourse() {
            return 0;
        }

        @Override
        public Integer getCricketTypeId() {
            return null;
        }

        @Override
        public int getGameTime() {
            return 0;
        }

        @Override
        public boolean getHasLiveCentre() {
            return false;
        }

        @Override
        public boolean getHasOnlyFinalResult() {
            return false;
        }

        @Override
        public boolean isDuel() {
            return false;
        }

        @Override
        public boolean isDoubles() {
            return false;
        }

        @Override
        public boolean isPlayingOnSets() {
            return false;
        }

        @Override
        public FightEventResultsModel getFightEventResultsModel() {
            return null;
        }

        /**
         * The resultType argument is ignored, so any result type asked for yields the stage's home
         * result; getAwayResult below does the same for the away side.
         */
        @Override
        public String getHomeResult(ResultType resultType) {
            return stageModel.getResultHome();
        }

        @Override
        public String getAwayResult(ResultType resultType) {
            return stageModel.getResultAway();
        }

        @Override
        public String getHomeStatsResult(StatsType statsType) {
            return null;
        }

        @Override
        public String getAwayStatsResult(StatsType statsType) {
            return null;
        }

        @Override
        public boolean isSevenRugby() {
            return false;
        }

        @Override
        public Integer getService() {
            return null;
        }

        @Override
        public boolean isNationalEvent() {
            return false;
        }

        @Override
        public int getSportId() {
            return stageModel.getSportId();
        }
    }
}
