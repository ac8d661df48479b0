/*
 * Downloads a DASH MPD manifest and parses it into DashMetadata. parseUrl opens a GET connection
 * with the app's user agent and hands the stream to parseStream. parseStream walks the DOM Period
 * by Period, keeping only video and audio adaptation sets with their representations and cenc key
 * ids. parseStream lets parse errors escape, and parseUrl turns every failure into null.
 */
package media.dash

import android.content.Context
import app.playback.HttpConnector
import app.player.PlayerLog
import com.evnorix.ixvilin.utils.dash.DashMetadata
import com.evnorix.ixvilin.utils.dash.DashMetadata.Period.AdaptationItem.ContentProtection
import com.evnorix.ixvilin.utils.extensions.userAgent
import com.evnorix.ixvilin.utils.extensions.iterator
import org.w3c.dom.Attr
import org.xml.sax.SAXException
import java.io.IOException
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

public object DashParser {

    public fun parseUrl(
        context: Context,
        url: String
    ): DashMetadata? {
        var metadata: DashMetadata? = null
        try {
            val inputStream = HttpConnector.openConnection(
                url = url,
                requestProperties = listOf("User-Agent" to context.userAgent),
                requestMethod = "GET"
            ).inputStream
            // use closes the stream whether parsing succeeds or throws.
            metadata = inputStream.use { parseStream(it) }
        } catch (e: Exception) {
            // Network and read failures return null quietly. Any other Exception, such as
            // malformed XML or a missing attribute, is logged, and null is still returned because
            // metadata was never assigned.
            if (e is IOException) {
                return null
            }
            PlayerLog.error("DashParser", "parse(url: $url)", e)
        }
        return metadata
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    public fun parseStream(
        inputStream: InputStream
    ): DashMetadata {
        val manifestDocument = DocumentBuilderFactory.newInstance()
            .apply {
                // Manifests come from the network, so external entities are not resolved
                runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
                runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            }
            .newDocumentBuilder()
            .parse(inputStream)
        val manifestRoot = manifestDocument.documentElement

        val periods = mutableListOf<DashMetadata.Period>()
        // The factory is not namespace-aware, so tag and attribute names match literally, prefix
        // included; Period elements are found at any depth, and one without an id (optional in a
        // static MPD) gets an empty id.
        manifestRoot.getElementsByTagName("Period").iterator().forEach { periodNode ->
            val periodId = periodNode.attributes.getNamedItem("id")?.nodeValue ?: ""

            val adaptations = mutableListOf<DashMetadata.Period.AdaptationItem>()
            // Only direct children of the Period are examined, so AdaptationSet elements nested
            // deeper are ignored; text and comment nodes fail the name check.
            periodNode.childNodes.iterator().forEach adaptationSet@ { adaptationSetNode ->
                if (adaptationSetNode.nodeName != "AdaptationSet") return@adaptationSet
                // contentType wins; otherwise the part before the first slash of mimeType, e.g.
                // "video/mp4" gives "video".
                val contentTypeString =
                    (adaptationSetNode.attributes?.getNamedItem("contentType") as? Attr)?.value
                        ?: (adaptationSetNode.attributes?.getNamedItem("mimeType") as? Attr)
                            ?.value?.split('/')?.first()

                // Sets whose type resolves to anything but video or audio, or to nothing at all,
                // are dropped along with their children.
                val contentType = when (contentTypeString) {
                    "video" -> DashMetadata.Period.AdaptationItem.ContentType.VIDEO
                    "audio" -> DashMetadata.Period.AdaptationItem.ContentType.AUDIO
                    else -> return@adaptationSet
                }
                // A set without an id (optional, as on a Period) gets an empty id.
                val id = adaptationSetNode.attributes.getNamedItem("id")?.nodeValue ?: ""

                val contentProtections = mutableListOf<ContentProtection>()
                val representations = mutableListOf<DashMetadata.Period.AdaptationItem.Representation>()
                // Representation and ContentProtection are taken only as direct children of the
                // set; all other children are ignored.
                adaptationSetNode.childNodes.iterator().forEach { childNode ->
                    val nodeName = childNode.nodeName
                    when {
                        nodeName == "Representation" -> {
                            // id is read without a null check, so a Representation lacking it
                            // throws and the whole parse fails.
                            val representationId = childNode.attributes.getNamedItem("id").nodeValue

                            when (contentType) {
                                DashMetadata.Period.AdaptationItem.ContentType.VIDEO -> {
                                    // width and height must be present and be plain decimal
                                    // integers. A missing attribute or a value such as "1920.0"
                                    // throws and fails the parse.
                                    val width = childNode.attributes.getNamedItem("width").nodeValue.toInt()
                                    val height = childNode.attributes.getNamedItem("height").nodeValue.toInt()

                                    representations += DashMetadata.Period.AdaptationItem.Representation.Video(
                                        id = representationId,
                                        width = width,
                                        height = height,
                                    )
                                }

                                DashMetadata.Period.AdaptationItem.ContentType.AUDIO -> {
                                    representations += DashMetadata.Period.AdaptationItem.Representation.Audio(
                                        id = representationId
                                    )
                                }

                                else -> { }
                            }
                        }

                        nodeName == "ContentProtection" -> {
                            // Only ContentProtection elements whose value attribute is exactly
                            // "cenc" yield a key; the match is case-sensitive.
                            if (childNode.attributes.getNamedItem("value")?.nodeValue == "cenc") {
                                // Dashes are removed, then each pair of hex digits becomes one
                                // byte. For example, "0a-ff" gives "0aff", then 0x0A and 0xFF, and
                                // 0xFF is stored as -1. A missing attribute or a non-hex digit
                                // throws.
                                val kid = childNode.attributes.getNamedItem("cenc:default_KID")
                                    .nodeValue
                                    .replace("-", "")
                                    .chunked(2)
                                    .map { it.toInt(16).toByte() }
                                    .toByteArray()

                                contentProtections += ContentProtection.Senc(kid)
                            }
                        }
                    }
                }

                // Every accepted set is added, even one with no representations or protections.
                adaptations += DashMetadata.Period.AdaptationItem(
                    id = id,
                    contentType = contentType,
                    contentProtections = contentProtections,
                    representations = representations
                )
            }

            // Each Period is added even when it has no accepted sets, so its id still appears in
            // the result.
            periods += DashMetadata.Period(
                id = periodId,
                adaptations = adaptations
            )
        }

        return DashMetadata(periods)
    }
}
