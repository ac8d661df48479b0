package eu.ralravik.core.ui.extensions

import android.view.ViewGroup
import eu.ralravik.multiplatform.ui.view.View

/**
 * Maps shared layout constants to Android LayoutParams values, and the when has no else branch.
 */
internal fun View.Constants.toAndroidConstant() = when(this) {
    View.Constants.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
    View.Constants.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
}
