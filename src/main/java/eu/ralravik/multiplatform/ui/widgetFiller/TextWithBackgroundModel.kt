/*
 * Either Empty, which hides the view, or text with colour and background resources.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

sealed interface TextWithBackgroundModel {
    object Empty : TextWithBackgroundModel
    data class Model(
        val text: String?,
        val textColorRes: Int,
        val backgroundDrawableRes: Int
    ) : TextWithBackgroundModel
}
