/*
 * Turns an inflated view into a binding object by calling the function given at construction.
 */
package eu.ralravik.core.ui.MPView.factory

import android.view.View

class ViewHolderFactory<BINDING>(private val bindFunction: (View) -> BINDING) {

    fun makeHolder(view: View): BINDING {
        return bindFunction.invoke(view)
    }
}
