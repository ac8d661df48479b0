/*
 * Renders a stream button model onto a Button. When the model is visible and has text, it maps the
 * color style to a text color and background drawable. It then applies the enabled state, text,
 * tinted icon, colors and visibility; otherwise it hides the button.
 */
package eu.ralravik.multiplatform.ui.detail.header.streamButton

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Button
import eu.ralravik.multiplatform.ui.view.Visibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StreamButtonFillerImpl : ViewFiller<StreamButtonModel, Button>, KoinComponent {
    private val resources: Resources by inject()

    override fun fill(model: StreamButtonModel, viewHolder: Button) {
        // An empty text hides the button even when the model reports visible, so a blank button is
        // never shown.
        if (model.isVisible && model.text.isNotEmpty()) {
            val (textColor, backgroundColor) = when (model.colorStyle) {
                StreamButtonModel.ColorStyle.DEFAULT ->
                    resources.color.stream_button_text_white to resources.drawable.stream_button_bg_dark
                StreamButtonModel.ColorStyle.INFO ->
                    resources.color.stream_button_text_grey to resources.drawable.stream_button_bg_white
                StreamButtonModel.ColorStyle.LIVE ->
                    resources.color.stream_button_text_white to resources.drawable.stream_button_bg_red
            }

            viewHolder.setEnabled(model.isEnabled)
            viewHolder.setText(model.text)
            // The icon is tinted with the same color resource as the label, so the two always
            // match.
            viewHolder.setColoredLeftIcon(model.iconId, textColor)
            viewHolder.setTextColorRes(textColor)
            viewHolder.setBackgroundDrawableRes(backgroundColor)
            viewHolder.setVisibility(Visibility.VISIBLE)
        } else {
            viewHolder.setVisibility(Visibility.GONE)
        }
    }
}
