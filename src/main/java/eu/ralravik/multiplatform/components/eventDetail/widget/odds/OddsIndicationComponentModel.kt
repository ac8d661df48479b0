/*
 * Describes an odds change indicator through a direction and a display size.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class OddsIndicationComponentModel(
    val direction: Direction,
    val size: Size
) : EmptyConfigUIComponentModel {

    /**
     * There are four cases: besides UP and DOWN, HIDDEN and REMOVED are distinct states.
     */
    enum class Direction {
        UP,
        DOWN,
        HIDDEN,
        REMOVED
    }

    enum class Size {
        NORMAL,
        NARROW
    }
}
