/*
 * Sets darts settings on the given Config.Builder: the sport value, its icon, a darts title for
 * the MATCH_HISTORY_NEW translation, full and menu names, an unknown participant image
 * placeholder, and detail-screen tabs with country logos for participants.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class Darts : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Darts
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.darts
        }
        builder.translatesBuilder.apply {
            // The MATCH_HISTORY_NEW translation gets a darts-specific title.
            names.put(Translates.TranslateType.MATCH_HISTORY_NEW, strings.detailBookmarkMatchHistoryDarts)
        }
        builder.namesBuilder.apply {
            name = strings.sportDarts
            menuName = strings.menuDarts
        }
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        builder.detailBuilder.apply {
            // The tab list holds statistics first, then match history; the MATCH_HISTORY_NEW tab
            // name matches the translation type given a darts title above.
            additionalTabs = listOf(DetailTabType.STATISTICS_NEW, DetailTabType.MATCH_HISTORY_NEW)
            participantLogoType = ParticipantLogoType.COUNTRY
        }
    }
}
