package eu.ralravik.RalraVik_cz.mvp.standing.list;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.FragmentStandingRowBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Writes a row's text (a league or stage name) into the standings row.
 */
public class RowFiller implements ViewHolderFiller<FragmentStandingRowBinding, String> {

    @Override
    public void fillHolder(Context context, FragmentStandingRowBinding holder, String text) {
        holder.title.setText(text);
    }
}
