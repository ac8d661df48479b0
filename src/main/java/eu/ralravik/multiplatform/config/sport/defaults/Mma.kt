/*
 * Configures MMA: identity and names, labels for fight result types and the final-result round, an
 * unknown participant placeholder, and detail header and result options.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.image.Image

class Mma: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.MMA
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.mma
        builder.namesBuilder.name = builder.namesBuilder.strings.sportMma
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuMma
        // Six translation keys are filled; five are result types (KO, TKO, points, submission,
        // disqualification) and the sixth is FINAL_RESULT_ROUND.
        builder.translatesBuilder.apply {
            names[Translates.TranslateType.RESULT_TYPE_KO] = strings.mmaResultKO
            names[Translates.TranslateType.RESULT_TYPE_TKO] = strings.mmaResultTKO
            names[Translates.TranslateType.RESULT_TYPE_POINTS] = strings.mmaResultPoints
            names[Translates.TranslateType.RESULT_TYPE_SUBMISSION] = strings.mmaResultSubmission
            names[Translates.TranslateType.RESULT_TYPE_DISQUALIFICATION] = strings.mmaResultDisqualified
            names[Translates.TranslateType.FINAL_RESULT_ROUND] = strings.mmaResultFinalRound
        }
        builder.participantImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
        // The with block scopes three assignments to detailBuilder: the collapsed header hides the
        // event stage, participant logos use the country type, and the result fits one row.
        with(builder.detailBuilder) {
            isCollapsedHeaderEventStageHidden = true
            participantLogoType = ParticipantLogoType.COUNTRY
            isSingleRowResult = true
        }
    }

}
