package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.fow.view.WicketRowFiller;

/**
 * Fills one fall-of-wicket row: the shared row filler writes the model through a WicketRowViewImpl
 * that holds the row's holder only while it fills.
 */
public class WicketHolderFiller implements ViewHolderFiller<WicketViewHolder, WicketModel> {

    private final WicketRowFiller rowFiller = new WicketRowFiller();
    private final WicketRowViewImpl rowView = new WicketRowViewImpl();

    @Override
    public void fillHolder(Context context, WicketViewHolder holder, WicketModel model) {
        rowView.setViewHolder(holder);
        rowFiller.fill(model, rowView);
        rowView.recycle();
    }
}
