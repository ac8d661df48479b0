/*
 * Wraps a single odds value with its category label and a flag marking whether it won.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class OddsContainerComponentModel(
    val category: String,
    val value: OddsValueComponentModel,
    val win: Boolean
) : EmptyConfigUIComponentModel
