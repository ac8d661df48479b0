/*
 * Fills the golf result columns of a row: the current score goes into the par view, and the hole
 * column gets either a formatted start time or score-styled text, depending on a numeric hole-info
 * type. fillHolder runs fillScore and then fillHole. Each step sets a text appearance before it
 * writes the text, so every fill sets the style again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class GolfResultsFiller implements ViewHolderFiller<GolfResultsHolder, GolfResultsModel> {

    /**
     * The hole column is cleared unless the model allows showing holes played and has hole info.
     */
    private void fillHole(GolfResultsModel model, TextView holeView) {
        if (model.canShowHolesPlayed() && model.getEventParticipantHoleInfo() != null) {
            String message = model.getEventParticipantHoleInfo();
            // Type 1 treats the text as a start time in seconds, 2 uses the finished style, 3 uses
            // the live or the normal score style, and any other value shows the raw text in the
            // start-time style.
            switch (model.getEventParticipantHoleInfoType()) {
                case 1:
                    // hole info holds a start time in seconds
                    holeView.setTextAppearance(R.style.event_list_eventStartTime);
                    message = FormattedDateTime.Time.INSTANCE.createFromSeconds(NumberUtils.parseIntSafe(message), TimeZoneProviderImpl.INSTANCE);
                    break;
                case 2:
                    holeView.setTextAppearance(R.style.event_list_eventScoreFinishedNoDuel);
                    break;
                case 3:
                    if (model.isLive())
                        holeView.setTextAppearance(R.style.event_list_eventScoreLiveNoDuel);
                    else
                        holeView.setTextAppearance(R.style.event_list_eventScoreNoDuel);
                    break;
                default:
                    holeView.setTextAppearance(R.style.event_list_eventStartTime);
            }
            holeView.setText(message);
        } else {
            holeView.setText("");
        }
    }

    /**
     * A null result is shown as "-" in the normal score style on both views. A live event gets the
     * live style on both views. Otherwise the par view gets the finished style and the rank view
     * the normal score style. Only the par view's text is set here; the rank view only gets a
     * style.
     */
    private void fillScore(GolfResultsModel model, TextView rankView, TextView parView) {
        String score = model.getCurrentResult();
        if (score == null) {
            parView.setTextAppearance(R.style.event_list_eventScoreNoDuel);
            rankView.setTextAppearance(R.style.event_list_eventScoreNoDuel);
            score = "-";
        } else {
            if (model.isLive()) {
                parView.setTextAppearance(R.style.event_list_eventScoreLiveNoDuel);
                rankView.setTextAppearance(R.style.event_list_eventScoreLiveNoDuel);
            } else {
                parView.setTextAppearance(R.style.event_list_eventScoreFinishedNoDuel);
                rankView.setTextAppearance(R.style.event_list_eventScoreNoDuel);
            }
        }
        parView.setText(score);
    }

    @Override
    public void fillHolder(Context ctx, GolfResultsHolder holder, GolfResultsModel model) {
        fillScore(model, holder.rank, holder.par);
        fillHole(model, holder.hole);
    }
}
