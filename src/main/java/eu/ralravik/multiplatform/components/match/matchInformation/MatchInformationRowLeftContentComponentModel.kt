/*
 * Holds the left part of an information row: an integer icon value and a title.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchInformationRowLeftContentComponentModel(
    val icon: Int,
    val title: String
) : EmptyConfigUIComponentModel
