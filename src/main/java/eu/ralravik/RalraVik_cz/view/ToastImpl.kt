package eu.ralravik.RalraVik_cz.view

import android.widget.Toast

import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast

/**
 * Shows the shared lib's toasts through the app's single shared toast.
 */
class ToastImpl : CPToast {
    override fun show(message: String, duration: CPToast.Duration) {
        SharedToast.showText(
            message,
            if (duration == CPToast.Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
    }
}
