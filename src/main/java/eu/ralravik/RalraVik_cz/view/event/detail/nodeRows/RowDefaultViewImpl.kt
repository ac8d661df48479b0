package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows

/**
 * Base of the row views that a node filler writes into: one instance serves many rows, so it is
 * pointed at a row's holder before filling and let go of it (recycle) afterwards.
 */
abstract class RowDefaultViewImpl<HOLDER : Any> {
    private var holder: HOLDER? = null

    open var viewHolder: HOLDER
        get() = holder ?: throw IllegalStateException("${javaClass.simpleName} has no view holder set")
        set(value) {
            holder = value
        }

    open fun recycle() {
        holder = null
    }
}
