/*
 * Pairs a short name with an icon of type WinLoseIconType, which may be null.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.util.ui.WinLoseIconType

data class MatchFormComponentModel(
    val shortName: String,
    val icon: WinLoseIconType?
) : EmptyConfigUIComponentModel
