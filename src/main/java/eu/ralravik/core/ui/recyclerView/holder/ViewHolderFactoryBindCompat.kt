package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewHolderFactoryBindCompat<BINDING : ViewBinding>(
    private val bindFunction: (LayoutInflater, ViewGroup, Boolean) -> BINDING,
    private val attachToRoot: Boolean = false,
    private val inflateLayoutRes: Int = 0,
    private val inflateIntoViewId: Int = 0,
) : (ViewGroup) -> ViewHolderCompat<BINDING> {

    override fun invoke(parent: ViewGroup): ViewHolderCompat<BINDING> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot defaults to false because RecyclerView attaches item views itself.
        val holder = bindFunction(inflater, parent, attachToRoot)
        with (holder) {
            // Zero disables nested inflation. If inflateIntoViewId is not found under root, the
            // extra layout is skipped without error.
            if (inflateLayoutRes != 0) {
                (root.findViewById<ViewGroup>(inflateIntoViewId))?.also { viewGroup ->
                    inflater.inflate(inflateLayoutRes, viewGroup, true)
                }
            }
        }

        // The binding itself serves as the holder.
        return ViewHolderCompat(holder.root, holder)
    }
}
