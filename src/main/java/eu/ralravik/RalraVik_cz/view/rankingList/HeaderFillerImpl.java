package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.RankingListHeaderBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The label row above a ranking's rows (what its result column holds).
 */
public class HeaderFillerImpl implements ViewHolderFiller<RankingListHeaderBinding, String> {

    @Override
    public void fillHolder(Context context, RankingListHeaderBinding holder, String resultLabel) {
        holder.title.setText(resultLabel);
    }
}
