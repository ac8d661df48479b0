/*
 * Pairs a serve icon, held as an Int, with the DuelSide it belongs to.
 */
package eu.ralravik.multiplatform.components.headers.match.score

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersMatchScoreServeComponentModel(
    val serveIcon: Int,
    val side: DuelSide,
) : EmptyConfigUIComponentModel
