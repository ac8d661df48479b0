package eu.ralravik.multiplatform.ui.detail.header.streamButton

/**
 * What the detail header's stream button shows: its state, text, icon and colour style.
 */
interface StreamButtonModel {
    val isEnabled: Boolean
    val isVisible: Boolean
    val iconId: Int
    val text: String
    val colorStyle: ColorStyle

    enum class ColorStyle {
        DEFAULT,
        INFO,
        LIVE,
    }
}
