/*
 * Holds one info box's text and one of three type levels; data class equality compares both
 * fields.
 */
package eu.ralravik.multiplatform.components.headers.match.infoBoxes

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchInfoBoxComponentModel(
    val text: String,
    val type: Type,

) : EmptyConfigUIComponentModel {
    enum class Type {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }
}
