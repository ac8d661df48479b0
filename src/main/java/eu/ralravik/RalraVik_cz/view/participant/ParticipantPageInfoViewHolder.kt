package eu.ralravik.RalraVik_cz.view.participant

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

/**
 * Views of a participant page info header (also the participant part of a no-duel detail
 * header). All views are looked up in the one parent view handed in.
 */
class ParticipantPageInfoViewHolder(parent: View) {
    @JvmField val image: ImageLoaderView = parent.findViewById(R.id.image)
    @JvmField val name: TextView = parent.findViewById(R.id.name)
    @JvmField val subtitle1: TextView = parent.findViewById(R.id.subtitle1)
    @JvmField val countryName: TextView = parent.findViewById(R.id.country_name)
    @JvmField val countryFlag: ImageView = parent.findViewById(R.id.country_flag)
    @JvmField val playerPart: View = parent.findViewById(R.id.player_part)
    @JvmField val info1: TextView = parent.findViewById(R.id.info1)
    @JvmField val info2: TextView = parent.findViewById(R.id.info2)
    @JvmField val imageTeam: ImageLoaderView = parent.findViewById(R.id.image_team)
}
