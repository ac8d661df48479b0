/*
 * Holds the shown odds value text with its change indicator, plus crossed-out and live display
 * flags.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class OddsValueComponentModel(
    val indicationModel: OddsIndicationComponentModel,
    val value: String,
    val isCrossedOut: Boolean,
    val isLive: Boolean
) : EmptyConfigUIComponentModel
