/*
 * Returns the ViewModelStore belonging to the owner held by ownerDelegate.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class StoreGetterB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first access to value initializes the lazy owner; later calls reuse that same owner
        // and its store.
        return ownerDelegate.value.viewModelStore
    }
}
