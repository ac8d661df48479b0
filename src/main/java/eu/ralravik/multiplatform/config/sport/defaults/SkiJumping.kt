/*
 * Sets ski jumping values on the given Config.Builder, reusing the winter sports icon, hiding the
 * day row in event lists and using the UNKNOWN participant placeholder image.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class SkiJumping : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.SkiJumping

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.winterSports
        }

        builder.namesBuilder.apply {
            name = strings.sportWinterSportsSkiJumping
            menuName = strings.menuWinterSportsSkiJumping
        }

        builder.eventListBuilder.apply {
            eventListFeaturesBuilder.apply {
                // With this false, the ski jumping event list is configured without the day row.
                showDayRow = false
            }
        }

        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    }
}
