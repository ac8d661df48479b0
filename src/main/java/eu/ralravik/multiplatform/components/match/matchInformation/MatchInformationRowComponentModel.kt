/*
 * Describes one information row as an optional left part plus a list of right-hand entries, which
 * may be empty.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchInformationRowComponentModel(
    val leftContent: MatchInformationRowLeftContentComponentModel?,
    val rightContent: List<MatchInformationRowRightContentComponentModel>
) : EmptyConfigUIComponentModel
