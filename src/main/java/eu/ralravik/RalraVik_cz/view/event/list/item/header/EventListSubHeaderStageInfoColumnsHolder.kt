/*
 * Binds the stage info section and the columns section found inside one subheader root view.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.EventListSubheaderStageInfoBinding

class EventListSubHeaderStageInfoColumnsHolder(val root: View) {
    val stageInfoHeaderHolder = EventListSubheaderStageInfoBinding.bind(root.findViewById(R.id.stage_info_header))
    /**
     * Nullable because the layout may omit this id, and the filler then skips the delimiter.
     */
    val delimiter: View? = root.findViewById(R.id.extra_row_delimiter)
    val columnsHolder = EventListSubHeaderColumnsHolder(root.findViewById(R.id.subheader_noduel))
}
