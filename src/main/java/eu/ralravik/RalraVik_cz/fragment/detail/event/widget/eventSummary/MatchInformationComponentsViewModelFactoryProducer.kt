/*
 * Zero-argument function object that chooses a ViewModelProvider.Factory: it forces the owner
 * Lazy, uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MatchInformationComponentsViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var factory: ViewModelProvider.Factory?
        factory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // For example, a plain ViewModelStoreOwner without that interface gets the captured
        // fragment's default factory.
        return if (factory != null) factory else fragment.defaultViewModelProviderFactory
    }
}
