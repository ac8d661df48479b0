/*
 * Builds a RecyclerView ListAdapter for mixed item kinds, keyed by an integer viewType.
 * Builder.add collects a filler, a view holder factory, a diff callback and an optional click
 * listener for each viewType, cast to Any so that each kind fits in one map. build hands these
 * maps to the adapter and wraps the diff callbacks through diffCallbackFactory. At runtime each
 * AdapterItem's viewType picks the factory in onCreateViewHolder and the filler in
 * onBindViewHolder, and a viewType missing from these maps fails with MissingViewTypeDefinition.
 */
package eu.ralravik.core.ui.recyclerView

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic adapter for recycler view
 */
class Adapter private constructor(
        private val fillers: Map<Int, RecyclerViewFiller<Any, RecyclerView.ViewHolder>>,
        private val viewFactories: Map<Int, (ViewGroup) -> RecyclerView.ViewHolder?>,
        private val onClickListeners: Map<Int, (Any) -> Unit>,
        diffCallback: DiffUtil.ItemCallback<AdapterItem<Any>>
) : ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>(diffCallback) {
    
    /**
     * The unchecked casts hold only if every item with a given viewType carries a model of the
     * type registered for that viewType.
     */
    @Suppress("UNCHECKED_CAST")
    class Builder(private val diffCallbackFactory: (Map<Int, DiffUtil.ItemCallback<Any>>) -> DiffUtil.ItemCallback<AdapterItem<Any>> = { DiffCallback(it) }) {
        
        private val fillers = mutableMapOf<Int, RecyclerViewFiller<Any, RecyclerView.ViewHolder>>()
        private val viewFactories = mutableMapOf<Int, (ViewGroup) -> RecyclerView.ViewHolder?>()
        // Kept in the builder only to feed diffCallbackFactory; the adapter itself never reads it.
        private val diffCallbacks = mutableMapOf<Int, DiffUtil.ItemCallback<Any>>()
        private val onClickListeners = mutableMapOf<Int, (Any) -> Unit>()
        
        // Registering the same viewType again overwrites its filler, factory and diff callback,
        // but a null listener leaves an earlier listener in place.
        fun <M : Any, VH : RecyclerView.ViewHolder> add(viewType: Int, filler: RecyclerViewFiller<M, VH>, viewHolderFactory: (ViewGroup) -> VH?, diffCallback: DiffUtil.ItemCallback<M>, onClickListener: ((M) -> Unit)? = null): Builder {
            fillers[viewType] = filler as RecyclerViewFiller<Any, RecyclerView.ViewHolder>
            diffCallbacks[viewType] = diffCallback as DiffUtil.ItemCallback<Any>
            viewFactories[viewType] = viewHolderFactory as (ViewGroup) -> RecyclerView.ViewHolder?
            if (onClickListener != null) {
                onClickListeners[viewType] = onClickListener as (Any) -> Unit
            }
            return this
        }
        
        fun <M : Any, VH : RecyclerView.ViewHolder> addComponent(viewType: Int, adapterComponent: AdapterComponent<M, VH>): Builder {
            return add(viewType,
                adapterComponent.filler,
                adapterComponent.viewHolderFactory,
                adapterComponent.diffCallback,
                adapterComponent.onClickListener
            )
        }
        
        fun build(): Adapter {
            return Adapter(fillers, viewFactories, onClickListeners, diffCallbackFactory(diffCallbacks))
        }
        
        // Unlike add, this returns nothing, so it cannot be chained. Items are matched by
        // DiffUtilSameItem, which treats any two models of this viewType as the same item.
        fun <T: Any> addComposeComponent(viewType: Int, fillLambda: (T) -> @Composable () -> Unit) {
            add(viewType,
                ComposeRecyclerViewFiller(fillLambda),
                { ComposeViewHolder(composeView = ComposeView(it.context)) },
                DiffUtilSameItem(),
                null
            )
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The factory may return null, which is reported the same way as an unregistered viewType.
        return viewFactories[viewType]?.let { viewFactory ->
            val viewHolder = viewFactory(parent)
            if (viewHolder == null) {
                throw MissingViewTypeDefinition("No view factory defined for viewType: $viewType")
            } else {
                //Add onClick listener to the viewHolder
                onClickListeners[viewType]?.run {
                    viewHolder.itemView.setOnClickListener {
                        // bindingAdapterPosition is read at click time, so a moved item still
                        // reports its current model, and NO_POSITION during a pending update skips
                        // the click.
                        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                                ?.also { position ->
                                    invoke(getItem(position).model)
                                }
                    }
                }
                viewHolder
            }
        } ?: throw MissingViewTypeDefinition("No view factory defined for viewType: $viewType")
    }
    
    private fun getFiller(viewType: Int): RecyclerViewFiller<Any, RecyclerView.ViewHolder> {
        return fillers[viewType] ?: throw MissingViewTypeDefinition("No filler defined for viewType: $viewType")
    }
    
    override fun getItemViewType(position: Int) = getItem(position).viewType
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //Take the ViewType for this position
        val viewType = getItemViewType(position)
        
        //Get the filler belonging to this ViewType and fill the viewHolder with the correct item-model
        getFiller(viewType).fill(getItem(position).model, holder)
    }
}
