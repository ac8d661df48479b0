/*
 * Builds view model CreationExtras as a zero-argument function over an optional extras producer
 * and a lazily resolved owner.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras: the producer's if given, else the owner's defaults, else empty extras.
 */
class EventSummaryMatchHistoryViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * Each call re-evaluates the whole chain, and nothing is cached here.
     */
    override fun invoke(): CreationExtras {
        // The owner's lazy value is read only when extrasProducer is null, and an owner without
        // default extras yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
