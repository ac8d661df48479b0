/*
 * Turns text holding one [mark]...[/mark] pair into a SpannableString with the tags removed and
 * styling applied to the enclosed text. The public methods differ only in which spans they pass:
 * bold, a coloured clickable link, or both. Each one delegates to one private method that finds
 * the tags, strips them and applies every span over the same range.
 */
package eu.ralravik.RalraVik_cz.utils.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject

class TextLinker @Inject constructor() {


    /**
     * Only the first start tag is used, and the end tag is searched after it. If either tag is
     * missing, or the end tag comes only before the start tag, the method throws
     * IllegalArgumentException.
     */
    private fun getTextWithCharacterStyle(markupText: String, linkMark: String,
                                          span: Array<CharacterStyle>): SpannableString {
        val startMark = "[$linkMark]"
        val start = markupText.indexOf(startMark)
        val end = markupText.indexOf("[/$linkMark]", start + 1)

        if (start == -1 || end == -1) {
            throw IllegalArgumentException("Mark $linkMark not found in provided text")
        }

        // Every occurrence of both tags is removed, but only the first pair is styled.
        val cleanText = markupText
            .replace(startMark, "")
            .replace("[/$linkMark]", "")

        val clickableText = SpannableString(cleanText)

        // The start index is still valid after stripping, since no text before it changed. The end
        // index moves left by the start tag's length. For "Go [a]here[/a]", start is 3 and end is
        // 10, so the span covers 3..7, which is "here" in "Go here".
        span.forEach {
            clickableText.setSpan(
                it, start, end - startMark.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return clickableText
    }

    private fun getBoldSpan(): CharacterStyle = StyleSpan(Typeface.BOLD)

    /**
     * The colour is resolved with the context's theme on every draw. super.updateDrawState applies
     * the default link colour and underline, so only the colour is replaced here and the underline
     * stays.
     */
    private fun getClickableSpan(click: () -> Unit, linkColorResId: Int, context: Context): ClickableSpan {
        return object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val color = ResourcesCompat.getColor(context.resources, linkColorResId, context.theme)
                ds.color = color
            }

            override fun onClick(widget: View) = click.invoke()
        }
    }


    fun getBoldLink(markupText: String, linkMark: String, linkColorResId: Int, context: Context, click: () -> Unit = {} ): SpannableString {
        return getTextWithCharacterStyle(markupText, linkMark, arrayOf(
            getBoldSpan(),
            getClickableSpan(click, linkColorResId, context)
        ))
    }

    fun getTextWithBoldHighlight(markupText: String, linkMark: String): SpannableString {
        return getTextWithCharacterStyle(markupText, linkMark, arrayOf(
            getBoldSpan()
        ))
    }

    @JvmOverloads
    fun getTextWithLink(markupText: String, linkMark: String, linkColorResId: Int, context: Context, click: () -> Unit = {} ): SpannableString {
        return getTextWithCharacterStyle(markupText, linkMark, arrayOf(
            getClickableSpan(click, linkColorResId, context)
        ))
    }
}
