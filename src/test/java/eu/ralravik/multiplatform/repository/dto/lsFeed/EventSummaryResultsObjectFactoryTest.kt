/*
 * Runs summary feed bodies through EventSummaryResultsObjectFactory in both of its modes. In
 * incidents mode it builds one flat list of period headers and incidents; in table mode it builds
 * part results per side. The match information rows are checked as well.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.IncidentModel.Header
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.IncidentModel.Incident
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.MatchInfoType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.StringReader

/**
 * The summary feed of a match (df_sui_) as the detail's summary tab reads it: halves, incidents by minute with their
 * sub-incidents, and the match information.
 */
class EventSummaryResultsObjectFactoryTest {

    /**
     * `incidents` picks the mode: true gives EventSummaryResults.Incidents and false gives
     * TableResults, as the casts in the tests require.
     */
    private fun parse(incidents: Boolean, body: String) =
        FeedParser(EventSummaryResultsObjectFactory(incidents)).parse(JavaReader(StringReader(body)))

    @Test
    fun incidentsFeedGivesHalvesAndIncidentsWithTheirSubIncidents() {
        // An AC record opens a period with its IG and IH scores. Each IA record is one incident,
        // with IA÷1 read as home and IA÷2 as away. Any IE/IF pair after the first one in the same
        // record becomes a sub-incident of that incident.
        val summary = parse(
            true,
            "AC÷1st Half¬IG÷1¬IH÷0¬~" +
                "IA÷1¬IB÷23'¬IE÷3¬IF÷Keel T.¬INX÷1¬IOX÷0¬IE÷8¬IF÷Reef M.¬~" +
                "IA÷2¬IB÷38'¬IE÷1¬IF÷Brook D.¬~" +
                "AC÷2nd Half¬IG÷1¬IH÷1¬~" +
                "IA÷1¬IB÷61'¬IE÷6¬IF÷Sail P.¬IE÷7¬IF÷Mast A.¬~A1÷s1¬~",
        )

        // Headers and incidents share one list in feed order, so the filters split them apart
        // again.
        val list = (summary.results as EventSummaryResults.Incidents).list
        assertEquals(listOf(Header("1st Half", "1", "0"), Header("2nd Half", "1", "1")), list.filterIsInstance<Header>())
        // Destructuring needs at least three incidents and relies on their feed order: goal, card,
        // substitution.
        val (goal, card, substitution) = list.filterIsInstance<Incident>()
        // INX and IOX supply the goal's home and away score as the strings "1" and "0".
        assertEquals(listOf(EventIncidentType.GOAL, TeamSide.HOME, "23'", "Keel T.", "1", "0"),
            listOf(goal.type, goal.side, goal.time, goal.participantName, goal.homeScore, goal.awayScore))
        assertEquals(listOf(EventIncidentType.ASSISTANCE to "Reef M."), goal.subIncidents.map { it.type to it.participantName })
        assertEquals(listOf(EventIncidentType.YELLOW_CARD, TeamSide.AWAY, "Brook D."), listOf(card.type, card.side, card.participantName))
        assertEquals(emptyList<Incident>(), card.subIncidents)
        // The player going off is the incident; the substitute coming on is its sub-incident.
        assertEquals(EventIncidentType.SUBSTITUTION_OUT to "Sail P.", substitution.type to substitution.participantName)
        assertEquals(listOf(EventIncidentType.SUBSTITUTION_IN to "Mast A."), substitution.subIncidents.map { it.type to it.participantName })
        assertEquals("s1", summary.metaData.sign)
    }

    @Test
    fun matchInformationPutsTheRefereeFirstAndSkipsUntypedValues() {
        val summary = parse(
            true,
            "MIV÷no type yet¬~MIT÷VEN¬MIV÷Harbour Park¬~MIT÷ATT¬MIV÷12 400¬~MIT÷REF¬MIV÷Alma Whistle¬~MIT÷RCO¬MIV÷901¬~",
        )

        assertEquals(
            listOf(
                EventSummaryResults.MatchInfo.Row(MatchInfoType.REFEREE, "Alma Whistle", 901),
                EventSummaryResults.MatchInfo.Row(MatchInfoType.VENUE, "Harbour Park"),
                EventSummaryResults.MatchInfo.Row(MatchInfoType.ATTENDANCE, "12 400"),
            ),
            summary.matchInfo.rows,
        )
    }

    @Test
    fun tableModeReadsPartResultsAndIgnoresIncidentKeys() {
        // With incidents off, BA and BB fill PART_1, and the IA record's keys add nothing to the
        // results.
        val summary = parse(false, "BA÷1¬BB÷0¬IA÷1¬IB÷23'¬IE÷3¬IF÷Keel T.¬~")

        val table = summary.results as EventSummaryResults.TableResults
        assertEquals("1" to "0", table.results[TeamSide.HOME]!![ResultType.PART_1] to table.results[TeamSide.AWAY]!![ResultType.PART_1])
    }
}
