/*
 * Sets beach volleyball defaults on a Config.Builder in override: sport, icon, names and an
 * UNKNOWN participant image placeholder. Nothing in the detail or event-list builders is changed.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image

class BeachVolleyball : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.BeachVolleyball

        // resources
        builder.resourcesBuilder.apply {
            // Uses a dedicated beach volleyball icon, with names taken from the matching sport and
            // menu strings.
            sportIcon = drawableRes.sportIcons.beachVolleyball
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBeachVolleyball
            menuName = strings.menuBeachVolleyball
        }

        // global
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN

    }

}
