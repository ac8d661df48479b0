/*
 * Holds the settings that every other sport in this package lists as its second parent: a
 * clickable league row, a game-time stage formatter and a duel score formatter built with the
 * DefaultM score type.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.header.formatter.DuelEventScoreFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.GameTimeStageFormatter

class DefaultConfig : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.isLeagueRowClickable = true
        builder.detailBuilder.stageFormatter = GameTimeStageFormatter()
        // A new DuelEventScoreFormatter is made on each call of the factory; Cricket, Darts and
        // Golf assign their own factories to this same field.
        builder.detailBuilder.scoreFormatterFactory = { DuelEventScoreFormatter(EventScore.Duel.ScoreType.DefaultM) }
    }
}
