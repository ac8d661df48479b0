/*
 * Fills a horse-racing row. It first passes the shared no-duel fields to a delegate filler, then
 * writes the finish-distance column, the horse name with age and weight, and colors chosen by the
 * participant status. The horse-specific steps run after the delegate, so what they write to the
 * same views replaces what the delegate put there.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.utils.StringUtils;

import java.util.EnumSet;

public class HorseEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, HorseEventViewModel> {
    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    /**
     * When true, an empty distance column is set to GONE; when false, it stays VISIBLE with empty
     * text and keeps its space.
     */
    private final boolean goneDistanceIfEmpty;

    HorseEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller, boolean goneDistanceIfEmpty) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.goneDistanceIfEmpty = goneDistanceIfEmpty;
    }

    /**
     * A non-zero status colors rank, name and hole with one color resource. Status 0 colors only
     * name and rank with the other, so the hole view keeps whatever color it already had.
     */
    private void colorUpdatedParts(Context ctx, NoDuelEventListViewHolder holder, HorseEventViewModel model) {
        if (model.eventParticipantStatus() != 0) {
            int finishedColor = ContextCompat.getColor(ctx, R.color.event_list_no_duel_column_info_text);
            holder.playerRank.setTextColor(finishedColor);
            holder.playerName.setTextColor(finishedColor);
            holder.playerHole.setTextColor(finishedColor);
        } else {
            int notFinishedColor = ContextCompat.getColor(ctx, R.color.event_list_no_duel_column_finished_text);
            holder.playerName.setTextColor(notFinishedColor);
            holder.playerRank.setTextColor(notFinishedColor);
        }
    }


    private void fillTimeCol(HorseEventViewModel model, NoDuelEventListViewHolder holder, Context ctx) {
        TextView playerHole = holder.playerHole;

        // The style is reset on every fill. The typeface is forced to normal only when there is a
        // distance to show.
        playerHole.setTextAppearance(ctx, R.style.event_list_eventScoreNoDuel);
        String distance = model.finishDistance();
        if (distance == null || distance.isEmpty()) {
            setTextToTimeCol(playerHole, "");
        } else {
            setTextToTimeCol(playerHole, distance);
            playerHole.setTypeface(playerHole.getTypeface(), Typeface.NORMAL);
        }
    }

    /**
     * Builds the label from name, age and weight. With name "Bolt", age "4" and weight "58", the
     * result is "Bolt (4" + the short year suffix + ", 58)". The parentheses are added only when
     * age or weight is non-null, and the parts are joined with ", " using the SKIP_EMPTY flag.
     */
    private void setHorseName(NoDuelEventListViewHolder holder, HorseEventViewModel model) {
        String name = model.racerName();
        String age = model.age();
        if (age != null) {
            age = age + Translate.INSTANCE.get(R.string.PHP_TRANS_YEAR_1CHAR_SHORT);
        }
        String kg = model.weight();
        if (age != null || kg != null) {
            name += " (" + StringUtils.join(", ", new String[]{age, kg}, EnumSet.of(StringUtils.JoinFlag.SKIP_EMPTY)) + ")";
        }
        holder.playerName.setText(name);
        // Some layouts have no extra_row view, and findViewById then returned null, so the team
        // name is written only when the view exists.
        if (holder.extraRow != null) {
            holder.extraRow.setText(model.eventParticipantTeamName());
        }
    }

    /**
     * A null or empty text always sets the text first, then either collapses the column or keeps
     * it visible, according to goneDistanceIfEmpty.
     */
    private void setTextToTimeCol(TextView playerHole, String text) {
        playerHole.setText(text);
        if (text != null && !text.isEmpty()) {
            playerHole.setVisibility(View.VISIBLE);
        } else {
            playerHole.setVisibility(goneDistanceIfEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void fillHolder(Context ctx, NoDuelEventListViewHolder holder, HorseEventViewModel model) {
        noDuelEventFiller.fillHolder(ctx, holder, model.getNoDuelEventModel());
        fillTimeCol(model, holder, ctx);
        setHorseName(holder, model);
        colorUpdatedParts(ctx, holder, model);
    }
}
