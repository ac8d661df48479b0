/*
 * Forwards each fillHolder call straight to the wrapped filler, keeping no state and adding no
 * steps.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.content.Context
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.ui.ViewFiller

// Exposes a ViewFiller through the ViewHolderFiller interface
class ViewHolderFillerMultiCompat<H : Any, M : Any>(
    fillerMulti: ViewFiller<M, H>
) : ViewHolderFiller<H, M> {
    private val fillerMulti: ViewFiller<M, H>

    init {
        this.fillerMulti = fillerMulti
    }

    override fun fillHolder(
        context: Context?,
        holder: H,
        model: M
    ) {
        // The context is not used, so null is accepted; holder and model are passed in the
        // reversed order that fill expects.
        fillerMulti.fill(model, holder)
    }
}
