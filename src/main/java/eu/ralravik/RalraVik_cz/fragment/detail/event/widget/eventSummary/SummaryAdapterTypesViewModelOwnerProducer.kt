/*
 * Produces a ViewModelStoreOwner by casting the producer's result, which throws ClassCastException
 * for any other type.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.ViewModelStoreOwner

class SummaryAdapterTypesViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
