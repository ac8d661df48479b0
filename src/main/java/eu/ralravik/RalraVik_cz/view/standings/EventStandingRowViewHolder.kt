/*
 * Binds a standings table row layout once and exposes its team container, rank, team image, team
 * name and live match score views. It also holds an initially empty list of column TextViews, the
 * view type that DynamicColumnFactory returns and appends to such lists.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.databinding.StandingTableRowBinding
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim

class EventStandingRowViewHolder(internal var root: View) {
    val binding = StandingTableRowBinding.bind(root)
    val teamContainer: LinearLayout = binding.teamContainer
    val rank: TextView = binding.rank
    val teamImage: ImageLoaderView = binding.teamImage
    val teamName: TextViewSpannableTrim = binding.teamName
    val liveMatchScore: AppCompatTextView = binding.liveMatchScore
    val columns : MutableList<TextView> = mutableListOf()
}
