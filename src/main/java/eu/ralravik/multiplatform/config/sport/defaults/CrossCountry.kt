/*
 * Sets cross-country settings on the given Config.Builder: the sport value, the shared winter
 * sports icon, cross-country names, event lists without a day row, and an unknown participant
 * image placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class CrossCountry : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.CrossCountry
        builder.resourcesBuilder.apply {
            // The icon is the general winter sports one, not one specific to cross-country.
            sportIcon = drawableRes.sportIcons.winterSports
        }
        builder.namesBuilder.apply {
            name = strings.sportWinterSportsCrossCountry
            menuName = strings.menuWinterSportsCrossCountry
        }
        builder.eventListBuilder.apply {
            eventListFeaturesBuilder.apply {
                showDayRow = false
            }
        }
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    }
}
