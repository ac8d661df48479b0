/*
 * Builds a duel-style EventScore from a stage's home and away results, always tagged with the
 * DefaultM score type.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

public final class DefaultStageScoreFormatter {

    public static EventScore formatScore(StageModel model) {
        return new EventScore.Duel(model.getResultHome(), model.getResultAway(),
                EventScore.Duel.ScoreType.DefaultM);
    }
}
