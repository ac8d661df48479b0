package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.FragmentEventListTableFooterLayoutBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fills the ranking link row under a league's events with the ranking's name; the list's navigator
 * opens the ranking when the row is tapped.
 */
public class RankingLinkFiller implements ViewHolderFiller<FragmentEventListTableFooterLayoutBinding, String> {

    @Override
    public void fillHolder(Context context, FragmentEventListTableFooterLayoutBinding holder, String rankingName) {
        holder.rankingLink.setText(rankingName);
    }
}
