/*
 * Turns cricket result data into display strings: a home-versus-away duel for event lists and a
 * runs and overs pair for a match detail. A MatchStatus<T> answers every status question, so the
 * class works with any match type T. Both entry points return an empty score when the status does
 * not fit or the data is the empty sentinel. Otherwise they format each TeamScore through the
 * resolvers of the format. getActualInning and teamOnBat together decide which score gets
 * playing-inning formatting and the live mark.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.Inning
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultData
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.EMPTY_CRICKET_SCORE
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ScoreHolder
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.FormatterResolver
import eu.ralravik.multiplatform.scoreFormatter.result.EMPTY_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.scoreFormatter.result.Span

class FormatterImpl<T>(private val matchStatusResolver: MatchStatus<T>) : Formatter<T> {
    /**
     * Scheduled matches show nothing, but finished matches still show both sides, unlike in
     * forDetail.
     */
    override fun forEventList(match: T, resultData: ResultData): EventScore {
        if (matchStatusResolver.isScheduled(match)) {
            return EMPTY_SCORE
        }

        if (resultData == ResultData.EMPTY_RESULT_DATA) {
            return EMPTY_SCORE
        }

        val homeScore = getTeamScore(match, resultData, TeamSide.HOME)
        val awayScore = getTeamScore(match, resultData, TeamSide.AWAY)
        return EventScore.Duel(homeScore, awayScore)
    }

    override fun forDetail(match: T, resultData: ResultData): CricketScore {
        // Detail shows only the score of the side currently batting, so finished matches are
        // excluded along with scheduled ones.
        if (matchStatusResolver.isFinished(match) || matchStatusResolver.isScheduled(match)) {
            return EMPTY_CRICKET_SCORE
        }

        if (resultData == ResultData.EMPTY_RESULT_DATA) {
            return EMPTY_CRICKET_SCORE
        }

        val inningPart = getActualInning(match, resultData)
        val inning = resultData.getInning(inningPart)

        // A null teamOnBat becomes the empty team-score sentinel, and the hasData check below then
        // turns that into an empty result.
        val teamOnBat = inning.teamOnBat?.let { inning.getTeamScore(it) } ?: TeamScore.EMPTY_TEAM_SCORE
        if (!hasData(teamOnBat)) {
            return EMPTY_CRICKET_SCORE
        }

        val resolver = resultData.type.formatterResolverForDetail
        val score = resolver.forPlayingInning().getFormatted(teamOnBat)

        if (hasLiveMark(match)) {
            return CricketScore(
                Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, score.runsAndWickets),
                Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, score.oversAndBalls)
            )
        } else {
            return CricketScore(score.runsAndWickets, score.oversAndBalls)
        }
    }

    /**
     * Takes the inning from the match status; when the status tells neither,
     * falls back to the inning that has data.
     */
    override fun getActualInning(match: T, resultData: ResultData): InningPart {
        return if (matchStatusResolver.isFirstInning(match)) {
            InningPart.FIRST
        } else if (matchStatusResolver.isSecondInning(match)) {
            InningPart.SECOND
        } else {
            findInningByData(resultData)
        }
    }

    /**
     * Chooses SECOND as soon as either side has a real score there, and otherwise FIRST, even when
     * the first inning is empty too.
     */
    private fun findInningByData(data: ResultData): InningPart {
        val secondInningPart = InningPart.SECOND
        return if (hasData(data.getInning(secondInningPart))) {
            secondInningPart
        } else {
            InningPart.FIRST
        }
    }

    /**
     * Joins the side's two inning parts: the parts "180" and "95/3" give "180 & 95/3". An empty
     * second part leaves only the first, and an empty first part with a non-empty second gives " &
     * 95/3".
     */
    private fun getTeamScore(match: T, data: ResultData, side: TeamSide): String {
        val scorePartOne = getScorePart(match, data, InningPart.FIRST, side)
        val scorePartTwo = getScorePart(match, data, InningPart.SECOND, side)

        // second inning has no score for this side
        if (scorePartTwo == "") {
            return scorePartOne
        } else {
            return "$scorePartOne & $scorePartTwo"
        }
    }

    private fun getScorePart(match: T, data: ResultData, part: InningPart, side: TeamSide): String {
        val inning = data.getInning(part)
        val inningTeamScore = inning.getTeamScore(side)

        // Only the sentinel counts as missing here; an all-zero score built by a builder passes
        // this check and is handled by isEmpty below.
        if (!hasData(inningTeamScore)) {
            return ""
        }
        val resolver = data.type.formatterResolverForEventList
        // Playing-inning formatting and the live mark apply only to the batting side, in the
        // inning that getActualInning reports as current.
        val onBat = side == inning.teamOnBat && part == getActualInning(match, data)

        // Finished matches and sides not batting use finished-inning formatting, except an
        // all-zero score, which renders as blank.
        val score = if (matchStatusResolver.isFinished(match) || !onBat) {
            if (inningTeamScore.isEmpty()) {
                ScoreHolder("", "")
            } else {
                resolver.forFinishedInning().getFormatted(inningTeamScore)
            }
        } else {
            resolver.forPlayingInning().getFormatted(inningTeamScore)
        }

        // A holder of "120/4" and "20.3" becomes "120/4 20.3"; a blank overs part adds no trailing
        // space.
        var scoreString = score.runsAndWickets
        if (score.oversAndBalls != "") {
            scoreString += " ${score.oversAndBalls}"
        }

        if (hasLiveMark(match) && onBat) {
            scoreString = Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, scoreString)
        }
        return scoreString
    }

    /**
     * Any one of these four in-progress states is enough for the live mark.
     */
    private fun hasLiveMark(match: T): Boolean {
        return matchStatusResolver.isFirstInning(match) ||
            matchStatusResolver.isSecondInning(match) ||
            matchStatusResolver.isLive(match) ||
            matchStatusResolver.isPause(match)
    }

    /**
     * An inning has data when it is not the empty sentinel and at least one side holds a score
     * that is not the sentinel.
     */
    private fun hasData(inning: Inning): Boolean {
        return (
            inning !== Inning.EMPTY_INNING &&
                (
                    hasData(inning.getTeamScore(TeamSide.HOME)) ||
                        hasData(inning.getTeamScore(TeamSide.AWAY))
                    )
            )
    }

    /**
     * Compares identity, so only the shared sentinel instance counts as missing data, not a score
     * that merely looks equal to it.
     */
    private fun hasData(score: TeamScore): Boolean {
        return score !== TeamScore.EMPTY_TEAM_SCORE
    }
}
