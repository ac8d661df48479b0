/*
 * Holds one right-hand entry of an information row: a name and an optional integer flag.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchInformationRowRightContentComponentModel(
    val name: String,
    val flag: Int?,
) : EmptyConfigUIComponentModel
