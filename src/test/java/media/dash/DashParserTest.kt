/*
 * Parses a small static MPD whose Period and AdaptationSet carry no id attributes and checks what
 * it yields: one video adaptation set with one 1280×720 representation and one content protection
 * entry. Each single() call fails the test if the parser yields more or fewer periods or
 * adaptation sets than the manifest holds.
 */
package media.dash

import com.evnorix.ixvilin.utils.dash.DashMetadata
import org.junit.Assert.assertEquals
import org.junit.Test

class DashParserTest {

    @Test
    fun aManifestWithoutTheOptionalIdsIsParsed() {
        // Period@id and AdaptationSet@id are optional in a static MPD.
        val manifest = """<?xml version="1.0" encoding="UTF-8"?>
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" type="static">
             <Period>
              <AdaptationSet contentType="video">
               <ContentProtection schemeIdUri="urn:mpeg:dash:mp4protection:2011" value="cenc" cenc:default_KID="00000000-0000-0000-0000-0000000000ff"/>
               <Representation id="v720" width="1280" height="720"/>
              </AdaptationSet>
             </Period>
            </MPD>"""

        val period = DashParser.parseStream(manifest.byteInputStream()).periods.single()

        val adaptation = period.adaptations.single()
        assertEquals(DashMetadata.Period.AdaptationItem.ContentType.VIDEO, adaptation.contentType)
        assertEquals(listOf(DashMetadata.Period.AdaptationItem.Representation.Video("v720", 1280, 720)), adaptation.representations)
        assertEquals(1, adaptation.contentProtections.size)
    }
}
