/*
 * Maps a detail tab type to a translation key, then looks that key up in the sport's own
 * translations to get the tab title for that sport.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import androidx.annotation.VisibleForTesting
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType.*

object TabNameResolver : eu.ralravik.core.ui.detail.tabLayout.TabNameResolver {

    override fun getName(detailTabType: DetailTabType, sportId: Int): String {
        return transBySport(sportId, getTransRes(detailTabType))
    }

    // Translation keys of the sport's tab names
    private fun getTransRes(detailTabType: DetailTabType): Int {
        // This when has no else branch, so a new DetailTabType won't compile until it gets a key.
        // Old and new variants share a key, except the match history pair, which map to different
        // keys.
        return when (detailTabType) {
            SUMMARY -> 11
            STATISTICS, STATISTICS_NEW -> 12
            PLAYER_STATISTICS, PLAYER_STATISTICS_NEW -> 13
            LINEUPS -> 14
            LIVE_COMMENTS, LIVE_COMMENTS_NEW -> 15
            MATCH_HISTORY -> 16
            MATCH_HISTORY_NEW -> 38
            HIGHLIGHTS -> 34
            ODDS -> 17
            HEAD2HEAD -> 18
            STANDING -> 19
            DRAW -> 20
            FOW -> 36
            BALL_BY_BALL -> 37
            NEWS -> 45
            REPORT -> 47
        }
    }

    // It is mutable so tests can replace the lookup. An unknown sport id or a missing translation
    // gives an empty string.
    @VisibleForTesting
    internal var transBySport = { sportId: Int, res: Int -> Sports.getById(sportId)?.getTrans(res) ?: "" }
}
