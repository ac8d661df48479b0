/*
 * Configures motorsport with its sport value, the motorsport icon, its display and menu names, no
 * day row in the event list and the TEAM placeholder for participant images; it matches MotoRacing
 * except for the sport and name strings.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Motorsport: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Motorsport
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.motorsport
        builder.namesBuilder.name = builder.namesBuilder.strings.sportMotorsport
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuMotorsport
        builder.eventListBuilder.eventListFeaturesBuilder.showDayRow = false
        builder.participantImagePlaceholder = Image.ImagePlaceholder.TEAM
    }

}
