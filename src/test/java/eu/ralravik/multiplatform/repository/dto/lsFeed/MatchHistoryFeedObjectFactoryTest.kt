/*
 * Parses a point-by-point history feed with MatchHistoryFeedObjectFactory into one tab of set
 * groups. Each group holds rows with the game score, the server and the lost serve, and each row's
 * points are split out of its HL field.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.FeedParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.StringReader

class MatchHistoryFeedObjectFactoryTest {

    private fun parse(body: String) =
        FeedParser(MatchHistoryFeedObjectFactory()).parse(JavaReader(StringReader(body)))

    @Test
    fun rowsCarryTheirScoreServiceAndEachPointOfTheGame() {
        // HG÷1 comes out as HOME serving and HH÷2 as AWAY losing serve. HL holds the game's points
        // as comma-separated home:away scores.
        val model = parse(
            "HA÷Match¬~HB÷Set 1¬~HC÷1¬HE÷0¬HG÷1¬HL÷15:0, 30:0, 40:0¬~HB÷Set 2¬~HC÷0¬HE÷1¬HG÷2¬HH÷2¬HL÷0:15, 40:40 |B1|¬~A1÷f00¬~"
        )

        val groups = model.tabs.single().children
        assertEquals(listOf("Set 1", "Set 2"), groups.map { it.title })
        val first = groups[0].rows.single()
        assertEquals("1" to "0", first.homeScore to first.awayScore)
        assertEquals(ParticipantType.HOME, first.serving)
        assertEquals(listOf("15" to "0", "30" to "0", "40" to "0"), first.gameHistory.map { it.homeScore to it.awayScore })
        // the text after a point's score (a break point's mark) stays with that point
        val second = groups[1].rows.single()
        assertEquals(ParticipantType.AWAY, second.lostServe)
        // The break point's text comes back with a trailing comma, "|B1|,", so any change in how
        // HL is split shows up here.
        assertEquals("|B1|,", second.gameHistory.last().extraText)
        assertEquals("f00", model.metaData.sign)
    }
}
