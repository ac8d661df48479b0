package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view that makes spanned text fit its width: first the parts marked hideable
 * (icons after the first, see TextViewWithIconImpl) are dropped from the end, then the part marked
 * with the ellipsis-end span (a name) is cut and ends with an ellipsis. Plain text is shown as set.
 */
class TextViewSpannableTrim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence? = null
    private var settingTrimmedText = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!settingTrimmedText) {
            fullText = text
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val source = fullText
        if (source is Spanned && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
            val trimmed = trim(source, available)
            if (trimmed.toString() != text.toString()) {
                settingTrimmedText = true
                setText(trimmed, BufferType.SPANNABLE)
                settingTrimmedText = false
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun fits(text: CharSequence, available: Int) = Layout.getDesiredWidth(text, paint) <= available

    private fun trim(source: Spanned, available: Int): CharSequence {
        if (available <= 0 || fits(source, available)) {
            return source
        }
        val builder = SpannableStringBuilder(source)
        // Hideable parts go from the last one backwards.
        val hideables = builder.getSpans(0, builder.length, HideableSpan::class.java)
            .sortedByDescending { builder.getSpanStart(it) }
        for (span in hideables) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.delete(start, end)
            if (fits(builder, available)) {
                return builder
            }
        }
        val ellipsisSpan = builder.getSpans(0, builder.length, EllipsisEndSpan::class.java).firstOrNull()
            ?: return builder
        val start = builder.getSpanStart(ellipsisSpan)
        var end = builder.getSpanEnd(ellipsisSpan)
        builder.insert(end, ELLIPSIS)
        // Characters before the ellipsis are cut until the text fits or the part is used up.
        while (end > start && !fits(builder, available)) {
            builder.delete(end - 1, end)
            end--
        }
        return builder
    }

    /**
     * Marks text that may be dropped when the view is too narrow.
     */
    private class HideableSpan

    /**
     * Marks the text that is cut and ends with an ellipsis when the view is too narrow.
     */
    private class EllipsisEndSpan

    companion object {
        private const val ELLIPSIS = "\u2026"

        /**
         * The label, marked to be cut with an ellipsis when the view is too narrow.
         */
        @JvmStatic
        fun ellipsizeText(label: String): CharSequence {
            val spannable = SpannableString(label)
            spannable.setSpan(EllipsisEndSpan(), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

        @JvmStatic
        fun setHideableSpan(builder: SpannableStringBuilder, start: Int, end: Int) {
            builder.setSpan(HideableSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun getEllipsisEndSpan(): Any = EllipsisEndSpan()
    }
}
