/*
 * Sets baseball defaults on a Config.Builder in override: sport, icon, names and one translation
 * entry.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates

class Baseball: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Baseball

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.baseball
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBaseball
            menuName = strings.menuBaseball
        }

        // translates
        builder.translatesBuilder.apply {
            // Adds the pitchers label under the BASEBALL_PITCHERS translate type; it is the only
            // translates key this method sets, so other translate types keep what the builder
            // held.
            names[Translates.TranslateType.BASEBALL_PITCHERS] = strings.baseballPitchers
        }

    }

}
