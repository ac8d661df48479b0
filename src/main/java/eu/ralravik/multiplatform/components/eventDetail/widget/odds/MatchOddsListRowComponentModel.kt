/*
 * Models one list-style odds row: a bookmaker logo followed by odds containers that carry
 * categories.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchOddsListRowComponentModel(
    val logoModel: OddsLogoComponentModel,
    val oddsValues: List<OddsContainerComponentModel>
) : EmptyConfigUIComponentModel
