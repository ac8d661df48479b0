/*
 * Configures moto racing: it shares the motorsport icon with Motorsport but takes its own name
 * strings, hides the event-list day row and uses the TEAM participant image placeholder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class MotoRacing: SportConfig() {

    override fun override(builder: Config.Builder) {
        // Beyond names, the Sport value is what sets this config apart from Motorsport.
        builder.sport = Sport.MotoRacing
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.motorsport
        builder.namesBuilder.name = builder.namesBuilder.strings.sportMotorsportMotoRacing
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuMotorsportMotoRacing
        builder.eventListBuilder.eventListFeaturesBuilder.showDayRow = false
        builder.participantImagePlaceholder = Image.ImagePlaceholder.TEAM
    }

}
