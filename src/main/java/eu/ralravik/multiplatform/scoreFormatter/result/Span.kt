/*
 * Wraps non-empty text in live tags, e.g. "5" becomes <L>5</L>; empty text stays empty.
 */
package eu.ralravik.multiplatform.scoreFormatter.result

enum class Span(val tag: String) {
    SPAN_LIVE_START("<L>"),
    SPAN_LIVE_END("</L>");

    companion object {
        fun getFormatted(prepend: Span, append: Span, to: String): String {
            return if (to != "") "${prepend.tag}$to${append.tag}" else ""
        }
    }
}
