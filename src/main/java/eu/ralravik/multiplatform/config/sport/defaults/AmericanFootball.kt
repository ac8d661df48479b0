/*
 * Fills a Config.Builder with American football defaults when override runs: sport, icon, names,
 * labels for the extra-time stages, and an incidents-based summary in the detail view.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig

class AmericanFootball : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.AmericanFootball

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.americanFootball
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportAmericanFootball
            menuName = strings.menuAmericanFootball
        }

        // Only the Extratime and AfterET keys are set, each with a full and a short label; stages
        // not listed here get no entry from this method.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] = strings.stageExtratimeAmericanFootballName
            names[EventStage.AfterET] = strings.stageAfterEtAmericanFootballName
            shortNames[EventStage.Extratime] = strings.stageExtratimeAmericanFootballNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtAmericanFootballNameShort
        }

        // detail
        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
        }

    }

}
