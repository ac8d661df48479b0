/*
 * Concrete layout holder with no fields, which the reflective layout factory can build for rows
 * that need no binding.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView.empty

import android.view.View
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolderLayout

class RecyclerViewHolderLayoutEmpty(view: View) :
    RecyclerViewHolderLayout(view)
