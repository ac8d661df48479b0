package eu.ralravik.RalraVik_cz.view.util

import android.view.View
import android.view.ViewGroup

class ClassBindingFactory<out BINDING>(
    private val bindFunction: (View) -> BINDING,
    private val bindingClass: Class<out BINDING>
): ViewHolderFactory<BINDING> {

    override fun isHolderValid(holder: Any): Boolean {
        // True when the holder's runtime class is bindingClass or a subtype of it.
        return bindingClass.isAssignableFrom(holder.javaClass)
    }

    override fun makeViewHolder(view: View, parent: ViewGroup): BINDING {
        return bindFunction(view)
    }
}
