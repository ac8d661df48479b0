package eu.ralravik.multiplatform.repository.url

import eu.ralravik.multiplatform.util.Url
import okio.ByteString.Companion.encodeUtf8

/**
 * Hex output holds only 0-9 and a-f, whatever the url contains.
 */
object TwitterUrlFactory {
    // Hex form of the encoded url, followed by the flag as "1" or "0".
    fun getFeedUrl(url: String, enabled: Boolean): String =
        "nst_" + Url.encode(url).encodeUtf8().hex() + "_" + if (enabled) "1" else "0"
}
