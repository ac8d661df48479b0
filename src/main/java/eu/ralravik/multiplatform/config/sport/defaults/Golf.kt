/*
 * Configures the builder for golf: sport, icon, display and menu names, an unknown-type
 * participant placeholder, and list and detail layout flags.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Golf: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Golf
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.golf
        builder.namesBuilder.name = builder.namesBuilder.strings.sportGolf
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuGolf
        // Day rows are turned off in the event list, and the detail result is set to fit one row.
        builder.eventListBuilder.eventListFeaturesBuilder.showDayRow = false
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        builder.detailBuilder.isSingleRowResult = true
    }

}
