/*
 * Fills one golf row of the no-duel event list. The shared no-duel part and the golf results
 * sub-holder go to the injected fillers, and the player name is set here. Text colors and the row
 * background are applied next, and the par-difference filler runs last. Because coloring comes
 * after the delegated fillers, its colors win over any they set for the rank, name, par and hole
 * views; only the par-difference filler can still change them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class NoDuelGolfEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> {

    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    private final ViewHolderFiller<GolfResultsHolder, GolfResultsModel> golfResultsFiller;
    /**
     * Receives the whole golf model rather than a sub-model, and is called only after coloring.
     */
    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> parDiffFiller;

    public NoDuelGolfEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller, ViewHolderFiller<GolfResultsHolder, GolfResultsModel> golfResultsFiller, ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> parDiffFiller) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.golfResultsFiller = golfResultsFiller;
        this.parDiffFiller = parDiffFiller;
    }

    private void colorUpdatedParts(Context context, NoDuelEventListViewHolder holder, NoDuelGolfEventModel item) {

        // Set when a highlight should mark the whole row. PAR_DIFF sets it without recoloring any
        // view, while PLAYER_RANK recolors the rank but does not set it.
        boolean updatedRow = false;

        int color = androidx.core.content.ContextCompat.getColor(context, R.color.highlighted_text);

        if (item.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE)) {
            holder.playerPar.setTextColor(color);
            updatedRow = true;
        }

        if (item.isHighlighted(Highlighter.Type.PLAYER_HOLE)) {
            holder.playerHole.setTextColor(color);
            updatedRow = true;
        }

        if (item.isHighlighted(Highlighter.Type.PAR_DIFF)) {
            updatedRow = true;
        }

        if (item.isHighlighted(Highlighter.Type.PLAYER_RANK)) {
            holder.playerRank.setTextColor(color);
        }

        View contentView = holder.contentView;
        // Holders without a content view skip the background swap. Otherwise the background is set
        // on every fill in both states, so an earlier highlighted background never lingers.
        if (contentView != null) {
            contentView.setBackgroundResource(updatedRow ? R.drawable.bg_event_list_highlighted : R.drawable.bg_event_list);
        }

        // Any nonzero participant status resets all four text colors to the regular info color,
        // replacing highlight colors set above. Status 0 recolors only the name with the finished
        // color, leaving highlight colors on rank, par and hole in place.
        if (item.getEventParticipantStatus() != 0) {
            int colorRegular = androidx.core.content.ContextCompat.getColor(context, R.color.event_list_no_duel_column_info_text);
            holder.playerRank.setTextColor(colorRegular);
            holder.playerName.setTextColor(colorRegular);
            holder.playerPar.setTextColor(colorRegular);
            holder.playerHole.setTextColor(colorRegular);
        } else {
            int colorFinished = androidx.core.content.ContextCompat.getColor(context, R.color.event_list_no_duel_column_finished_text);
            holder.playerName.setTextColor(colorFinished);
        }
    }

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, NoDuelGolfEventModel item) {
        noDuelEventFiller.fillHolder(context, holder, item.getNoDuelEventModel());
        golfResultsFiller.fillHolder(context, holder.golfResultsHolder, item.getGolfResultsModel());
        holder.playerName.setText(item.getPlayerName());

        // Runs after the delegated fillers so its colors are the ones left on the views they
        // share, and before the par-difference filler so that filler has the final say.
        colorUpdatedParts(context, holder, item);
        parDiffFiller.fillHolder(context, holder, item);
    }
}
