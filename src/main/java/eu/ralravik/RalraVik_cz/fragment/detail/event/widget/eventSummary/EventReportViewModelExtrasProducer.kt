/*
 * Supplies view model creation extras as a no-argument function object, trying each source in turn
 * until one is non-null.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EventReportViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The field is read once into a local, and the null check and the call both use that copy.
        val extrasProducer: (() -> CreationExtras)? = this.extrasProducer
        // Both vals are declared unassigned, and each is assigned once before it is read.
        val creationExtras: CreationExtras?
        val defaultExtras: CreationExtras?
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
        } else {
            creationExtras = null
        }
        // A non-null result from extrasProducer wins, and the owner is then never looked up.
        if (creationExtras != null) {
            return creationExtras
        }
        // Reading value resolves the lazy owner here, on first use.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        defaultExtras =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null
        // Owners without HasDefaultViewModelProviderFactory yield CreationExtras.Empty, so the
        // result is never null.
        return if (defaultExtras != null) defaultExtras else CreationExtras.Empty
    }
}
