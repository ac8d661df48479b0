/*
 * Lists the event detail tabs, each with a test on the event's set of feature types; a tab is
 * offered when its test passes on that set.
 */
package eu.ralravik.multiplatform.ui.detail.tabLayout

import eu.ralravik.multiplatform.repository.model.entity.FeatureType

enum class DetailTabType(val availabilityCondition: (Set<FeatureType>) -> Boolean) {
    /**
     * SUMMARY uses alwaysAvailable instead of a feature lookup.
     */
    SUMMARY(alwaysAvailable),
    STATISTICS(ifAvailable(FeatureType.STATISTICS)),
    /**
     * Each _NEW tab checks its own _NEW feature type, apart from the older tab of the same name.
     */
    STATISTICS_NEW(ifAvailable(FeatureType.STATISTICS_NEW)),
    PLAYER_STATISTICS(ifAvailable(FeatureType.PLAYER_STATISTICS)),
    PLAYER_STATISTICS_NEW(ifAvailable(FeatureType.PLAYER_STATISTICS_NEW)),
    LINEUPS(ifAvailable(FeatureType.LINEUPS)),
    LIVE_COMMENTS(ifAvailable(FeatureType.LIVE_COMMENTS)),
    LIVE_COMMENTS_NEW(ifAvailable(FeatureType.LIVE_COMMENTS_NEW)),
    MATCH_HISTORY(ifAvailable(FeatureType.MATCH_HISTORY)),
    MATCH_HISTORY_NEW(ifAvailable(FeatureType.MATCH_HISTORY_NEW)),
    /**
     * HIGHLIGHTS depends on HIGHLIGHTS_OFFICIAL, not on a feature named like the tab.
     */
    HIGHLIGHTS(ifAvailable(FeatureType.HIGHLIGHTS_OFFICIAL)),
    ODDS(ifAvailable(FeatureType.ODDS)),
    HEAD2HEAD(ifAvailable(FeatureType.HEAD2HEAD)),
    STANDING(ifAvailable(FeatureType.STANDING)),
    DRAW(ifAvailable(FeatureType.DRAW)),
    FOW(ifAvailable(FeatureType.FOW)),
    BALL_BY_BALL(ifAvailable(FeatureType.BALL_BY_BALL)),
    NEWS(ifAvailable(FeatureType.NEWS)),
    REPORT(ifAvailable(FeatureType.REPORT)),
}
