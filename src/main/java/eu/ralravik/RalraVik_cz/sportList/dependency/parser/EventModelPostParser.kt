/*
 * Turns the raw home and away results of a parsed event, read through PostParserModel, into
 * display scores written back to the same model. The duel parser copies the current results into a
 * duel event score. The cricket parser builds two innings per side from part results and hands
 * them, with the model, to a formatter that reads the match state from the stage id. It then
 * writes three values from that one formatter input: the cricket score, the event score and the
 * inning part.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser

import eu.ralravik.multiplatform.EventStage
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
import eu.ralravik.multiplatform.scoreFormatter.cricket.Formatter
import eu.ralravik.multiplatform.scoreFormatter.cricket.FormatterImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.MatchStatus
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultDataImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScoreImpl
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

/**
 * Runs after an event's results are parsed and writes the scores the event shows: its event
 * score and, for cricket, the cricket score and the inning being played.
 */
interface EventModelPostParser {

    fun parse(model: PostParserModel)
}

/**
 * The current result of each side, in the size the sport's scores use.
 */
class DuelEventModelPostParser(
    private val scoreType: EventScore.Duel.ScoreType = EventScore.Duel.ScoreType.DefaultM
) : EventModelPostParser {

    /**
     * Missing current results become empty strings, so a duel score object is always set, never
     * null.
     */
    override fun parse(model: PostParserModel) {
        model.setEventScore(
            EventScore.Duel(
                model.getHomeResult(ResultType.CURRENT).orEmpty(),
                model.getAwayResult(ResultType.CURRENT).orEmpty(),
                scoreType
            )
        )
    }
}

/**
 * Builds both innings of each team from the part results (runs, wickets, overs and the declared
 * flag) and formats them with the event's cricket type. Without a cricket type nothing is written.
 * The batting side of an inning is the side opposite the serving one.
 */
class CricketEventModelPostParser : EventModelPostParser {

    /**
     * The formatter learns the match state only by comparing the model's stage id with each
     * EventStage id; a stage id matching none of them answers false to every check.
     */
    private val formatter: Formatter<PostParserModel> = FormatterImpl(object : MatchStatus<PostParserModel> {
        override fun isLive(model: PostParserModel) = model.stageId == EventStage.Live.id
        override fun isFinished(model: PostParserModel) = model.stageId == EventStage.Finished.id
        override fun isFirstInning(model: PostParserModel) = model.stageId == EventStage.FirstInn.id
        override fun isSecondInning(model: PostParserModel) = model.stageId == EventStage.SecondInn.id
        override fun isPause(model: PostParserModel) = model.stageId == EventStage.Paused.id
        override fun isScheduled(model: PostParserModel) = model.stageId == EventStage.Scheduled.id
    })

    override fun parse(model: PostParserModel) {
        // An event without a cricket type returns before anything is set, so any cricket score,
        // event score and inning part already on the model stay as they were.
        val type = model.cricketType ?: return
        // service holds the side id of the serving team; e.g. service equal to HOME's side id
        // makes AWAY the batting side given to both inning builders, and any other value gives
        // null.
        val side = when (model.service) {
            TeamSide.HOME.sideId -> TeamSide.AWAY
            TeamSide.AWAY.sideId -> TeamSide.HOME
            else -> null
        }
        // Both readers turn a missing result into an empty string, which makeTeam treats as
        // absent.
        val home: (ResultType) -> String = { model.getHomeResult(it).orEmpty() }
        val away: (ResultType) -> String = { model.getAwayResult(it).orEmpty() }
        // Part mapping per inning: the first takes runs from PART_1, wickets from PART_2_EX and
        // overs from PART_1_EX; the second takes runs from PART_2, wickets from PART_3_EX and
        // overs from PART_4_EX.
        val resultData = ResultDataImpl.Builder(type)
            .setFirstInning(
                InningImpl.Builder(side)
                    .setHomeTeam(makeTeam(home, PART_1, PART_2_EX, PART_1_EX, CRICKET_DECLARED_FIRST_INNING))
                    .setAwayTeam(makeTeam(away, PART_1, PART_2_EX, PART_1_EX, CRICKET_DECLARED_FIRST_INNING))
                    .build()
            )
            .setSecondInning(
                InningImpl.Builder(side)
                    .setHomeTeam(makeTeam(home, PART_2, PART_3_EX, PART_4_EX, CRICKET_DECLARED_SECOND_INNING))
                    .setAwayTeam(makeTeam(away, PART_2, PART_3_EX, PART_4_EX, CRICKET_DECLARED_SECOND_INNING))
                    .build()
            ).build()
        // All three outputs come from the same model and result data: one form for the detail, one
        // for event lists, plus the inning in play.
        model.setCricketScore(formatter.forDetail(model, resultData))
        model.setEventScore(formatter.forEventList(model, resultData))
        model.setInningPart(formatter.getActualInning(model, resultData))
    }

    /**
     * Overs come as "overs.balls"; only a declared value of 1 marks a declaration.
     */
    private fun makeTeam(
        resultOf: (ResultType) -> String,
        runsType: ResultType, wicketsType: ResultType, oversType: ResultType, declaredType: ResultType
    ): TeamScore {
        val wickets = resultOf(wicketsType)
        val runs = resultOf(runsType)
        val overs = resultOf(oversType)
        // With no runs, wickets or overs the team is the shared EMPTY_TEAM_SCORE rather than 0
        // runs for 0 wickets; a declared flag on its own does not count.
        if (wickets.isEmpty() && runs.isEmpty() && overs.isEmpty()) {
            return TeamScore.EMPTY_TEAM_SCORE
        }
        // Unparsable runs or wickets fall back to 0; e.g. runs "" with overs "3" gives 0 runs and
        // 3 overs.
        val builder = TeamScoreImpl.Builder()
            .setRuns(runs.toIntOrNull() ?: 0)
            .setWickets(wickets.toIntOrNull() ?: 0)
            .setIsDeclared(resultOf(declaredType).toIntOrNull() == 1)
        // Pieces that are not integers are dropped before indexing: "12.4" gives overs 12 and
        // balls 4, "12" gives only overs, and "x.4" leaves [4], so 4 is set as the overs.
        val parts = overs.split(".").mapNotNull { it.toIntOrNull() }
        if (parts.isNotEmpty()) {
            builder.setOvers(parts[0])
            if (parts.size > 1) {
                builder.setBalls(parts[1])
            }
        }
        return builder.build()
    }
}
