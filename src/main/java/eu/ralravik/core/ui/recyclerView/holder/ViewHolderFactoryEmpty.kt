/*
 * Inflates a layout without attaching it to the parent and wraps it in ViewHolderEmpty, for rows
 * that show a fixed layout and need no holder object.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactoryEmpty(
    private val layoutRes: Int
) : (ViewGroup) -> ViewHolderEmpty {

    override fun invoke(parent: ViewGroup): ViewHolderEmpty {
        val inflater = LayoutInflater.from(parent.context)
        val holderView = inflater.inflate(layoutRes, parent, false)
        return ViewHolderEmpty(holderView)
    }
}
