/*
 * Sets badminton defaults on a Config.Builder in override: sport, icon, names, an UNKNOWN
 * participant image placeholder and country logos for participants in the detail view.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class Badminton: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Badminton

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.badminton
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBadminton
            menuName = strings.menuBadminton
        }

        // global
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN


        // detail
        builder.detailBuilder.apply {
            // This assignment overwrites whatever logo type the builder held, so participants in
            // the detail view get a country logo.
            participantLogoType = ParticipantLogoType.COUNTRY
        }

    }

}
