/*
 * Dispatches DiffUtil comparisons of AdapterItem pairs to the callback registered for their
 * viewType, first treating items of different viewTypes as unrelated.
 */
package eu.ralravik.core.ui.recyclerView

import androidx.recyclerview.widget.DiffUtil

/**
 * Auto-generating DiffUtil.ItemCallback based on viewTypeSpecificDiffCallbacks
 *
 * Every viewType needs to have ItemCallback defined
 */
class DiffCallback(
    private val viewTypeSpecificDiffCallbacks: Map<Int, DiffUtil.ItemCallback<Any>>,
) : DiffUtil.ItemCallback<AdapterItem<Any>>() {
    override fun areContentsTheSame(oldItem: AdapterItem<Any>, newItem: AdapterItem<Any>): Boolean =
        when {
            // Checking viewType first means the models passed on always share a viewType, so each
            // callback only sees the model type it was registered for.
            areViewTypesDifferent(oldItem, newItem)                          -> false
            else                                                             ->
                resolveDiffCallback(oldItem.viewType).areContentsTheSame(oldItem.model, newItem.model)
        }
    
    
    override fun areItemsTheSame(oldItem: AdapterItem<Any>, newItem: AdapterItem<Any>): Boolean =
        when {
            areViewTypesDifferent(oldItem, newItem)                          -> false
            else                                                             ->
                resolveDiffCallback(oldItem.viewType).areItemsTheSame(oldItem.model, newItem.model)
        }
    
    private fun areViewTypesDifferent(oldItem: AdapterItem<Any>, newItem: AdapterItem<Any>) =
        oldItem.viewType != newItem.viewType
    
    
    /**
     * A viewType without a registered callback throws MissingDiffCallback as soon as two of its
     * items are compared.
     */
    private fun resolveDiffCallback(viewType: Int): DiffUtil.ItemCallback<Any> =
        viewTypeSpecificDiffCallbacks[viewType]
            ?: throw MissingDiffCallback("Missing diffCallback for viewType: $viewType")
}
