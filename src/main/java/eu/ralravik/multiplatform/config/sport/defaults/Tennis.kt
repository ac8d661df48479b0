/*
 * Sets tennis on the passed Config.Builder: sport id, tennis icon, full and menu names, the
 * UNKNOWN participant placeholder, and COUNTRY as the participant logo type for event detail.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Tennis : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Tennis

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.tennis
        }

        builder.namesBuilder.apply {
            name = strings.sportTennis
            menuName = strings.menuTennis
        }

        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        // Inside apply, participantLogoType refers to the detail builder's own property.
        builder.detailBuilder.apply {
            participantLogoType = ParticipantLogoType.COUNTRY
        }
    }
}
