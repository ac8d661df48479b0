/*
 * Fills the stage text view from an EventStageModel. Empty text hides the view. Any other text
 * shows the view and colours it by live state. Text without an apostrophe is set directly. Text
 * with an apostrophe is handed to the blink filler, together with the stage view and the
 * apostrophe's one-character range, after the old text is unregistered.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility

internal class EventStageFiller(private val blinkFiller: BlinkFiller) :
    ViewFiller<EventStageModel, EventStageViewHolder> {

    override fun fill(model: EventStageModel, viewHolder: EventStageViewHolder) {
        val stageText = model.stageText
        if (stageText.isEmpty()) {
            viewHolder.stageView.setVisibility(Visibility.GONE)
        } else {
            viewHolder.stageView.setVisibility(Visibility.VISIBLE)
            val blinkIndex = stageText.indexOf('\'')
            if (blinkIndex != -1) {
                val existingText = viewHolder.stageView.text
                // Re-registers only when the text has changed, ignoring case, so an unchanged
                // stage keeps its current blink registration.
                if (stageText.equals(existingText.toString(), true).not()) {
                    blinkFiller.unregister(existingText)
                    blinkFiller.register(
                        stageText,
                        blinkIndex,
                        blinkIndex + 1,
                        viewHolder.stageView
                    )
                }
            } else {
                blinkFiller.unregister(viewHolder.stageView.text)
                viewHolder.stageView.text = stageText
            }

            viewHolder.stageView.setTextColorRes(
                if (model.isLive) model.liveColorRes else model.defaultColorRes
            )
        }
    }
}
