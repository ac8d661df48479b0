/*
 * Fills a cycling score-card row from a RaceStageModel. fillHolder writes the time gap, the stage
 * name with an optional jersey icon, the colours and the click listener. It then either shows a
 * short status in the rank view and blanks both time views, or picks the overall-time text (live
 * distance, live lap or overall time) and formats the rank.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.TextSizeFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingScoreCardViewHolder;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.extensions.ContextExtKt;

import java.util.Set;

public class RaceStageHolderFiller implements ViewHolderFiller<CyclingScoreCardViewHolder, RaceStageModel> {

    /**
     * Applied to the overall-time view on every fill that has no short status, with the size taken
     * from an integer resource.
     */
    final private TextSizeFiller textSizeFiller = new TextSizeFiller(R.integer.racing_column_detail_text_size_dp);

    final private RaceStageClickListenerFiller fillerStageClick;

    public RaceStageHolderFiller(RaceStageClickListenerFiller fillerStageClick) {
        this.fillerStageClick = fillerStageClick;
    }

    /**
     * Only the icon of whichever jersey the set's iterator returns first is shown, even when there
     * are several; main rows and rows with an empty set get plain text, and getJersey() must not
     * return null.
     */
    private void setStageNameWithJersey(RaceStageModel model, CyclingScoreCardViewHolder holder) {
        final Set<Jersey> jersey = model.getJersey();

        if (!jersey.isEmpty() && !model.isMain()) {
            holder.getTextViewWithIcon().clear();
            holder.getTextViewWithIcon().addIcon(
                    ContextExtKt.getDrawableCompat(
                            holder.getView().getContext(),
                            jersey.iterator().next().getIconResource()
                    )
            );
            holder.getTextViewWithIcon().setAppendToStart(false);
            holder.getTextViewWithIcon().setLabel(model.getStageName());
            holder.getTextViewWithIcon().create(holder.getStageName());
        } else {
            holder.getStageName().setText(model.getStageName());
        }
    }

    private void updateTextColor(CyclingScoreCardViewHolder holder, RaceStageModel model, Context context) {
        final int textColor;
        final int rankColor;

        // Live rows without a short status use the primary colour for gap, overall time and rank;
        // every other row uses two other colours, one for the times and a separate one for the
        // rank.
        if (model.isLive() && model.getStatusShortName() == null) {
            textColor = R.color.fs_primary;
            rankColor = R.color.fs_primary;
        } else {
            textColor = R.color.fs_support_4;
            rankColor = R.color.fs_secondary_2;
        }

        holder.getTimeGap().setTextColor(ContextCompat.getColor(context, textColor));
        holder.getTimeOverall().setTextColor(ContextCompat.getColor(context, textColor));
        holder.getRank().setTextColor(ContextCompat.getColor(context, rankColor));
    }

    @Override
    public void fillHolder(Context context, CyclingScoreCardViewHolder holder, RaceStageModel model) {
        holder.getTimeGap().setText(model.getTimeGap());

        setStageNameWithJersey(model, holder);
        updateTextColor(holder, model, context);

        fillerStageClick.fillHolder(context, holder.getView(), model.getRaceStageClickListenerModel());

        final String statusShortName = model.getStatusShortName();
        if (statusShortName != null) {
            // a short status is shown instead of the overall time and the time gap
            holder.getRank().setText(statusShortName);
            holder.getTimeGap().setText("");
            holder.getTimeOverall().setText("");
            // Returning here skips the overall-time formatting, the text-size update and the rank
            // formatting, so the status stays in the rank view.
            return;
        }

        final String currentLap = model.getCurrentLap();
        final String currentDistance = model.getCurrentDistance();

        String timeOverallText;
        // While live, distance wins over lap, so distance "45.2" gives "45.2" followed by the
        // translated km label; outside live the model's overall time is used.
        if (model.isLive() && currentDistance != null) {
            timeOverallText = String.format("%s %s", currentDistance, Translate.INSTANCE.get(R.string.PHP_TRANS_CYCLING_KM));
        } else if (model.isLive() && currentLap != null) {
            String template = Translate.INSTANCE.get(R.string.PHP_TRANS_RACE_CURRENT_LAP);
            // The lap is a String, and String.format rejects a String for %d, so %d is swapped for
            // %s: a template "Lap %d" with lap "3" becomes "Lap 3".
            template = template.replace("%d","%s");
            timeOverallText = String.format(template, currentLap);
        } else {
            timeOverallText = model.getTimeOverall();
        }

        holder.getTimeOverall().setText(timeOverallText);
        textSizeFiller.fillHolder(context, holder.getTimeOverall(), null);

        final String rank = model.getRank();
        // getRank() must not return null; an empty rank clears the view, anything else is passed
        // to the rank_format string resource.
        if (rank.equals("")) {
            holder.getRank().setText("");
        } else {
            holder.getRank().setText(context.getResources().getString(R.string.rank_format, rank));
        }

    }
}
