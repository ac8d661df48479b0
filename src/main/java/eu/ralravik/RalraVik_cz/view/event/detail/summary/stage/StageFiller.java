/*
 * Fills a summary stage row: the stage name goes into one text view. The stage model is run
 * through the summary stage results formatter chosen for the model's sport, and the resulting duel
 * is shown as home and away scores joined by " - ".
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabSummaryStageLayoutBinding;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

public class StageFiller implements ViewHolderFiller<FragmentEventDetailTabSummaryStageLayoutBinding, StageModel> {

    @Override
    public void fillHolder(Context context, FragmentEventDetailTabSummaryStageLayoutBinding viewHolder, StageModel model) {
        viewHolder.stage.setText(model.getName());

        final EventScore.Duel duel = (EventScore.Duel) Dependency.getForConfig(DependencyConfig.forSportId(model.getSportId()))
                .getSummaryStageResultsFormatter().format(model);

        // For example, a home score of 2 and an away score of 1 show as "2 - 1".
        viewHolder.eventListResultHome.setText(duel.getHomeScore() + " - " + duel.getAwayScore());
    }
}
