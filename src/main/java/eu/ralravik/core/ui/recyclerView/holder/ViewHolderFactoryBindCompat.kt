/*
 * Creates a ViewHolderCompat whose holder is the view binding itself, inflated by the given
 * binding function. Optional settings can inflate a second layout into a view found by id inside
 * the binding root. They can also force the root to fill the list height.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewHolderFactoryBindCompat<BINDING : ViewBinding> @JvmOverloads constructor(
    private val bindFunction: (LayoutInflater, ViewGroup, Boolean) -> BINDING,
    private val attachToRoot: Boolean = false,
    private val inflateLayoutRes: Int = 0,
    private val inflateIntoViewId: Int = 0,
    private val isEmptyView: Boolean = false,
) : (ViewGroup) -> ViewHolderCompat<BINDING> {

    override fun invoke(parent: ViewGroup): ViewHolderCompat<BINDING> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is passed straight to the binding function; its default of false leaves
        // attaching the view to RecyclerView.
        val holder = bindFunction(inflater, parent, attachToRoot)
        with (holder) {
            // A zero inflateLayoutRes skips the extra inflate. The extra layout is also skipped
            // when no view with inflateIntoViewId is found, because the lookup then returns null.
            if (inflateLayoutRes != 0) {
                (root.findViewById<ViewGroup>(inflateIntoViewId))?.also { viewGroup ->
                    inflater.inflate(inflateLayoutRes, viewGroup, true)
                }
            }
        }

        // An empty-state row (message, loading, error) fills the whole height of the list.
        if (isEmptyView) {
            // Reuses the root's existing layout params, or creates MATCH_PARENT ones when it has
            // none, and changes only the height.
            holder.root.layoutParams = (holder.root.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }

        return ViewHolderCompat(holder.root, holder)
    }
}
