package eu.ralravik.RalraVik_cz.view.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Makes the view of a row that has no view to reuse.
 */
fun interface ViewFactory {
    fun makeView(context: Context, parent: ViewGroup): View
}
