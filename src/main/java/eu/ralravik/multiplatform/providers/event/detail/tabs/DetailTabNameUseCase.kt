/*
 * Turns a detail tab type into its display label: each tab type maps onto its own translation key,
 * the sport's config translates that key, and the text is upper-cased.
 */
package eu.ralravik.multiplatform.providers.event.detail.tabs

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

internal class DetailTabNameUseCase(
    private val configForSport: Config
) : UseCase<DetailTabType, String> {

    /**
     * The when is an expression with no else branch, so it must cover every DetailTabType value;
     * adding a new value fails to compile until it gets a key here.
     */
    private fun getTranslateType(type: DetailTabType): TranslateType = when (type) {
        DetailTabType.SUMMARY -> TranslateType.SUMMARY
        DetailTabType.STATISTICS -> TranslateType.STATISTICS
        DetailTabType.STATISTICS_NEW -> TranslateType.STATISTICS_NEW
        DetailTabType.PLAYER_STATISTICS -> TranslateType.PLAYER_STATISTICS
        DetailTabType.PLAYER_STATISTICS_NEW -> TranslateType.PLAYER_STATISTICS_NEW
        DetailTabType.LINEUPS -> TranslateType.LINEUPS
        DetailTabType.LIVE_COMMENTS -> TranslateType.LIVE_COMMENTS
        DetailTabType.LIVE_COMMENTS_NEW -> TranslateType.LIVE_COMMENTS_NEW
        DetailTabType.MATCH_HISTORY -> TranslateType.MATCH_HISTORY
        DetailTabType.MATCH_HISTORY_NEW -> TranslateType.MATCH_HISTORY_NEW
        DetailTabType.HIGHLIGHTS -> TranslateType.HIGHLIGHTS
        DetailTabType.ODDS -> TranslateType.ODDS
        DetailTabType.HEAD2HEAD -> TranslateType.HEAD2HEAD
        DetailTabType.STANDING -> TranslateType.STANDING
        DetailTabType.DRAW -> TranslateType.DRAW
        DetailTabType.FOW -> TranslateType.FOW
        DetailTabType.BALL_BY_BALL -> TranslateType.BALL_BY_BALL
        DetailTabType.NEWS -> TranslateType.NEWS
        DetailTabType.REPORT -> TranslateType.REPORT
    }

    /**
     * Kotlin's uppercase() ignores the device locale, so a translation "Summary" always becomes
     * "SUMMARY".
     */
    override fun createModel(dataModel: DetailTabType): String =
        configForSport.translates.getTranslate(getTranslateType(dataModel)).uppercase()
}
