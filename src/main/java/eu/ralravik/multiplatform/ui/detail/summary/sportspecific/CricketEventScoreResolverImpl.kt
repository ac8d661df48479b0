/*
 * Builds the cricket score shown for a duel from per-side result strings. resolve picks the inning
 * side from the model's service value and looks up the cricket type. It then builds first and
 * second innings, each with home and away team scores that makeTeam reads from different
 * ResultType keys. The model and these innings go to a formatter whose stage checks read the
 * model's eventStageId. An unknown cricket type gives EMPTY_SCORE without building anything.
 */
package eu.ralravik.multiplatform.ui.detail.summary.sportspecific

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.ResultType.CRICKET_DECLARED_FIRST_INNING
import eu.ralravik.multiplatform.repository.model.entity.ResultType.CRICKET_DECLARED_SECOND_INNING
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_1
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_1_EX
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_2
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_2_EX
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_3_EX
import eu.ralravik.multiplatform.repository.model.entity.ResultType.PART_4_EX
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.Formatter
import eu.ralravik.multiplatform.scoreFormatter.cricket.FormatterImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.MatchStatus
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultDataImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScoreImpl
import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

class CricketEventScoreResolverImpl : EventScoreResolver {

    /**
     * The formatter gets the stage from this object. Each check compares eventStageId with the id
     * of a single EventStage, so the formatter never reads the stage from the result strings.
     */
    private val cricketFormatter: Formatter<DuelDetailCommonModel> = FormatterImpl(object :
        MatchStatus<DuelDetailCommonModel> {
        override fun isFinished(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.Finished.id
        }

        override fun isFirstInning(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.FirstInn.id
        }

        override fun isLive(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.Live.id
        }

        override fun isPause(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.Paused.id
        }

        override fun isScheduled(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.Scheduled.id
        }

        override fun isSecondInning(resolveFrom: DuelDetailCommonModel): Boolean {
            return resolveFrom.eventStageId == EventStage.SecondInn.id
        }
    })

    /**
     * Reads one team's score for one inning through resultOf, which gives an empty string for a
     * missing key. If runs, wickets and overs are all empty it returns EMPTY_TEAM_SCORE, even when
     * the declared flag is set. Runs or wickets that are present but not integers become 0.
     */
    private fun makeTeam(
        resultOf: (ResultType) -> String,
        runsType: ResultType, wicketsType: ResultType, oversType: ResultType, declaredType: ResultType
    ): TeamScore {
        val wickets = resultOf(wicketsType)
        val runs = resultOf(runsType)
        val overs = resultOf(oversType)
        val declared = resultOf(declaredType).toIntOrNull()
        // Only a value parsing to exactly 1 marks a declaration. So "1" gives true, while "0",
        // "2", an empty string or text give false.
        val isDeclared = declared != null && declared == 1
        if (wickets.isEmpty() && runs.isEmpty() && overs.isEmpty()) {
            return TeamScore.EMPTY_TEAM_SCORE
        }
        val builder = TeamScoreImpl.Builder()
            .setRuns(runs.toIntOrNull() ?: 0)
            .setWickets(wickets.toIntOrNull() ?: 0)
            .setIsDeclared(isDeclared)
        if (overs.isNotEmpty()) {
            // Overs come as "overs.balls"
            val parts = overs.split(".").mapNotNull { it.toIntOrNull() }
            parts.firstOrNull()?.let { builder.setOvers(it) }
            if (parts.size > 1) {
                builder.setBalls(parts[1])
            }
        }

        return builder.build()
    }

    /**
     * results is keyed by side first, then by ResultType. A side missing from the map yields empty
     * strings for all of its keys.
     */
    override fun resolve(model: DuelDetailCommonModel, results: Map<TeamSide, Map<ResultType, String>>): EventScore {
        val service = model.service
        // The inning side is the one opposite to the serving side
        val side = when (service) {
            // A service value matching neither side id leaves side null, and that null is passed
            // to both inning builders.
            TeamSide.HOME.sideId -> TeamSide.AWAY
            TeamSide.AWAY.sideId -> TeamSide.HOME
            else -> null
        }
        // A model without cricket data falls back to type id 0. The score is built only if getById
        // returns a type for that id.
        val typeId = model.sportSpecific.cricket?.type?.typeId ?: 0
        val type = CricketTypeImpl.getById(typeId) ?: return EMPTY_SCORE
        // Both innings share the same side. The first inning reads runs from PART_1, wickets from
        // PART_2_EX and overs from PART_1_EX. The second reads PART_2, PART_3_EX and PART_4_EX,
        // each with its own declared key.
        val resultsForSelf = ResultDataImpl.Builder(type)
            .setFirstInning(
                InningImpl.Builder(side)
                    .setHomeTeam(
                        makeTeam(
                            { results[TeamSide.HOME]?.get(it) ?: "" },
                            PART_1, PART_2_EX, PART_1_EX, CRICKET_DECLARED_FIRST_INNING,
                        )
                    )
                    .setAwayTeam(
                        makeTeam(
                            { results[TeamSide.AWAY]?.get(it) ?: "" },
                            PART_1, PART_2_EX, PART_1_EX, CRICKET_DECLARED_FIRST_INNING,
                        )
                    ).build()
            )
            .setSecondInning(
                InningImpl.Builder(side)
                    .setHomeTeam(
                        makeTeam(
                            { results[TeamSide.HOME]?.get(it) ?: "" },
                            PART_2, PART_3_EX, PART_4_EX, CRICKET_DECLARED_SECOND_INNING,
                        )
                    )
                    .setAwayTeam(
                        makeTeam(
                            { results[TeamSide.AWAY]?.get(it) ?: "" },
                            PART_2, PART_3_EX, PART_4_EX, CRICKET_DECLARED_SECOND_INNING,
                        )
                    ).build()
            ).build()
        // The model is passed along with the innings so the formatter can apply the stage checks
        // above to it.
        return cricketFormatter.forEventList(model, resultsForSelf)
    }

}
