/*
 * Either part may be null, which hides that section and the delimiter.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

data class EventListSubHeaderStageInfoColumnsModel(
    val stageInfoHeaderModel: StageInfoHeaderModel?,
    val columnsModel: EventListSubHeaderColumnsModel?
)
