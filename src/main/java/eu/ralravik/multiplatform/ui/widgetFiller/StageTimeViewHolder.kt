package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.view.TextView

/**
 * The start time view of an event row; null where the layout has none.
 */
class StageTimeViewHolder(val startTime: TextView?)
