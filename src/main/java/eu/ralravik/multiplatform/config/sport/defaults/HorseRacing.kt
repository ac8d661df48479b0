/*
 * Configures the builder for horse racing with its sport value, icon, display and menu names, no
 * day row in the event list, and the unknown participant image placeholder; unlike Golf it leaves
 * the detail single-row flag untouched.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class HorseRacing: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.HorseRacing
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.horseRacing
        builder.namesBuilder.name = builder.namesBuilder.strings.sportHorseRacing
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuHorseRacing
        builder.eventListBuilder.eventListFeaturesBuilder.showDayRow = false
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    }

}
