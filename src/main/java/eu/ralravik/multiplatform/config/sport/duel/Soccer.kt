/*
 * Soccer detail layers the soccer and duel defaults. It then installs a stage formatter that
 * combines live time with a seconds-based time, and points three incident icons (default, own goal
 * and disallowed goal) at soccer drawables. Finally it calls getOrCreatePlayerPageBuilder on the
 * builder.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.SecondsTimeStageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageLiveTimeFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StartTimeWithSecondsStageFormatter

class Soccer : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) =
        listOf(deps.defaults.soccer(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // The live-time part gets HALFTIME_45, null for its second constant and EXTRATIME_30. The
        // seconds part gets HALFTIME_45 alone.
        builder.detailBuilder.stageFormatter = StartTimeWithSecondsStageFormatter(
            StageLiveTimeFormatter(
                StageFormatter.Constants.HALFTIME_45,
                null,
                StageFormatter.Constants.EXTRATIME_30
            ),
            SecondsTimeStageFormatter(
                StageFormatter.Constants.HALFTIME_45
            )
        )
        builder.resourcesBuilder.incidentsBuilder.default =builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_soccer_ball
        builder.resourcesBuilder.incidentsBuilder.ownGoal =builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_soccer_own_goal
        // A disallowed goal uses the ic_incident_var drawable rather than a goal drawable.
        builder.resourcesBuilder.incidentsBuilder.disallowedGoal =builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_var
        // The returned builder is not kept here; only the call's effect on the builder matters.
        builder.getOrCreatePlayerPageBuilder()
    }
}
