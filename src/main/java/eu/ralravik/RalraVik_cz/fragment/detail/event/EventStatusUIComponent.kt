/*
 * Renders an event's stage text and optional added time into two text views through an
 * EventStageViewHolder. Empty text hides the stage view. Otherwise the text is shown either
 * plainly or with a trailing apostrophe whose blinking is handled by a BlinkFiller, and the filler
 * is unregistered from the current text before different text is shown.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.widget.TextView

import eu.ralravik.RalraVik_cz.view.eventStage.spannable.BlinkFillerImpl
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.detail.header.stateFactory.EventStageViewState
import eu.ralravik.multiplatform.ui.view.Visibility
import eu.ralravik.multiplatform.ui.widgetFiller.BlinkFiller
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageViewHolder

class EventStatusUIComponent(
    view: TextView,
    addedTimeView: TextView,
    private val blinkFiller: BlinkFiller = BlinkFillerImpl()
): UIComponent<EventStageViewState, Nothing> {

    private val viewHolder = EventStageViewHolder(
        view.toMPTextView(),
        addedTimeView.toMPTextView()
    )

    override fun update(data: EventStageViewState) {
        // Null and empty text both hide the stage view and leave the added-time view as it was.
        val text = data.text ?: ""
        if (text.isEmpty()) viewHolder.stageView.setVisibility(Visibility.GONE)
        else {
            viewHolder.stageView.setVisibility(Visibility.VISIBLE)
            data.colorRes?.let {
                viewHolder.stageView.setTextColorRes(it)
            }
            if (data.canShowMinuteTicker) {
                // For example, text 45 becomes 45' with the ticker at index 2, so only that
                // apostrophe, range 2 to 3, blinks.
                val finalText = "$text'"
                val indexOfTicker = finalText.indexOf('\'')
                // Re-register the blinking ticker only when the shown text changes
                if (indexOfTicker != -1 && !finalText.equals(viewHolder.stageView.getText().toString(), ignoreCase = true)) {
                    val view = viewHolder.stageView.getText()
                    blinkFiller.unregister(view)
                    blinkFiller.register(
                        finalText,
                        indexOfTicker,
                        indexOfTicker + 1,
                        viewHolder.stageView
                    )
                }
            } else {
                blinkFiller.unregister(viewHolder.stageView.getText())
                viewHolder.stageView.setText(text)
            }
            // Shown as +N only for a positive value; null, zero or a negative value hides it, and
            // a missing added-time view skips both.
            data.addedTime?.takeIf { it > 0 }?.let {
                viewHolder.addedTime?.setText("+$it")
                viewHolder.addedTime?.setVisibility(Visibility.VISIBLE)
            } ?: kotlin.run {
                viewHolder.addedTime?.setVisibility(Visibility.GONE)
            }

        }
    }

}
