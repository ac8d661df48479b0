/*
 * Describes a divider by its type and horizontal padding, and the padding is none unless given.
 */
package eu.ralravik.multiplatform.components.dividers.separator

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class DividersSeparatorComponentModel(
    val type: DividerType,
    val padding: DividerHorizontalPadding = DividerHorizontalPadding.PADDING_NONE
) : EmptyConfigUIComponentModel
