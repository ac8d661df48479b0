/*
 * Collects the ViewHolderFiller instances that make up a horizontal summary and hands them to a
 * new SummaryFiller. setDefaultFillers replaces the list with a fixed set of nine, addFiller
 * appends, and build passes the accumulated list along. Custom fillers must therefore be added
 * after the defaults to survive.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.ArrayList;
import java.util.List;

public class SummaryFillerBuilder {
    
    /**
     * Owned by the builder; this same list object is handed to every SummaryFiller that build
     * creates.
     */
    private final List<ViewHolderFiller<View, EventModel>> fillers = new ArrayList<>();

    public SummaryFillerBuilder setDefaultFillers() {
        // Clearing first drops anything added earlier, so calling this after addFiller discards
        // those fillers.
        fillers.clear();
        // The nine defaults are appended in this order, with ResultsFiller first and
        // MatchTimesFiller last.
        addFiller(new ResultsFiller());
        addFiller(new BestOfFramesFiller());
        addFiller(new FinalScoreFiller());
        addFiller(new WinnerNameFiller());
        addFiller(new ServiceFiller());
        addFiller(new ParticipantNameFiller());
        addFiller(new HighlightResultsFiller());
        addFiller(new BaseballSentenceFiller());
        addFiller(new MatchTimesFiller());
        return this;
    }

    public SummaryFillerBuilder addFiller(ViewHolderFiller<View, EventModel> filler) {
        fillers.add(filler);
        return this;
    }

    public SummaryFiller build() {
        return new SummaryFiller(fillers);
    }
}
