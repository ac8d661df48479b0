/*
 * Holds the stream button's visibility, enabled flag, label, icon, color and background values.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

data class StreamButtonViewState(
        val isVisible: Boolean,
        val isEnabled: Boolean,
        val text: String?,
        val icon: Int?,
        val textAndIconColor: Int?,
        val backgroundRes: Int?
)
