/*
 * Runs text bodies through FeedParser with DuelCommonFeedObjectFactory and checks the duel model
 * it builds: scores per side and result type, winner, features, signature and audio commentary
 * stream. Bodies are key÷value fields separated by ¬, with each record closed by ~ and the A1
 * record last, carrying the signature.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.StringReader

class DuelCommonFeedObjectFactoryTest {

    /**
     * Wraps the string in a JavaReader, the Reader type FeedParser.parse takes.
     */
    private fun parse(body: String) =
        FeedParser(DuelCommonFeedObjectFactory()).parse(JavaReader(StringReader(body)))

    @Test
    fun feedBodyFillsTheDuelModel() {
        // AG and AH give the current home and away scores, BA and BB give the first part's scores,
        // and AS÷2 comes out as an away winner.
        val model = parse(
            "AD÷1700000000¬AB÷2¬AC÷38¬DZ÷2¬AG÷2¬AH÷1¬BA÷1¬BB÷0¬AS÷2¬DX÷SU,XX¬QQ÷https://a/nl1e2.m3u8¬~A1÷abc¬~"
        )

        assertEquals(1700000000, model.startTime)
        assertEquals(2, model.eventStageTypeId)
        assertEquals(38, model.eventStageId)
        assertEquals("2", model.results[TeamSide.HOME]!![ResultType.CURRENT])
        assertEquals("1", model.results[TeamSide.AWAY]!![ResultType.CURRENT])
        assertEquals("0", model.results[TeamSide.AWAY]!![ResultType.PART_1])
        assertEquals(TeamSide.AWAY, model.winner)
        // An unknown feature id is skipped.
        assertEquals(setOf(FeatureType.SUMMARY), model.features)
        assertEquals("abc", model.metaData.sign)
        // the audio commentary's stream, which the header's headphones button plays
        assertEquals("https://a/nl1e2.m3u8", model.audioComments!!.defaultUrl)
    }

    @Test
    fun emptySignatureTrailerAndMissingWinner() {
        // With AS÷9 the winner is null, and an A1 field with no value leaves the sign as an empty
        // string.
        val model = parse("AD÷1¬AB÷1¬AC÷1¬DZ÷1¬AS÷9¬~A1÷¬~")

        assertEquals("", model.metaData.sign)
        assertNull(model.winner)
        assertTrue(model.isScheduled)
        // no QQ: no audio commentary, so the header shows no headphones button
        assertNull(model.audioComments)
    }
}
