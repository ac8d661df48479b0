/*
 * Configures snooker on the passed Config.Builder: sport id, icon, names, an UNKNOWN participant
 * placeholder, and country logos for participants in event detail.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Snooker : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Snooker

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.snooker
        }

        builder.namesBuilder.apply {
            name = strings.sportSnooker
            menuName = strings.menuSnooker
        }

        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        builder.detailBuilder.apply {
            // Event detail takes participant logos by COUNTRY; Tennis and TableTennis set this
            // same value together with the UNKNOWN placeholder.
            participantLogoType = ParticipantLogoType.COUNTRY
        }
    }
}
