/*
 * Inflates a layout resource under the given parent, which supplies the layout params.
 */
package eu.ralravik.core.ui.MPView.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class ViewFactory(private val inflater: LayoutInflater) {

    fun makeView(@LayoutRes layoutId: Int, parent: ViewGroup, attachToRoot: Boolean = false): View {
        // When attachToRoot is true, inflate attaches the view and returns the parent itself.
        return inflater.inflate(layoutId, parent, attachToRoot)
    }
}
