/*
 * Sets only the esports sport value, icon, and full and menu names on the given Config.Builder; no
 * translations, detail options or placeholder are written here.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class Esports : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Esports
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.esports
        }
        builder.namesBuilder.apply {
            name = strings.sportEsports
            menuName = strings.menuEsports
        }
    }
}
