/*
 * Binds one sport list row layout and exposes its views as fields, so an adapter can fill a
 * recycled row without looking views up again.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.databinding.ChangeSportListItemBinding

class MenuSportRowHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding must be declared before the fields below, because Kotlin initializes properties
     * in order and each field reads from it.
     */
    val binding = ChangeSportListItemBinding.bind(view)

    @JvmField val image: ImageView = binding.sportImage
    @JvmField val sportName: TextView = binding.sportName
    @JvmField val subTitle: TextView = binding.sportNameSubtitle

    @JvmField val todayEventsCount: TextView = binding.todayEventsCount
    @JvmField val liveEventsCount: TextView = binding.liveEventsCount
    @JvmField val row: View = binding.menuContent
}
