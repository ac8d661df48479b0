/*
 * Turns an HTML string into plain text, picking the Html.fromHtml overload that suits the given
 * SDK level.
 */
package eu.ralravik.news.wrapper

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html

class HtmlWrapper(private val sdkVersion: Int = Build.VERSION.SDK_INT)  {
    @SuppressLint("NewApi")
    fun encode(urlParam: String): String {
        // From N on, the flag-taking overload is used with legacy mode.
        return if (sdkVersion >= Build.VERSION_CODES.N) {
            Html.fromHtml(urlParam, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(urlParam).toString()
        }
    }
}
