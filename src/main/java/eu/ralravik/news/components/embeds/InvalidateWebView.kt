/*
 * WebView that starts invisible and shows itself on a later invalidate, once the page reports
 * content height above zero and progress of at least 1.
 */
package eu.ralravik.news.components.embeds

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import eu.ralravik.core.ui.extensions.switchOffHWAccelerationForImpactedDevices

@SuppressLint("ViewConstructor")
class InvalidateWebView(
    context: Context
) : WebView(context, null, 0) {

    init {
        this.visibility = View.INVISIBLE

        switchOffHWAccelerationForImpactedDevices()
    }

    override fun invalidate() {
        super.invalidate()
        // Checked on every redraw request, and it only ever switches visibility on.
        if (this.contentHeight > 0 && this.progress >= 1 && this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
    }
}
