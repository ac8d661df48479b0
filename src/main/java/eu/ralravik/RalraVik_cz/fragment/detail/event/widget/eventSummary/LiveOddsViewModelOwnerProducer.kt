/*
 * Function object that delegates to the supplied owner producer and calls it anew on every invoke,
 * with nothing cached here.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LiveOddsViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
