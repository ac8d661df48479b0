/*
 * Shows toasts so that each new message cancels the one still on screen instead of queuing behind
 * it. The instance method tracks its own last toast using the injected context. The companion
 * method shares one toast across callers, uses the application context and is synchronized, so
 * cancel and replace are not interleaved.
 */
package eu.ralravik.RalraVik_cz.utils

import android.content.Context
import android.widget.Toast
import eu.ralravik.RalraVik_cz.App
import javax.inject.Inject

class SharedToast @Inject constructor(private val context: Context) {
    private var localToast: Toast? = null

    @JvmOverloads
    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        localToast?.cancel()
        localToast = Toast.makeText(context, text, duration)
        localToast?.show()
    }

    companion object {
        private var toast: Toast? = null

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun showText(text: String, duration: Int = Toast.LENGTH_SHORT) {
            toast?.cancel()
            toast = Toast.makeText(App.getContext(), text, duration)
            toast?.show()
        }
    }
}
