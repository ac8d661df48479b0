/*
 * Base holder whose setViews hook runs once, right after a factory creates the holder.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setViews()

}
