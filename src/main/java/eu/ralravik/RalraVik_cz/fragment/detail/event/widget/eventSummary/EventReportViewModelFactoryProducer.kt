/*
 * Zero-argument function object that picks a ViewModelProvider.Factory: it forces the owner Lazy
 * and takes that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EventReportViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // If the owner does not implement that interface, the factory comes from the captured
        // fragment instead.
        return if (factory != null) factory else fragment.defaultViewModelProviderFactory
    }
}
