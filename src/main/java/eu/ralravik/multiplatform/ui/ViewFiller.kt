package eu.ralravik.multiplatform.ui

/**
 * Fills a view holder from a model.
 */
interface ViewFiller<M, H> {
    fun fill(model: M, viewHolder: H)
}
