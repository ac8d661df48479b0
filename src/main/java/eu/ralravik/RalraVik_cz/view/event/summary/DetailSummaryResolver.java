package eu.ralravik.RalraVik_cz.view.event.summary;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFillerBuilder;

/**
 * A sport's way of filling the horizontal summary of an event detail: the summary filler its
 * resources name. DEFAULT runs the default fillers (results, frames, final score, winner, service,
 * names, highlights, sentence, times).
 */
public class DetailSummaryResolver {

    public static final DetailSummaryResolver DEFAULT =
            new DetailSummaryResolver(new SummaryFillerBuilder().setDefaultFillers().build());

    private final SummaryFiller summaryFiller;

    public DetailSummaryResolver(SummaryFiller summaryFiller) {
        this.summaryFiller = summaryFiller;
    }

    public SummaryFiller getSummaryFiller() {
        return summaryFiller;
    }
}
