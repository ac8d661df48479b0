/*
 * Shows the dialog, tagged with its class name, only if the manager is neither state-saved nor
 * destroyed; otherwise it does nothing.
 */
package com.evnorix.ixvilin.utils.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager) {
    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        this.show(fragmentManager, javaClass.name)
    }
}
