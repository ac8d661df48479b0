/*
 * Configures auto racing by writing into a Config.Builder in override: sport, icon, names, the
 * event-list day-row flag and a TEAM participant image placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class AutoRacing: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.AutoRacing

        // resources
        builder.resourcesBuilder.apply {
            // The icon is the shared motorsport one, and the names come from the motorsport auto
            // racing strings.
            sportIcon = drawableRes.sportIcons.motorsport
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportMotorsportAutoRacing
            menuName = strings.menuMotorsportAutoRacing
        }

        // eventList
        builder.eventListBuilder.eventListFeaturesBuilder.apply {
            // Turns off the day row in event lists, as AlpineSkiing and Biathlon also do.
            showDayRow = false
        }

        // global
        builder.participantImagePlaceholder = Image.ImagePlaceholder.TEAM

    }

}
