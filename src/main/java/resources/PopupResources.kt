package resources

import com.evnorix.ixvilin.R

/**
 * Styles of the preview popup.
 */
object PopupResources {
    @JvmField val ANIMATION_STYLE = R.style.PreviewPopupAnimation
}
