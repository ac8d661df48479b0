/*
 * Marks a draw cell's shift as successor, predecessor or EMPTY via a fixed enum.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class DrawShiftComponentModel(
    val type: Type,
) : EmptyConfigUIComponentModel {
    enum class Type {
        SUCCESSOR,
        PREDECESSOR,
        EMPTY,
    }
}
