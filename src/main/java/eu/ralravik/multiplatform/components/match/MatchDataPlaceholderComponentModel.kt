/*
 * Holds only a title string for a match data placeholder.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchDataPlaceholderComponentModel(
    val title: String
): EmptyConfigUIComponentModel
