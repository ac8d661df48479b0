/*
 * A DialogView for the network error layout, whose try-again button forwards clicks to a listener
 * the caller registers.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.R

class NetworkErrorDialogView(context: Context) : DialogView(context, R.layout.network_error_view) {

    private var onButtonClickListener: OnButtonClickListener? = null

    override fun initLayoutHook() {
        findViewById<View>(R.id.try_again_button)?.let {
            // The listener is read at click time, so one set later still works; if none is set,
            // clicks are ignored.
            it.setOnClickListener { onButtonClickListener?.onClick() }
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener
    }

    interface OnButtonClickListener {
        fun onClick()
    }
}
