/*
 * Writes cricket settings into the Config.Builder passed to override: the sport value, its icon,
 * full and menu names, and long and short labels for the first and second innings stages. It also
 * adds translations for batsman, bowler, recent overs and player statistics, plus detail-screen
 * features. Each value goes into a nested builder reached through the outer one, and nothing is
 * returned.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.TeamInfoType
import eu.ralravik.multiplatform.config.detail.feedType.LiveCommentsType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class Cricket : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Cricket

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.cricket
        }
        builder.namesBuilder.apply {
            name = strings.sportCricket
            menuName = strings.menuCricket
            eventStageNamesBuilder.apply {
                // Only FirstInn and SecondInn get names here, and each gets both a long and a
                // short label, so both lookups have a cricket entry for those two stages.
                names.put(EventStage.FirstInn, strings.stageFirstInnCricketName)
                names.put(EventStage.SecondInn, strings.stageSecondInnCricketName)
                shortNames.put(EventStage.FirstInn, strings.stageFirstInnCricketNameShort)
                shortNames.put(EventStage.SecondInn, strings.stageSecondInnCricketNameShort)
            }
        }

        builder.translatesBuilder.apply {
            names.put(Translates.TranslateType.CRICKET_BATSMAN, strings.cricketBatsman)
            names.put(Translates.TranslateType.CRICKET_BOWLER, strings.cricketBowler)
            names.put(Translates.TranslateType.CRICKET_RECENT_OVERS, strings.cricketRecentOvers)
            names.put(Translates.TranslateType.PLAYER_STATISTICS, strings.detailBookmarkPlayerStatisticsCricket)
        }

        builder.detailBuilder.apply {
            featuresBuilder.teamInfoType = TeamInfoType.CRICKET_RUN_RATE
            isCollapsedHeaderEventStageHidden = true
            liveCommentsType = LiveCommentsType.NODE
            // The extra detail tabs are given as a list in this order: player statistics, then the
            // new live comments tab.
            additionalTabs = listOf(DetailTabType.PLAYER_STATISTICS, DetailTabType.LIVE_COMMENTS_NEW)
        }
    }
}
