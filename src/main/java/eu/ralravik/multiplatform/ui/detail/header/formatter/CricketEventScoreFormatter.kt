/*
 * Builds a cricket header score from an event's flat result values and shows only the batting
 * team's figures in the current inning. format maps result types to each side's runs, wickets,
 * overs and declared flag per inning, then assembles them into ResultData. getScore picks the
 * inning from the stage and formats the batting team's score with the cricket type's detail
 * formatter. A missing piece at any step yields EMPTY_SCORE.
 */
package eu.ralravik.multiplatform.ui.detail.header.formatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.Inning
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultData
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultDataImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScoreImpl
import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class CricketEventScoreFormatter : Formatter<EventStatusModel, EventScore> {

    /**
     * Used when the stage names neither inning: the second inning is chosen as soon as either team
     * has data there, otherwise the first.
     */
    private fun findInningByData(data: ResultData) =
        InningPart.SECOND.takeIf { hasData(data.getInning(it)) } ?: InningPart.FIRST

    private fun getActualInning(stageId: Int, data: ResultData): InningPart {
        return when (stageId) {
            EventStage.FirstInn.id -> InningPart.FIRST
            EventStage.SecondInn.id -> InningPart.SECOND
            else -> findInningByData(data)
        }
    }

    private fun getScore(eventStageId: Int, resultData: ResultData): EventScore {
        // Finished and scheduled events show no live score, and neither does data equal to
        // EMPTY_RESULT_DATA.
        if (eventStageId == EventStage.Finished.id || eventStageId == EventStage.Scheduled.id || resultData == ResultData.EMPTY_RESULT_DATA) {
            return EMPTY_SCORE
        }

        return resultData.run {
            val inning = getInning(getActualInning(eventStageId, this))
            // A missing team on bat and an empty batting score both fall through to EMPTY_SCORE.
            inning.teamOnBat?.let { inning.getTeamScore(it) }
                ?.takeIf { hasData(it) }
                ?.let {
                    // The playing-inning formatter's output supplies the runs-and-wickets and
                    // overs-and-balls texts of the Cricket score.
                    type.formatterResolverForDetail
                        .forPlayingInning()
                        .getFormatted(it)
                        .run { EventScore.Cricket(runsAndWickets, oversAndBalls) }
                }
                ?: EMPTY_SCORE
        }
    }

    private fun hasData(inning: Inning): Boolean {
        // Emptiness is judged by identity with the EMPTY_INNING and EMPTY_TEAM_SCORE instances, so
        // an inning counts as filled when either team has a non-sentinel score.
        return if (inning !== Inning.EMPTY_INNING) {
            hasData(inning.getTeamScore(TeamSide.HOME)) || hasData(inning.getTeamScore(TeamSide.AWAY))
        } else {
            false
        }
    }

    /**
     * l reads one side's raw value for a result type, giving "" when it is absent; part1 supplies
     * runs, part2 wickets, part3 overs and resType the declared flag.
     */
    private fun makeTeam(
        l: (ResultType) -> String,
        part1: ResultType,
        part2: ResultType,
        part3: ResultType,
        resType: ResultType
    ): TeamScore {
        val wickets = l(part2)
        val runs = l(part1)
        val overs = l(part3)
        // Declared only when the value parses to exactly 1, so "", "0" or "2" give false.
        val declared = l(resType).toIntOrNull()?.takeIf { it == 1 } != null

        // The declared flag alone does not make a team score non-empty.
        return if (wickets.isEmpty() && runs.isEmpty() && overs.isEmpty()) {
            TeamScore.EMPTY_TEAM_SCORE
        } else {
            // Non-numeric runs or wickets fall back to 0.
            TeamScoreImpl.Builder()
                .setRuns(runs.toIntOrNull() ?: 0)
                .setWickets(wickets.toIntOrNull() ?: 0)
                .setIsDeclared(declared)
                .apply {
                    if (overs.isNotEmpty()) {
                        // Overs arrive as "overs.balls": "12.3" sets 12 overs and 3 balls, "12"
                        // sets only the overs, and an unparsable part is dropped, shifting the
                        // rest left.
                        val oversIntList = overs.split(".").mapNotNull { it.toIntOrNull() }

                        oversIntList.firstOrNull()?.let { setOvers(it) }

                        if (oversIntList.size > 1) {
                            setBalls(oversIntList[1])
                        }
                    }
                }
                .build()
        }
    }

    override fun format(model: EventStatusModel): EventScore {
        // The inning side is the opposite of the serving side
        val serveSide = when (model.service) {
            TeamSide.HOME.sideId -> TeamSide.AWAY
            TeamSide.AWAY.sideId -> TeamSide.HOME
            else -> null
        }

        // A missing cricket type id is looked up as 0, and an unknown id ends in EMPTY_SCORE
        // before any result is read.
        val cricketType = CricketTypeImpl.getById(model.cricketTypeId ?: 0)
        if (cricketType == null) return EMPTY_SCORE

        val homeResult: (ResultType) -> String = { resultType -> model.getHomeResult(resultType) ?: ""}

        val awayResult: (ResultType) -> String = { resultType -> model.getAwayResult(resultType) ?: ""}

        // The first inning takes runs from PART_1, wickets from PART_2_EX and overs from
        // PART_1_EX; the second takes PART_2, PART_3_EX and PART_4_EX; both sides use the same
        // mapping.
        val finalResult =
            ResultDataImpl.Builder(cricketType)
                .setFirstInning((InningImpl.Builder(serveSide)
                    .setHomeTeam(
                        makeTeam(
                            homeResult,
                            ResultType.PART_1,
                            ResultType.PART_2_EX,
                            ResultType.PART_1_EX,
                            ResultType.CRICKET_DECLARED_FIRST_INNING
                        )
                    )
                    .setAwayTeam(
                        makeTeam(
                            awayResult,
                            ResultType.PART_1,
                            ResultType.PART_2_EX,
                            ResultType.PART_1_EX,
                            ResultType.CRICKET_DECLARED_FIRST_INNING
                        )
                    )
                    .build())
                )
                .setSecondInning((InningImpl.Builder(serveSide)
                    .setHomeTeam(
                        makeTeam(
                            homeResult,
                            ResultType.PART_2,
                            ResultType.PART_3_EX,
                            ResultType.PART_4_EX,
                            ResultType.CRICKET_DECLARED_SECOND_INNING,
                        )
                    )
                    .setAwayTeam(
                        makeTeam(
                            awayResult,
                            ResultType.PART_2,
                            ResultType.PART_3_EX,
                            ResultType.PART_4_EX,
                            ResultType.CRICKET_DECLARED_SECOND_INNING
                        )
                    )
                    .build())
                )
                .build()
        return getScore(model.stageId, finalResult)
    }

    private fun hasData(score: TeamScore) = score !== TeamScore.EMPTY_TEAM_SCORE
}
