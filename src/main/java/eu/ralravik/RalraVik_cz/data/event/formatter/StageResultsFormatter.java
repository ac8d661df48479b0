/*
 * Turns a StageModel into an EventScore; DEFAULT delegates to
 * DefaultStageScoreFormatter.formatScore through a method reference.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

public interface StageResultsFormatter {

    StageResultsFormatter DEFAULT = DefaultStageScoreFormatter::formatScore;

    EventScore format(StageModel model);

}
