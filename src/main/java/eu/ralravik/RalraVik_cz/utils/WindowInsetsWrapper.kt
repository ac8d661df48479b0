/*
 * Checks the IME insets of the view's window and returns false when no root insets are available.
 */
package eu.ralravik.RalraVik_cz.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsetsWrapper {

    fun isKeyboardVisible(root: View): Boolean {
        return ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }
}
