/*
 * Runs the duel and cricket post parsers on an in-memory PostParserModel and checks the scores
 * they write back. Model serves home and away results from two maps keyed by ResultType and stores
 * whatever the parser sets. By default it is a finished match with service 0 and no cricket type,
 * so each test overrides only what its case needs. The tests cover a plain duel score, cricket
 * without a type, and finished and live cricket matches.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.EMPTY_CRICKET_SCORE
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventModelPostParserTest {

    /**
     * A ResultType missing from a map makes the getter return null, which is how a test leaves a
     * side without a result.
     */
    private class Model(
        private val home: Map<ResultType, String>,
        private val away: Map<ResultType, String>,
        override val stageId: Int = EventStage.Finished.id,
        override val service: Int = 0,
        override val cricketType: CricketType? = null,
    ) : PostParserModel {
        private var cricket: CricketScore? = null
        private var event: EventScore? = null
        /**
         * The inning starts as UNKNOWN until a parser sets it.
         */
        private var inning: InningPart = InningPart.UNKNOWN
        override val cricketScore: CricketScore? get() = cricket
        override val eventScore: EventScore? get() = event
        override val inningPart: InningPart get() = inning
        override fun getHomeResult(type: ResultType) = home[type]
        override fun getAwayResult(type: ResultType) = away[type]
        override fun setCricketScore(score: CricketScore?) { cricket = score }
        override fun setEventScore(score: EventScore?) { event = score }
        override fun setInningPart(part: InningPart) { inning = part }
    }

    @Test
    fun duelScoreIsTheCurrentResultOfEachSideInTheSportsSize() {
        // Only the home side has a CURRENT result. The expected Duel("2", "") shows that a missing
        // away result becomes an empty string.
        val model = Model(mapOf(ResultType.CURRENT to "2"), emptyMap())

        DuelEventModelPostParser(EventScore.Duel.ScoreType.DefaultS).parse(model)

        assertEquals(EventScore.Duel("2", "", EventScore.Duel.ScoreType.DefaultS), model.eventScore)
    }

    @Test
    fun cricketWithoutTypeWritesNothing() {
        // A PART_1 result is present, but with cricketType left null the parser writes neither
        // score.
        val model = Model(mapOf(ResultType.PART_1 to "120"), emptyMap())

        CricketEventModelPostParser().parse(model)

        assertNull(model.eventScore)
        assertNull(model.cricketScore)
    }

    @Test
    fun finishedCricketMatchGetsTheRunsOfItsInnings() {
        // Here stageId is finished, service is 1 and the type is T20. Only the PART_1 runs, 120
        // and 98, are checked, and only with contains, because the formatted text also carries the
        // other fields.
        val model = Model(
            home = mapOf(ResultType.PART_1 to "120", ResultType.PART_2_EX to "3", ResultType.PART_1_EX to "20.0"),
            away = mapOf(ResultType.PART_1 to "98", ResultType.PART_2_EX to "10", ResultType.PART_1_EX to "18.2"),
            service = 1,
            cricketType = CricketTypeImpl.T20,
        )

        CricketEventModelPostParser().parse(model)

        // The cast fails the test if the cricket parser wrote a score that is not a Duel.
        val score = model.eventScore as EventScore.Duel
        assertTrue(score.homeScore, score.homeScore.contains("120"))
        assertTrue(score.awayScore, score.awayScore.contains("98"))
        assertTrue(model.cricketScore != null)
    }

    @Test
    fun liveCricketMatchWithoutServiceHasNoBattingSideInTheDetail() {
        // A live match with the default service 0 and no away results must give
        // EMPTY_CRICKET_SCORE rather than null.
        val model = Model(
            home = mapOf(ResultType.PART_1 to "120", ResultType.PART_2_EX to "3", ResultType.PART_1_EX to "20.0"),
            away = emptyMap(),
            stageId = EventStage.Live.id,
            cricketType = CricketTypeImpl.T20,
        )

        CricketEventModelPostParser().parse(model)

        assertEquals(EMPTY_CRICKET_SCORE, model.cricketScore)
    }
}
