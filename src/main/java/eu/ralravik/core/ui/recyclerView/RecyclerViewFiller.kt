package eu.ralravik.core.ui.recyclerView

/**
 * Fills a view holder with a model. Contravariant, so a filler for a wider model or holder type
 * also serves a narrower one.
 */
interface RecyclerViewFiller<in MODEL, in VIEW_HOLDER> {
    fun fill(model: MODEL, viewHolder: VIEW_HOLDER)
}
