/*
 * Sets only the volleyball basics on the passed Config.Builder: sport id, icon, and full and menu
 * names; nothing else in the builder is changed here.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class Volleyball : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Volleyball

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.volleyball
        }

        builder.namesBuilder.apply {
            name = strings.sportVolleyball
            menuName = strings.menuVolleyball
        }
    }
}
