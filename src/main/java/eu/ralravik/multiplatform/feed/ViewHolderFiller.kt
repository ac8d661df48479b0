package eu.ralravik.multiplatform.feed

/**
 * Writes a model into an already built view holder.
 */
interface ViewHolderFiller<HOLDER, MODEL> {
    fun fillHolder(viewHolder: HOLDER, model: MODEL)
}
