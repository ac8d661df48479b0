/*
 * Shows a text view with its text colour and background drawable from a Model. Empty, or a Model
 * whose text is null or empty, hides the view as GONE.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.Visibility

internal class TextWithBackgroundFiller : ViewFiller<TextWithBackgroundModel, TextView> {
    override fun fill(
        model: TextWithBackgroundModel,
        viewHolder: TextView
    ) {
        if (model !is TextWithBackgroundModel.Model || model.text.isNullOrEmpty()) {
            viewHolder.setVisibility(Visibility.GONE)
            return
        }
        // Made visible again because an earlier fill may have set it to GONE.
        viewHolder.setVisibility(Visibility.VISIBLE)
        viewHolder.text = model.text
        viewHolder.setTextColorRes(model.textColorRes)
        viewHolder.setBackgroundDrawableRes(model.backgroundDrawableRes)
    }
}
