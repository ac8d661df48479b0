/*
 * Yields the ViewModelStore of a lazily resolved owner as a zero-argument function.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EventPlayersScratchesViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use rather than at construction.
        return ownerDelegate.value.viewModelStore
    }
}
