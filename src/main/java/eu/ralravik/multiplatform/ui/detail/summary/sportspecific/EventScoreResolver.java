/*
 * Derives an event score from the shared duel detail model and each side's results, passed as a
 * map from TeamSide to results keyed by ResultType.
 */
package eu.ralravik.multiplatform.ui.detail.summary.sportspecific;

import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel;
import eu.ralravik.multiplatform.repository.model.entity.ResultType;
import eu.ralravik.multiplatform.repository.model.entity.TeamSide;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

import java.util.Map;

public interface EventScoreResolver {
    EventScore resolve(
            DuelDetailCommonModel commonModel,
            Map<TeamSide, ? extends Map<ResultType, String>> allParticipantsResults
    );
}
