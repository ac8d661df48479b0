/*
 * Holds the bare root view of a delimiter row.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuDelimiterViewHolder(val root: View) : RecyclerView.ViewHolder(root)
