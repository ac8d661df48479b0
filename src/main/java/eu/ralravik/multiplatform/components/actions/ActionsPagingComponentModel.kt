/*
 * Holds which way a paging action moves: next or previous.
 */
package eu.ralravik.multiplatform.components.actions

data class ActionsPagingComponentModel(
    val direction: Direction
) {
    enum class Direction {
        NEXT,
        PREVIOUS
    }
}
