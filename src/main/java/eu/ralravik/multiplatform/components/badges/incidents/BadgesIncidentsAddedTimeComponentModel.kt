/*
 * Immutable value pairing a time string with an integer icon, as a component model.
 */
package eu.ralravik.multiplatform.components.badges.incidents

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class BadgesIncidentsAddedTimeComponentModel(
    val time: String,
    val icon: Int
) : EmptyConfigUIComponentModel
