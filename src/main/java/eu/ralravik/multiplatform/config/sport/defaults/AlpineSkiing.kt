/*
 * Supplies the alpine skiing defaults by writing into the Config.Builder passed to override: the
 * sport, icon, names, an event-list flag and the participant image placeholder. Builder fields not
 * assigned here keep whatever value they held before the call.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class AlpineSkiing: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.AlpineSkiing

        // resources
        builder.resourcesBuilder.apply {
            // Shares the winter sports icon with Biathlon, so the icon alone does not tell the two
            // sports apart.
            sportIcon = drawableRes.sportIcons.winterSports
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportWinterSportsAlpineSkiing
            menuName = strings.menuWinterSportsAlpineSkiing
        }

        // eventList
        builder.eventListBuilder.eventListFeaturesBuilder.apply {
            showDayRow = false
        }

        // global
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN

    }

}
