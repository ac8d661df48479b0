/*
 * Looks up each view of a search result row once, when the holder is made, so fillers such as
 * SearchResultItemFiller set text, images and visibility without searching the view tree again.
 */
package eu.ralravik.RalraVik_cz.view.search.resultItem

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy

/**
 * Views of a search_result_item_layout row. The favourite icons stay hidden unless a subclass
 * shows the one its row kind uses.
 */
open class SearchResultItemHolder(view: View) {
    @JvmField
    val root: View = view
    @JvmField
    val name: TextView = view.findViewById(R.id.participant_name)
    @JvmField
    val subtitle: TextView = view.findViewById(R.id.country_name)
    @JvmField
    val logo: ImageLoaderView = view.findViewById(R.id.participant_logo)
    @JvmField
    val countryFlag: ImageView = view.findViewById(R.id.player_country_flag)
    @JvmField
    val playerBorder: View = view.findViewById(R.id.player_border)
    @JvmField
    val myTeamsIconView: MyTeamsIconViewLegacy = view.findViewById(R.id.my_teams_icon)
    @JvmField
    val myLeagueIconView: MyLeaguesIconViewLegacy = view.findViewById(R.id.my_league_icon)

    /**
     * Java callers can reach the row view through this method as well as through the root field.
     */
    fun getRoot(): View = root
}
