/*
 * Builds a styled, possibly clickable CharSequence by appending text fragments one by one. Each
 * fragment's tag maps to zero or more Android spans that cover exactly that fragment. Callers
 * append through appendText, then read styledText, which is the live builder itself rather than a
 * snapshot. hasClickableLink reports whether any URL span was added. clean resets the text, the
 * spans and the flag so one instance can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import eu.ralravik.multiplatform.util.text.TaggedText

class MPTaggedTextImpl(
    private val spanBuilder : SpannableStringBuilder = SpannableStringBuilder(),
    private val styleSpanFactory : (Int) -> StyleSpan = {
        StyleSpan(it)
    }
) : TaggedText {

    private fun appendSpan(text: String, vararg spans: Any) {

        // The start offset is taken before appending so each span covers only the new text; for
        // example, with "ab" already present, appending "cd" puts spans over 2..4.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops later appends from inheriting the style.
        val index = spanBuilder.length
        spanBuilder.append(text)
        spans.forEach {
            spanBuilder.setSpan(
                it,
                index,
                index + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun appendText(text: String, tag: String?, href: String?) {
        // Combined tags such as "bu" attach two spans to the same range, while "bi" uses a single
        // BOLD_ITALIC style. "br" ignores text and appends a space and a newline; a null or
        // unknown tag appends the text unstyled.
        when (tag) {
            "b" -> appendSpan(text, styleSpanFactory(Typeface.BOLD))
            "u" -> appendSpan(text, UnderlineSpan())
            "i" -> appendSpan(text, styleSpanFactory(Typeface.ITALIC))
            "s" -> appendSpan(text, StrikethroughSpan())
            "iu" -> appendSpan(text, styleSpanFactory(Typeface.ITALIC), UnderlineSpan())
            "bu" -> appendSpan(text, styleSpanFactory(Typeface.BOLD), UnderlineSpan())
            "bi" -> appendSpan(text, styleSpanFactory(Typeface.BOLD_ITALIC))
            "bs" -> appendSpan(text, styleSpanFactory(Typeface.BOLD), StrikethroughSpan())
            "is" -> appendSpan(text, styleSpanFactory(Typeface.ITALIC), StrikethroughSpan())
            "urlb" -> {
                // When href is null, the visible text itself becomes the link target.
                appendSpan(text, URLSpan(href ?: text), styleSpanFactory(Typeface.BOLD))
                hasClickableLink = true
            }
            "url" -> {
                appendSpan(text, URLSpan(href ?: text))
                hasClickableLink = true
            }
            "br" -> spanBuilder.append(" \n")

            else -> spanBuilder.append(text)
        }
    }

    // Once set by a URL tag, this stays true until clean is called, however much plain text
    // follows.
    override var hasClickableLink: Boolean = false

    override val styledText: CharSequence
        get() = spanBuilder

    fun clean() {
        spanBuilder.clear()
        // Clearing spans explicitly as well as the text ensures a reused builder starts with no
        // leftover styling.
        spanBuilder.clearSpans()
        hasClickableLink = false
    }
}
