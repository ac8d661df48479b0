/*
 * Fills the darts-specific cells of a horizontal event summary row from an EventModel. The current
 * score for each side is read from the model's stats results and written straight into the CURRENT
 * text views, skipping any view the layout lacks. The legs and sets views, together with a score
 * model built from the event, go to the shared DartsScoreFiller. DuelEventScoreFillerUseCase
 * adapts both the Android views and the event data into the forms that filler takes.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.multiplatform.DuelEventScoreFillerUseCase;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.ui.eventList.DartsScoreFiller;

public class DartsResultFiller implements ViewHolderFiller<View, EventModel> {

    /**
     * Shared renderer that writes the darts score model into the view holder built in fillHolder.
     */
    @NonNull
    private final DartsScoreFiller dartsScoreFiller;

    /**
     * Builds the darts score model from the event and wraps the four legs and sets text views into
     * the holder type DartsScoreFiller works on.
     */
    @NonNull
    private final DuelEventScoreFillerUseCase duelEventScoreFillerUseCase;

    public DartsResultFiller(
        @NonNull final DartsScoreFiller dartsScoreFiller,
        @NonNull final DuelEventScoreFillerUseCase duelEventScoreFillerUseCase
    ) {
        this.dartsScoreFiller = dartsScoreFiller;
        this.duelEventScoreFillerUseCase = duelEventScoreFillerUseCase;
    }

    @Override
    public void fillHolder(
        Context context, View holder, EventModel model
    ) {
        final TextView resultHomeCurrent = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_CURRENT);
        final TextView resultAwayCurrent = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_CURRENT);
        // Both sides read the same stats key, 62, and differ only in which participant id is
        // looked up.
        setText(resultHomeCurrent, model.statsResults.getValue(model.homeEventParticipantId, 62));
        setText(resultAwayCurrent, model.statsResults.getValue(model.awayEventParticipantId, 62));

        final TextView legsHome = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_PART_1);
        final TextView legsAway = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_PART_1);
        final TextView setsHome = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_GAME);
        final TextView setsAway = holder
            .findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_GAME);

        // The views are passed as home legs, away legs, home sets, away sets, so swapping
        // arguments would put leg counts into the GAME cells and set counts into the PART_1 cells.
        this.dartsScoreFiller.fill(
            this.duelEventScoreFillerUseCase.createDartScoreModel(model),
            this.duelEventScoreFillerUseCase.createDartsDuelEventScoreViewHolder(
                legsHome,
                legsAway,
                setsHome,
                setsAway
            )
        );
    }

    /**
     * Null-safe setter: a layout without the CURRENT views is left unchanged instead of throwing.
     */
    private void setText(TextView textView, String text) {
        if(textView == null) {
            return;
        }
        textView.setText(text);
    }
}
