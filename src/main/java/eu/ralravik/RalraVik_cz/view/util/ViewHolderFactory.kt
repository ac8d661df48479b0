package eu.ralravik.RalraVik_cz.view.util

import android.view.View
import android.view.ViewGroup

/**
 * Makes the holder of a freshly built row view, and tells whether a holder kept on a recycled
 * view is one it made.
 */
interface ViewHolderFactory<out HOLDER> {
    fun makeViewHolder(view: View, parent: ViewGroup): HOLDER

    fun isHolderValid(holder: Any): Boolean
}
