/*
 * Implements SpanFactory by turning a holder's background color into a new CustomSpanView, using
 * the context given at construction; every call creates a separate span object.
 */
package eu.ralravik.RalraVik_cz.view.util.span

import android.content.Context

import androidx.annotation.ColorInt

import eu.ralravik.RalraVik_cz.view.CustomSpanView

class CustomSpanFactory(private val context: Context): SpanFactory<CustomSpanFactory.CustomSpanStyleHolder> {
    override fun createSpan(dataHolder: CustomSpanStyleHolder): Any {
        return CustomSpanView(context, dataHolder.backgroundColor)
    }

    data class CustomSpanStyleHolder(@ColorInt val backgroundColor: Int)
}
