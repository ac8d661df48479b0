/*
 * Turns a detail tab type into the fragment that renders that tab for one duel event. Every id
 * comes from the DetailBaseModel given at construction, so each factory instance serves a single
 * event. Old and new variants of a tab map to the same fragment class. isAvailable accepts every
 * tab type, so this factory never hides a tab.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.fragment.app.Fragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment
import eu.ralravik.core.ui.detail.tabLayout.TabFragmentFactory
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType.*

class DetailDuelEventTabFragmentFactory(
    private val detailBaseModel: DetailBaseModel,
) : TabFragmentFactory<DetailTabType> {
    // The argument order differs between fragments. Most take sport id then event id, but
    // statistics, lineups and report take event id first. Fall-of-wickets, news and ball-by-ball
    // take only the event id. Check each newInstance signature before changing a branch.
    override fun createFragment(tabType: DetailTabType): Fragment {
        // Because of the else branch, a tab type added later still compiles without a case here
        // and gets a bare Fragment. TabNameResolver, by contrast, refuses to compile until the new
        // type has a key.
        return when (tabType) {
            SUMMARY -> EventSummaryTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            STATISTICS, STATISTICS_NEW -> EventStatisticsTabFragment.newInstance(detailBaseModel.eventId, detailBaseModel.sportId)
            HEAD2HEAD -> EventH2HTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            MATCH_HISTORY, MATCH_HISTORY_NEW -> MatchHistoryTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            PLAYER_STATISTICS, PLAYER_STATISTICS_NEW -> PlayerStatisticsTabFragment.newInstance(
                detailBaseModel.sportId,
                detailBaseModel.eventId
            )

            FOW -> FallOfWicketsTabFragment.newInstance(detailBaseModel.eventId)
            NEWS -> EventNewsTabFragment.newInstance(detailBaseModel.eventId)
            ODDS -> EventOddsTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            HIGHLIGHTS -> MatchHighlightsTabFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            LIVE_COMMENTS, LIVE_COMMENTS_NEW -> EventLiveCommentsFragment.newInstance(detailBaseModel.sportId, detailBaseModel.eventId)
            LINEUPS -> EventLineupsTabFragment.newInstance(detailBaseModel.eventId, detailBaseModel.sportId)
            REPORT -> EventReportTabFragment.newInstance(detailBaseModel.eventId, detailBaseModel.sportId)
            // Standings and draw share one fragment. Besides the sport and event ids, it needs the
            // league's tournament id and tournament stage id.
            STANDING, DRAW -> StandingsTabsFragment.newInstance(
                detailBaseModel.sportId, detailBaseModel.eventId,
                detailBaseModel.league.tournamentId, detailBaseModel.league.tournamentStageId
            )
            BALL_BY_BALL -> EventBallByBallFragment.newInstance(detailBaseModel.eventId)
            else -> Fragment()
        }
    }

    // Every tab type counts as available here, whatever the sport or event.
    override fun isAvailable(tabType: DetailTabType): Boolean {
        return true
    }
}
