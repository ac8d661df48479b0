/*
 * Sets cycling settings on the given Config.Builder: the sport value, cycling icon, full and menu
 * names, event lists without a day row, and an unknown participant image placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Cycling : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Cycling
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.cycling
        }
        builder.namesBuilder.apply {
            name = strings.sportCycling
            menuName = strings.menuCycling
        }
        builder.eventListBuilder.apply {
            eventListFeaturesBuilder.apply {
                // showDayRow is switched off through the features builder nested inside the event
                // list builder.
                showDayRow = false
            }
        }
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    }
}
