/*
 * Fluent wrapper over a SpannableStringBuilder that appends text segments and can cover just the
 * appended segment with spans. build returns the same underlying builder instance it has been
 * appending to.
 */
package eu.ralravik.RalraVik_cz.view

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

class SpannedTextBuilder private constructor(
    private val spannedText: SpannableStringBuilder
) {

    fun appendSpan(text: String, vararg spans: Any): SpannedTextBuilder {
        // The start is captured before appending, so appending "ab" after 3 characters spans 3 to
        // 5. The exclusive flags keep later appended text outside the span.
        val start = spannedText.length
        spannedText.append(text)
        spans.forEach {
            spannedText.setSpan(
                it, start, start + text.length, SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    fun append(text: String): SpannedTextBuilder {
        spannedText.append(text)
        return this
    }

    fun build(): SpannableStringBuilder {
        return spannedText
    }

    class Factory {
        fun createBuilder(
            spannedText: SpannableStringBuilder = SpannableStringBuilder()
        ) = SpannedTextBuilder(spannedText)
    }
}
