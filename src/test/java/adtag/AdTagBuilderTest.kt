/*
 * Checks that AdTagBuilder.build turns preroll, midroll and postroll ad data into timed breaks,
 * and that it returns null when there are no ads.
 */
package adtag

import ads.AdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdTagBuilderTest {

    private val offsets = Regex("timeOffset=\"([^\"]+)\"")

    @Test
    fun breaksArePlacedByKindAndMidrollPosition() {
        val vmap = AdTagBuilder.build(
            arrayOf(AdData.Preroll("https://ads.test/pre")),
            arrayOf(AdData.AdDataAtPositionMs(3_690_500, "https://ads.test/mid")),
            arrayOf(AdData.Postroll("https://ads.test/post")),
        )!!

        // 3_690_500 ms is 1 h, 1 min and 30.5 s, written as 01:01:30.500; the breaks come out in
        // preroll, midroll, postroll order.
        assertEquals(listOf("start", "01:01:30.500", "end"), offsets.findAll(vmap).map { it.groupValues[1] }.toList())
        assertEquals(3, Regex("<!\\[CDATA\\[https://ads.test/").findAll(vmap).count())
    }

    @Test
    fun noAdsGiveNoSchedule() {
        // A null array and an empty array both count as no ads.
        assertNull(AdTagBuilder.build(null, emptyArray(), null))
    }
}
