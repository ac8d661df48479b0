/*
 * Creates a ViewHolderCompat whose holder is built from a view binding by a
 * BindingToViewHolderConvertor, so the holder type can differ from the binding type.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor

class ViewHolderFactoryBindCompatMP<BINDING : ViewBinding, ViewHolder>(
    private val bindFunction: (LayoutInflater, ViewGroup, Boolean) -> BINDING,
    private val createBindingToViewHolderConvertor: (BINDING) -> BindingToViewHolderConvertor<BINDING, ViewHolder>,
) : (ViewGroup) -> ViewHolderCompat<ViewHolder> {

    override fun invoke(parent: ViewGroup): ViewHolderCompat<ViewHolder> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is always inflated without attaching it to the parent.
        val binding = bindFunction(inflater, parent, false)

        // A new convertor is created for every row, and it receives the parent rather than the
        // binding root. The binding root still becomes the item view.
        val holder = createBindingToViewHolderConvertor(binding).convert(parent)
        return ViewHolderCompat(binding.root, holder)
    }

}
