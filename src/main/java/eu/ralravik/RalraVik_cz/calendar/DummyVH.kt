/*
 * A view holder that only wraps the blank page view.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DummyVH(itemView: View) : RecyclerView.ViewHolder(itemView)
