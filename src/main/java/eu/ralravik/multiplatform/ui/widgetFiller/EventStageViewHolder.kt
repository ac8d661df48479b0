package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.view.TextView

/**
 * Holds view for EventStageFiller
 * @param stageView Text view with stage
 */
open class EventStageViewHolder(val stageView: TextView, val addedTime: TextView? = null)
