/*
 * Attaches a BlinkingTextSpan to text and detaches it again for a multiplatform TextView. register
 * copies the text into a SpannableString, spans start until end with a weak reference to the view,
 * and sets the result on that view. unregister acts only on SpannedString input.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.spannable

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import eu.ralravik.RalraVik_cz.view.eventStage.BlinkingTextSpan
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.widgetFiller.BlinkFiller
import java.lang.ref.WeakReference

class BlinkFillerImpl : BlinkFiller {

    override fun register(text: CharSequence, start: Int, end: Int, view: TextView) {
        val spannable = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading over text inserted at either
        // edge.
        spannable.setSpan(BlinkingTextSpan(WeakReference(view)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(spannable)
    }

    override fun unregister(text: CharSequence) {
        if (text is SpannedString) {
            val spans: Array<BlinkingTextSpan<*>> = text.getSpans(0, text.length, BlinkingTextSpan::class.java)
            // With no span found, nothing happens; otherwise only the first one is unregistered.
            spans.takeIf { it.isNotEmpty() }?.get(0)?.unregister()
        }
    }
}
