/*
 * Function object that resolves CreationExtras by fallback: the optional supplied producer first,
 * then the default extras of the lazily resolved owner, and finally CreationExtras.Empty.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LiveOddsViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = this.extrasProducer
        var creationExtras: CreationExtras?
        creationExtras = if (extrasProducer != null) extrasProducer.invoke() else null
        // A supplied producer's return type is non-null, so the owner Lazy is forced here only
        // when extrasProducer is null.
        if (creationExtras == null) {
            val owner: ViewModelStoreOwner = ownerDelegate.value
            creationExtras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null
        }
        if (creationExtras != null) {
            return creationExtras
        }
        // Reached when no producer was given and the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}
