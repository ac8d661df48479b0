/*
 * Configures rugby league detail on top of its own defaults and the duel defaults. The match stage
 * is shown through a start-time formatter that takes a game-time preference, and incidents default
 * to the service_american_football drawable.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.GameTimeStageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageLiveTimeFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StartTimeWithGameTimePreferenceFormatter

class RugbyLeague : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) =
        listOf(deps.defaults.rugbyLeague(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // Wraps a GameTimeStageFormatter and a StageLiveTimeFormatter. The live-time formatter
        // gets HALFTIME_40 and HALFTIME_7 with null as its third argument, where Soccer passes
        // EXTRATIME_30 in that slot.
        builder.detailBuilder.stageFormatter = StartTimeWithGameTimePreferenceFormatter(
            GameTimeStageFormatter(),
            StageLiveTimeFormatter(StageFormatter.Constants.HALFTIME_40, StageFormatter.Constants.HALFTIME_7, null)
        )
        // Sets only the default incident icon; any other icon slots keep the values from the
        // parent configs.
        builder.resourcesBuilder.incidentsBuilder.default =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_american_football
    }
}
