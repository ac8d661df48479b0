/*
 * Supplies the view model factory for a lazily obtained owner, preferring the owner's default
 * factory over the fragment's.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PreMatchOddsViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on every call, even when the fragment's factory ends up being
        // used, so an owner that cannot be produced fails the call.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // The owner's default factory comes first. The fragment's default factory is used only
        // when the owner lacks HasDefaultViewModelProviderFactory.
        return if (factory != null) factory else fragment.defaultViewModelProviderFactory
    }
}
