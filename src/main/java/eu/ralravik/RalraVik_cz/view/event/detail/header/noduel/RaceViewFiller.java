/*
 * Binds the race header in three steps: the participant through its filler, the main stage row
 * inside the score card, and the optional info line. Both the score card and the info line are set
 * visible again whenever they have data, so a header hidden for one event shows again for the
 * next.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.ui.MPView.MPViewJavaCompat;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller;

/**
 * Fills the race event detail header: the participant, the main stage's row in the sport's columns
 * (hidden while there is no main stage) and the event info line (hidden without one).
 */
public class RaceViewFiller implements ViewHolderFiller<RaceViewHolder, RaceViewModel> {

    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantViewModel> participantFiller;
    private final ViewHolderFiller<ColumnsDetailHolder, ColumnsStageModel> mainStageFiller;
    private final TextWithBackgroundFiller infoSentenceFiller;

    public RaceViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantViewModel> participantFiller,
                          ViewHolderFiller<ColumnsDetailHolder, ColumnsStageModel> mainStageFiller,
                          TextWithBackgroundFiller infoSentenceFiller) {
        this.participantFiller = participantFiller;
        this.mainStageFiller = mainStageFiller;
        this.infoSentenceFiller = infoSentenceFiller;
    }

    @Override
    public void fillHolder(Context context, RaceViewHolder holder, RaceViewModel model) {
        // The participant model goes on without a null check, so the model must supply one.
        participantFiller.fillHolder(context, holder.participantViewHolder, model.getParticipantViewModel());

        ColumnsStageModel mainStage = model.getMainStage();
        // With no main stage, the whole score card is hidden, not just the stage row.
        if (mainStage == null) {
            holder.scoreCard.setVisibility(View.GONE);
        } else {
            holder.scoreCard.setVisibility(View.VISIBLE);
            mainStageFiller.fillHolder(context, holder.mainStageHolder, mainStage);
        }

        // Null when the layout has no event_info view; the sentence is then ignored.
        if (holder.eventInfo != null) {
            if (model.getInfoSentenceModel() == null) {
                holder.eventInfo.setVisibility(View.GONE);
            } else {
                holder.eventInfo.setVisibility(View.VISIBLE);
                infoSentenceFiller.fill(model.getInfoSentenceModel(), MPViewJavaCompat.toMPTextView(holder.eventInfo));
            }
        }
    }
}
