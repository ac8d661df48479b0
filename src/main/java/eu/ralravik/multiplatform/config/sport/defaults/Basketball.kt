/*
 * Configures basketball on a Config.Builder in override: sport, icon, names, extra-time stage
 * labels, the lineup field image, layout and jerseys, and an extra detail tab.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.lineups.FieldLayouts
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class Basketball : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Basketball

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.basketball
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBasketball
            menuName = strings.menuBasketball
        }
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] = strings.stageExtratimeBasketballName
            names[EventStage.AfterET] = strings.stageAfterEtBasketballName
            shortNames[EventStage.Extratime] = strings.stageExtratimeBasketballNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtBasketballNameShort
        }

        // detail
        builder.fieldFeaturesBuilder.apply {
            // Image, layout and jerseys are set together, so the lineup field uses basketball
            // drawables alongside the BASKETBALL layout.
            fieldImage = drawable.lineupField.field_image_basketball
            fieldLayout = FieldLayouts.BASKETBALL
            // The first two slots take the home and away basketball jerseys, and the third slot is
            // null.
            jerseys = Triple(drawable.lineupField.jersey_home_basketball, drawable.lineupField.jersey_away_basketball, null)
        }
        builder.detailBuilder.apply {
            // Assigns a one-element list, so any tabs previously stored in additionalTabs are
            // replaced rather than extended.
            additionalTabs = listOf(DetailTabType.PLAYER_STATISTICS_NEW)
        }
    }

}
