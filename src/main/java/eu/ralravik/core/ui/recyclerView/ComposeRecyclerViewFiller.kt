package eu.ralravik.core.ui.recyclerView

import androidx.compose.runtime.Composable

/**
 * Filler for Compose components
 *
 * The fill function needs to provide content of the ComposeView.
 */
class ComposeRecyclerViewFiller<MODEL : Any>(private val contentFactory: (MODEL) -> @Composable () -> Unit) : RecyclerViewFiller<MODEL, ComposeViewHolder> {
    /**
     * setContent replaces the previous composition, so a recycled holder shows only the newly
     * bound model.
     */
    override fun fill(model: MODEL, viewHolder: ComposeViewHolder) = viewHolder.composeView.setContent(contentFactory(model))
}
