/*
 * Models one table-style odds row: a bookmaker logo plus bare odds values, without category labels
 * or win flags.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchOddsTableRowComponentModel(
    val logoModel: OddsLogoComponentModel,
    val oddsValues: List<OddsValueComponentModel>
) : EmptyConfigUIComponentModel
