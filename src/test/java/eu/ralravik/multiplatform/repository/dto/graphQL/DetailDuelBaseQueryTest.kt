/*
 * Checks the path from a GraphQL JSON reply to the detail base model. parseJsonResponse reads the
 * text through DetailDuelBaseQuery's response adapter, and createModel maps the resulting data,
 * throwing when a side is missing. The helpers `participant` and `reply` build the JSON, so each
 * test only chooses which sides are present.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import com.apollographql.apollo3.api.parseJsonResponse
import eu.ralravik.multiplatform.repository.dto.DTOTransformToModelException
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DetailDuelBaseQueryTest {

    /**
     * One query instance serves both tests, since parsing a reply only needs the operation's
     * response adapter.
     */
    private val query = DetailDuelBaseQuery(eventId = "e1", projectId = 1)

    /**
     * Builds one EventParticipant with a single main player. `side` goes into type.side, and every
     * name, id and image path is built from `id`, so id "h" gives the player name "Player h".
     */
    private fun participant(id: String, side: String) = """
        {"__typename":"EventParticipant","id":"$id","name":"Team $id","type":{"side":"$side"},"drawItemWinner":false,
         "participants":[{"id":"p$id","participant":{"__typename":"Participant","id":"p$id","name":"Player $id",
           "threeCharName":"T$id","images":[{"path":"/img/$id.png","variantType":15,"fallback":"TEAM"}],"country":{"id":39}},
           "isMain":true,"rank":null,"types":[{"id":1}]}]}
    """

    /**
     * Joins the given participant objects with commas into one findEventById event. Passing only
     * one of them yields an event with a side missing.
     */
    private fun reply(vararg participants: String) = """
        {"data":{"findEventById":{"__typename":"Event","id":"e1","sportId":1,"settings":{"enabled":["IS_DUEL"]},
          "isLiveUpdateEvent":true,"eventRound":{"value":"Round 3"},
          "leagueNames":{"__typename":"LeagueNames","nameA":"ENGLAND:","nameC":"Premier League"},
          "eventParticipants":[${participants.joinToString(",")}],
          "tournamentStage":{"__typename":"TournamentStage","topLeagueKey":"1_198_dYlOSQOD","id":"ts1","isNational":false,
            "tournament":{"id":"t1","tournamentTemplate":{"id":"tt1","country":{"id":198}}},"view":{"headerFlagId":198}}}}}
    """

    @Test
    fun adapterReadsReplyIntoDetailBaseModel() {
        // `data!!` fails the test with a NullPointerException if the reply did not parse into
        // data.
        val data = query.parseJsonResponse(reply(participant("h", "HOME"), participant("a", "AWAY"))).data!!
        val model = data.createModel()

        assertEquals("e1", model.eventId)
        assertEquals(1, model.sportId)
        assertEquals("Premier League", model.league.name)
        assertEquals("Round 3", model.league.round)
        assertEquals(198, model.league.headerFlagId)
        // IS_DUEL in settings.enabled turns into isDuel, while isNational comes from
        // tournamentStage and is false here.
        assertTrue(model.settings.isDuel)
        assertFalse(model.settings.isNational)
        // With HOME listed before AWAY in the reply, the model lists the sides in that same order.
        assertEquals(listOf(TeamSide.HOME, TeamSide.AWAY), model.eventParticipants.map { it.side })
        assertEquals("Player h", model.eventParticipants[0].participants[0].name)
        assertEquals(39, model.eventParticipants[0].participants[0].countryId)
    }

    @Test
    fun missingHomeOrAwayParticipantFails() {
        val noHome = query.parseJsonResponse(reply(participant("a", "AWAY"))).data!!
        val noAway = query.parseJsonResponse(reply(participant("h", "HOME"))).data!!

        // Parsing still succeeds with one side absent; only createModel throws, and its message
        // names the absent side.
        assertEquals("HOME event participant not found", assertThrows(DTOTransformToModelException::class.java) { noHome.createModel() }.message)
        assertEquals("AWAY event participant not found", assertThrows(DTOTransformToModelException::class.java) { noAway.createModel() }.message)
    }
}
