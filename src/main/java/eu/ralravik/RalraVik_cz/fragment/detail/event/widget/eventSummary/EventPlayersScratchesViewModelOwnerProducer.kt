/*
 * Wraps an owner producer so it can be passed on as a zero-argument function.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EventPlayersScratchesViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // There is no caching here, so each call runs ownerProducer again.
        return ownerProducer.invoke()
    }
}
