/*
 * Converts the navigation DetailTabs enum into EventEntity.DetailTabs one value at a time. Because
 * the when is an expression over an enum, it must cover every constant, so adding a DetailTabs
 * value without a branch here stops compilation. Nearly every constant maps to the one with the
 * same name.
 */
package eu.ralravik.RalraVik_cz.utils.adapter

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.multiplatform.navigation.DetailTabs

/**
 * Tools to convert MP to non-MP
 */

fun DetailTabs.toNonMP(): EventEntity.DetailTabs = when (this) {
    DetailTabs.SUMMARY -> EventEntity.DetailTabs.SUMMARY
    DetailTabs.STATISTICS -> EventEntity.DetailTabs.STATISTICS
    DetailTabs.STATISTICS_NEW -> EventEntity.DetailTabs.STATISTICS_NEW
    DetailTabs.PLAYER_STATISTICS -> EventEntity.DetailTabs.PLAYER_STATISTICS
    DetailTabs.PLAYER_STATISTICS_NEW -> EventEntity.DetailTabs.PLAYER_STATISTICS_NEW
    DetailTabs.LINEUPS -> EventEntity.DetailTabs.LINEUPS
    DetailTabs.LIVE_COMMENTS -> EventEntity.DetailTabs.LIVE_COMMENTS
    DetailTabs.LIVE_COMMENTS_NEW -> EventEntity.DetailTabs.LIVE_COMMENTS_NEW
    DetailTabs.MATCH_HISTORY -> EventEntity.DetailTabs.MATCH_HISTORY
    DetailTabs.MATCH_HISTORY_NEW -> EventEntity.DetailTabs.MATCH_HISTORY_NEW
    DetailTabs.HIGHLIGHTS -> EventEntity.DetailTabs.HIGHLIGHTS
    DetailTabs.ODDS -> EventEntity.DetailTabs.ODDS
    // This is the only branch where the names differ: H2H maps to HEAD2HEAD.
    DetailTabs.H2H -> EventEntity.DetailTabs.HEAD2HEAD
    DetailTabs.STANDING -> EventEntity.DetailTabs.STANDING
    DetailTabs.DRAW -> EventEntity.DetailTabs.DRAW
    DetailTabs.FOW -> EventEntity.DetailTabs.FOW
    DetailTabs.BALL_BY_BALL -> EventEntity.DetailTabs.BALL_BY_BALL
    DetailTabs.MATCH_COMMENTS -> EventEntity.DetailTabs.MATCH_COMMENTS
    DetailTabs.NEWS -> EventEntity.DetailTabs.NEWS
    DetailTabs.REPORT -> EventEntity.DetailTabs.REPORT
}
