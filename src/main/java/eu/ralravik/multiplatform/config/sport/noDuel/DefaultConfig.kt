/*
 * Sets a single detail feature, making the league row not clickable, and leaves getParentConfigs
 * to the base class.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class DefaultConfig: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.isLeagueRowClickable = false
    }
}
