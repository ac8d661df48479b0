package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * placeholder of footer legend for building screen
 */
interface FootersLegendComponentModel : EmptyConfigUIComponentModel {
    /**
     * One icon and title pair; data class equality compares both fields.
     */
    data class Legend(
        val icon: Int,
        val title: String
    )
}
