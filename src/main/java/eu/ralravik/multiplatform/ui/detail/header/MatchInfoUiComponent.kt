/*
 * Renders match info into one or two text views. Update builds text-with-background models from
 * the model's fields through the use case. It then hands each one, with its target view from the
 * holder, to the one shared filler.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel

class MatchInfoUiComponent(
    private val matchInfoViewHolder: MatchInfoViewHolder,
    private val textWithBackgroundFiller: ViewFiller<TextWithBackgroundModel, TextView>,
    private val eventInfoModelUseCase: EventInfoModelUseCase,
): UIComponent<MatchInfoModel, Void> {

    override fun update(data: MatchInfoModel) {
        textWithBackgroundFiller.fill(eventInfoModelUseCase.createModelForMatchInfo(data.hasOnlyFinalResult, data.matchInfo), matchInfoViewHolder.matchInfo)
        // The cricket view is optional; when the holder has none, the cricket text is neither
        // built nor filled.
        matchInfoViewHolder.cricketMatchInfo?.let {
            textWithBackgroundFiller.fill(eventInfoModelUseCase.createModelForCricketSentence(data.isLive, data.cricketMatchInfo), it)
        }
    }
}
