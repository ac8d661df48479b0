/*
 * URL-encodes text as UTF-8 with URLEncoder, so spaces become '+'.
 */
package eu.ralravik.multiplatform.util

import java.net.URLEncoder

object Url {
    fun encode(url: String): String = URLEncoder.encode(url, "utf-8")
}
