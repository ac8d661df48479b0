/*
 * Parses a head-to-head feed with EventH2HObjectFactory into tabs (KA), groups (KB) and matches
 * (KC records), then checks titles, winners, results and the signature.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.feed.FeedParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.StringReader

class EventH2HObjectFactoryTest {

    private fun parse(body: String) =
        FeedParser(EventH2HObjectFactory()).parse(JavaReader(StringReader(body)))

    @Test
    fun groupsKeepTheirMatchesWithTheWinnerMarked() {
        // A trailing * on a KJ name marks the home side as winner and is dropped from the name. KU
        // gives the home result, and KN gives the icon type, "w" or "d" here.
        val model = parse(
            "KA÷Overall¬~KB÷Last matches: A¬~KC÷100¬KP÷m1¬AC÷3¬KJ÷A*¬KK÷B¬KU÷2¬KT÷1¬KN÷w¬~" +
                "KC÷200¬KP÷m2¬AC÷3¬KJ÷C¬KK÷A¬KU÷1¬KT÷1¬KN÷d¬~KB÷Head-to-head matches¬~KC÷100¬KP÷m1¬AC÷3¬KJ÷A*¬KK÷B¬KU÷2¬KT÷1¬~A1÷s1¬~"
        )

        val tab = model.tabs.single()
        assertEquals("Overall", tab.title)
        assertEquals(listOf("Last matches: A", "Head-to-head matches"), tab.children.map { it.title })
        // Destructuring takes the first group's first two matches in feed order.
        val (won, drawn) = tab.children[0].events
        assertEquals("A" to "B", won.homeParticipant.name to won.awayParticipant.name)
        assertTrue(won.homeParticipant.isWinner)
        assertFalse(won.awayParticipant.isWinner || drawn.homeParticipant.isWinner || drawn.awayParticipant.isWinner)
        assertEquals(listOf("w", "d"), tab.children[0].events.map { it.wlIconType })
        assertEquals("2", won.homeParticipant.result)
        assertEquals("s1", model.metaData.sign)
    }

}
