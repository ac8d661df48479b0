/*
 * Configures winter sports on the passed Config.Builder with its icon and names, no day row in
 * event lists, and the UNKNOWN participant placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class WinterSports : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.WinterSports

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.winterSports
        }

        builder.namesBuilder.apply {
            name = strings.sportWinterSports
            menuName = strings.menuWinterSports
        }

        builder.eventListBuilder.apply {
            eventListFeaturesBuilder.apply {
                // SkiJumping sets the same icon, flag and placeholder; only the sport id and name
                // strings differ.
                showDayRow = false
            }
        }

        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    }
}
