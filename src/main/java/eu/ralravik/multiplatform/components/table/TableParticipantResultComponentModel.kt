/*
 * Holds one participant's result row: an optional title model, an ordered list of value models,
 * and a race stage id that may be null.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

data class TableParticipantResultComponentModel(
    val title: TableParticipantGeneralComponentModel?,
    val values: List<TableValueComponentModel>,
    val raceStageId: String?
) : EmptyConfigUIComponentModel
