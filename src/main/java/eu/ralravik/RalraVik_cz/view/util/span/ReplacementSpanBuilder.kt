/*
 * Replaces every literal occurrence of a holder's text in a SpannableStringBuilder with its
 * translation and covers each replacement with a span from the given factory. Matches are found in
 * a String snapshot taken before any change, so each position is shifted by the length change of
 * the earlier replacements.
 */
package eu.ralravik.RalraVik_cz.view.util.span

import android.text.SpannableStringBuilder
import android.text.Spanned

import java.util.regex.Pattern

object ReplacementSpanBuilder {

    /**
     * Will replace all patterns in builder without changing index of previous parts
     */
    fun addSpannedPoint(
            builder: SpannableStringBuilder,
            holder: SpanPropertiesHolder?,
            spanFactory: SpanFactory<in Any>
    ) {
        if (holder == null) {
            return
        }

        val (_, _, resolvedTranslation, dataHolder) = holder

        val matcher = holder.pattern.matcher(builder.toString())
        var blanksCount = 0

        while (matcher.find()) {
            // Example: "{x}" (length 3) replaced by "A" gives a lengthDiff of 2, so a second match
            // at snapshot offset 10 lands at builder offset 8.
            val lengthDiffForCurrentLoop = blanksCount * holder.lengthDiff
            val matcherStart = matcher.start() - lengthDiffForCurrentLoop
            val matcherEnd = matcher.end() - lengthDiffForCurrentLoop

            builder.replace(
                    matcherStart,
                    matcherEnd,
                    resolvedTranslation
            )

            builder.setSpan(
                    spanFactory.createSpan(dataHolder),
                    matcherStart,
                    matcherStart + resolvedTranslation.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            blanksCount++
        }
    }

    data class SpanPropertiesHolder(
            val identifier: Int,
            internal val unescapedRegex: String,
            internal val resolvedTranslation: String,
            internal val dataHolder: Any
    ) {
        /**
         * Escaping makes the text match literally, so regex symbols in it have no special meaning.
         */
        internal val pattern: Pattern = Pattern.compile(Regex.escape(unescapedRegex))
        internal val lengthDiff = unescapedRegex.length - resolvedTranslation.length
    }
}
