/*
 * Turns a duel's detail settings and event data into zero, one or two info boxes for the match
 * header. The first box holds the event info text, with a final-result-only notice added for
 * scheduled events when the FT-only setting is on. The second box holds the cricket sentence, and
 * its style depends on whether the event is live. Empty texts produce no box.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DetailInfoBoxesComponentsUseCase: UseCase<Pair<DetailBaseModel, DuelDetailCommonModel>, List<MatchInfoBoxComponentModel>>, KoinComponent {

    private companion object {
        const val DELIMITER = " - "
    }

    private val resources: Resources by inject()

    override fun createModel(dataModel: Pair<DetailBaseModel, DuelDetailCommonModel>): List<MatchInfoBoxComponentModel> {
        // The final-result notice is added only when the FT-only setting is enabled and the event
        // has not started.
        val showFinalResult =
            dataModel.first.settings.isFTOnly && EventStageType.isScheduled(dataModel.second.eventStageTypeId)
        val isLive = EventStageType.isLive(dataModel.second.eventStageTypeId)
        val matchInfoText = getMatchInfoText(dataModel.second.eventInfo, showFinalResult)
        // listOfNotNull drops absent boxes, so the list keeps the order primary then cricket and
        // can be empty.
        return listOfNotNull(
            if (matchInfoText.isEmpty()) null else MatchInfoBoxComponentModel(
                matchInfoText,
                type = MatchInfoBoxComponentModel.Type.PRIMARY
            ),
            dataModel.second.sportSpecific.cricket?.sentence?.let { info ->
                if (info.isEmpty()) null else MatchInfoBoxComponentModel(
                    info,
                    type = if (isLive) MatchInfoBoxComponentModel.Type.TERTIARY else MatchInfoBoxComponentModel.Type.SECONDARY
                )
            }
        )
    }

    private fun getMatchInfoText(eventInfo: String?, showFinalResult: Boolean): String {
        // eventInfo "Abandoned" with showFinalResult gives "Abandoned", a newline, then the short
        // and long final-result strings joined by " - ".
        val matchInfoText = StringBuilder(eventInfo.orEmpty())

        if (showFinalResult) {

            // The newline only separates existing info from the notice, so a null or empty
            // eventInfo gives the notice without a leading blank line.
            if (matchInfoText.isNotEmpty()) {
                matchInfoText.append('\n')
            }

            matchInfoText.append(resources.strings.asString(resources.strings.finalResultOnlyShort))
                .append(DELIMITER)
                .append(resources.strings.asString(resources.strings.finalResultOnly))
        }

        // With no info and no notice this returns "", which createModel treats as no primary box.
        return matchInfoText.toString()
    }
}
