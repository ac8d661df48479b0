/*
 * Picks the ViewModelProvider.Factory for creating a view model, as a zero-argument function over
 * a fragment and a lazily resolved owner.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
class EventPlayersScratchesViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * The owner is resolved through ownerDelegate on the first call, not when this object is
     * built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast turns an owner without default factories into null, so the elvis reaches
        // the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
