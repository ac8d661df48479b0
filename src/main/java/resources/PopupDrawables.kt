package resources

import com.evnorix.ixvilin.R

/**
 * Drawables of the preview popup.
 */
object PopupDrawables {
    @JvmField val BACKGROUND = R.drawable.preview_popup_background
}
