/*
 * Gives the passed Config.Builder the table tennis values: sport id, icon, full and menu names,
 * the UNKNOWN participant placeholder image, and country logos in event detail.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class TableTennis : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.TableTennis

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.tableTennis
        }

        builder.namesBuilder.apply {
            name = strings.sportTableTennis
            menuName = strings.menuTableTennis
        }

        // Placeholder and logo type are set together here, the same pair that Tennis and Snooker
        // use.
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        builder.detailBuilder.apply {
            participantLogoType = ParticipantLogoType.COUNTRY
        }
    }
}
