package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the horizontal summary of an event by running each of its fillers on the summary view, in
 * the order they were given.
 */
public class SummaryFiller implements ViewHolderFiller<View, EventModel> {

    private final List<ViewHolderFiller<View, EventModel>> fillers;

    public SummaryFiller(List<ViewHolderFiller<View, EventModel>> fillers) {
        this.fillers = new ArrayList<>(fillers);
    }

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        for (ViewHolderFiller<View, EventModel> filler : fillers) {
            filler.fillHolder(context, holder, model);
        }
    }
}
