package adtag

import ads.AdData
import java.util.Locale

/**
 * Builds the VMAP ad schedule the player's ads loader reads inline: one linear ad break per ad
 * tag, placed by the kind of [AdData].
 */
object AdTagBuilder {

    /**
     * Null when no ad is given at all, so the media plays without an ads loader.
     */
    fun build(preroll: Array<AdData>?, midrolls: Array<AdData>?, postroll: Array<AdData>?): String? {
        val ads = listOfNotNull(preroll, midrolls, postroll).flatMap { it.asList() }
        if (ads.isEmpty()) return null
        val breaks = ads.mapIndexed { index, ad ->
            val id = "break-${index + 1}"
            """  <vmap:AdBreak timeOffset="${timeOffset(ad)}" breakType="linear" breakId="$id">
    <vmap:AdSource id="$id" allowMultipleAds="false" followRedirects="true">
      <vmap:AdTagURI templateType="vast3"><![CDATA[${ad.adTagUrl}]]></vmap:AdTagURI>
    </vmap:AdSource>
  </vmap:AdBreak>"""
        }
        return """<?xml version="1.0" encoding="UTF-8"?>
<vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
${breaks.joinToString("\n")}
</vmap:VMAP>"""
    }

    /**
     * "start", "end", or the midroll position as HH:MM:SS.mmm.
     */
    private fun timeOffset(ad: AdData): String = when (ad) {
        is AdData.Preroll -> "start"
        is AdData.Postroll -> "end"
        is AdData.AdDataAtPositionMs -> {
            val ms = ad.positionMs.toLong()
            String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000)
        }
    }
}
