package eu.ralravik.RalraVik_cz.view.standings.table.info

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * Views of a qualification legend row of a standings table (standing_table_qual_row): the colour
 * box of the qualification and its name.
 */
class QualificationInfoHolder(view: View) {
    val qualificationColor: View = view.findViewById(R.id.qualificationColor)
    val qualificationName: TextView = view.findViewById(R.id.qualificationName)
}
