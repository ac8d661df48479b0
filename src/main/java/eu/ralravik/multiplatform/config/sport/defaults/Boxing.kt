/*
 * Fills a shared Config.Builder with boxing settings: the sport value, its icon, its full and menu
 * names, labels for result types such as knockout or points and for the final round, an
 * unknown-participant image placeholder, and detail-screen options. The single override method
 * only writes fields and entries on the builder it is given and reads nothing back, so each value
 * it sets stays unless a later writer to the same builder changes it.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.image.Image

class Boxing : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Boxing
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.boxing
        }
        builder.namesBuilder.apply {
            name = strings.sportBoxing
            menuName = strings.menuBoxing
        }
        builder.translatesBuilder.apply {
            // The six translation entries are keyed by Translates.TranslateType, so each result
            // kind and the final round get their own boxing string.
            names.put(Translates.TranslateType.RESULT_TYPE_KO, strings.boxingResultKO)
            names.put(Translates.TranslateType.RESULT_TYPE_TKO, strings.boxingResultTKO)
            names.put(Translates.TranslateType.RESULT_TYPE_POINTS, strings.boxingResultPoints)
            names.put(Translates.TranslateType.RESULT_TYPE_SUBMISSION, strings.boxingResultSubmission)
            names.put(Translates.TranslateType.RESULT_TYPE_DISQUALIFICATION, strings.boxingResultDisqualified)
            names.put(Translates.TranslateType.FINAL_RESULT_ROUND, strings.boxingResultFinalRound)
        }
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        builder.detailBuilder.apply {
            isCollapsedHeaderEventStageHidden = true
            participantLogoType = ParticipantLogoType.COUNTRY
            isSingleRowResult = true
        }
    }
}
