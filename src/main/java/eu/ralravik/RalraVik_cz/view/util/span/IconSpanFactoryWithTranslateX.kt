package eu.ralravik.RalraVik_cz.view.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.widget.TextView

/**
 * Makes the spans of a row of incident icons. Each icon is sized to the view's line height and
 * drawn in the middle of the line. Unless keepIconsApart is set, every icon after the first is
 * translated left by a quarter of its width, so the icons of a long row overlap. The text the span
 * covers (its label: the count of a grouped incident, or minutes) is drawn over the icon: small at
 * the top right corner (TEXT_TOP_RIGHT), or across its middle (TEXT_CENTERED). A blank label draws
 * no text.
 */
class IconSpanFactoryWithTranslateX @JvmOverloads constructor(
    private val textType: TextType = TextType.TEXT_TOP_RIGHT,
    private val keepIconsApart: Boolean = false,
) : TextViewWithIcon.IconSpanFactory {

    constructor(keepIconsApart: Boolean) : this(TextType.TEXT_TOP_RIGHT, keepIconsApart)

    enum class TextType {
        TEXT_TOP_RIGHT,
        TEXT_CENTERED
    }

    override fun make(view: TextView, icon: Drawable, index: Int, iconsTotal: Int): ImageSpan {
        val size = view.lineHeight
        // As with the default factory, the bounds are set on the drawable passed in.
        icon.setBounds(0, 0, size, size)
        val translateX = if (keepIconsApart || index == 0) 0 else -size / OVERLAP_DIVISOR
        return TranslatedIconSpan(icon, translateX, textType)
    }

    /**
     * The span's width is the icon's width plus translateX (a negative translateX makes it
     * narrower, so the next icon starts over this one), or the label's width when a centred label
     * is wider than the icon.
     */
    private class TranslatedIconSpan(
        drawable: Drawable,
        private val translateX: Int,
        private val textType: TextType
    ) : ImageSpan(drawable, ALIGN_BASELINE) {

        private fun label(text: CharSequence?, start: Int, end: Int): String =
            text?.subSequence(start, end)?.toString()?.trim() ?: ""

        private fun contentWidth(paint: Paint, label: String): Int {
            val iconWidth = drawable.bounds.width()
            if (textType != TextType.TEXT_CENTERED || label.isEmpty()) return iconWidth
            return maxOf(iconWidth, labelPaint(paint).measureText(label).toInt())
        }

        private fun labelPaint(paint: Paint): Paint = Paint(paint).apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            if (textType == TextType.TEXT_TOP_RIGHT) {
                textSize = paint.textSize * CORNER_TEXT_SCALE
                isFakeBoldText = true
            }
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // super fills fm from the drawable's height; only the width is changed here.
            super.getSize(paint, text, start, end, fm)
            return maxOf(0, contentWidth(paint, label(text, start, end)) + translateX)
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val image = drawable
            val bounds = image.bounds
            val label = label(text, start, end)
            val width = contentWidth(paint, label)
            // The icon is centred in the span's own width, then moved by translateX.
            val left = x + translateX + (width - bounds.width()) / 2f
            val iconTop = top + (bottom - top - bounds.height()) / 2f
            canvas.save()
            canvas.translate(left, iconTop - bounds.top)
            image.draw(canvas)
            canvas.restore()
            if (label.isEmpty()) return

            val textPaint = labelPaint(paint)
            val textHeight = textPaint.descent() - textPaint.ascent()
            if (textType == TextType.TEXT_CENTERED) {
                val baseline = iconTop + (bounds.height() - textHeight) / 2f - textPaint.ascent()
                canvas.drawText(label, x + translateX + width / 2f, baseline, textPaint)
            } else {
                val textWidth = textPaint.measureText(label)
                canvas.drawText(label, left + bounds.width() - textWidth / 2f, iconTop - textPaint.ascent() - textHeight / 2f, textPaint)
            }
        }
    }

    private companion object {
        const val OVERLAP_DIVISOR = 4
        const val CORNER_TEXT_SCALE = 0.6f
    }
}
