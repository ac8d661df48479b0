/*
 * Writes biathlon defaults into a Config.Builder in override: sport, icon, names, the event-list
 * day-row flag and an UNKNOWN participant image placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Biathlon: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Biathlon

        // resources
        builder.resourcesBuilder.apply {
            // Shares the winter sports icon with AlpineSkiing; apart from the sport value, only
            // the name strings differ between the two among the fields set here.
            sportIcon = drawableRes.sportIcons.winterSports
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportWinterSportsBiathlon
            menuName = strings.menuWinterSportsBiathlon
        }

        // eventList
        builder.eventListBuilder.eventListFeaturesBuilder.apply {
            showDayRow = false
        }

        // global
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN

    }

}
