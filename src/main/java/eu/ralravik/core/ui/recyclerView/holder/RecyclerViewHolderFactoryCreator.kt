/*
 * Builds view holder factory lambdas for a RecyclerView adapter. Each lambda takes the parent
 * ViewGroup and returns a ViewHolderCompat that pairs the inflated root view with a separate
 * holder object.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor

class RecyclerViewHolderFactoryCreator {
    /**
     * Inflates the layout without attaching it to the parent, because RecyclerView adds item views
     * itself, and then builds the holder from the root view.
     */
    fun <HOLDER> createFactory(
        layoutRes: Int,
        wrappedHolderFactory: (View) -> HOLDER
    ): (ViewGroup) -> ViewHolderCompat<HOLDER> = {
        val inflater = LayoutInflater.from(it.context)
        val root = inflater.inflate(layoutRes, it, false)
        ViewHolderCompat(root, wrappedHolderFactory(root))
    }

    /**
     * Inflates through a binding function and converts the binding to a holder. The convertor
     * receives the parent rather than the binding root, while the binding root becomes the item
     * view.
     */
    fun <BINDING : ViewBinding, HOLDER> createFactory(
        bindFunction: (LayoutInflater, ViewGroup, Boolean) -> BINDING,
        createBindingToViewHolderConvertor: (BINDING) -> BindingToViewHolderConvertor<BINDING, HOLDER>
    ): (ViewGroup) -> ViewHolderCompat<HOLDER> = {
        val inflater = LayoutInflater.from(it.context)
        val binding = bindFunction(inflater, it, false)
        val root = binding.root
        val holder = createBindingToViewHolderConvertor(binding).convert(it)
        ViewHolderCompat(root, holder)
    }
}
