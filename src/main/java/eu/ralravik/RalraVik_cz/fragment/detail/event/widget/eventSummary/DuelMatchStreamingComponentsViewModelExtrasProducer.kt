/*
 * Supplies the creation extras for building a view model, as a no-argument function object.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The lazy owner is resolved only when no producer is given or the producer returns null.
 */
class DuelMatchStreamingComponentsViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Fallback order is the explicit producer, then the owner's default extras, then
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
}
