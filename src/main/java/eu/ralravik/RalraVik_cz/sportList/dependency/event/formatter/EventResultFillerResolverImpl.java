/*
 * Chooses the ViewHolderFiller that renders an event result in each of four places: the event
 * list, the event detail, the detail summary TextView and the participant page. A Builder starts
 * from shared static defaults and lets callers replace any of the four. build() then fixes the
 * choice in a resolver whose getters only return the stored fillers.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EmptyTextViewResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultParticipantPageFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultStyleFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;
import eu.ralravik.multiplatform.ui.detail.header.formatter.DuelEventScoreFormatter;

public final class EventResultFillerResolverImpl implements EventResultFillerResolver {
    /**
     * The fields are final and set once by the private constructor, so a built resolver never
     * changes, and only the Builder can create one.
     */
    private final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> detailFiller;
    private final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> listFiller;
    private final ViewHolderFiller<TextView, ResultsModel> detailSummaryFiller;
    private final ViewHolderFiller<TextView, ResultsModel> participantPageFiller;

    /**
     * The parameters come in the order list, detail, summary, participant, which differs from the
     * field order. Swapping the arguments in build() would swap list and detail rendering.
     */
    private EventResultFillerResolverImpl(
            final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> listFiller,
            final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> detailFiller,
            final ViewHolderFiller<TextView, ResultsModel> detailSummaryFiller,
            final ViewHolderFiller<TextView, ResultsModel> participantPageFiller) {
        this.detailFiller = detailFiller;
        this.listFiller = listFiller;
        this.detailSummaryFiller = detailSummaryFiller;
        this.participantPageFiller = participantPageFiller;
    }


    @Override
    public ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> getForDetail() {
        return detailFiller;
    }

    @Override
    public ViewHolderFiller<TextView, ResultsModel> getForDetailSummary() {
        return detailSummaryFiller;
    }

    @Override
    public ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> getForList() {
        return listFiller;
    }

    @Override
    public ViewHolderFiller<TextView, ResultsModel> getForParticipantPage() {
        return participantPageFiller;
    }

    public static class Builder {
        /**
         * The default list filler formats the score as a duel with score type DefaultM and styles
         * it with ResultStyleFiller. Because the field is static, every resolver that keeps this
         * default uses this one instance.
         */
        private static final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> DEFAULT_FILLER_LIST
                = new EventScoreResultFiller(
                        new DuelEventScoreFormatter(EventScore.Duel.ScoreType.DefaultM), new ResultStyleFiller()
                );
        /**
         * By default, detail rendering uses the same filler instance as the list, so replacing one
         * of them leaves the other on the default.
         */
        private static final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> DEFAULT_FILLER_DETAIL
                = DEFAULT_FILLER_LIST;
        private static final ViewHolderFiller<TextView, ResultsModel> DEFAULT_FILLER_DETAIL_SUMMARY
                = new EmptyTextViewResultFiller();
        private static final ViewHolderFiller<TextView, ResultsModel> DEFAULT_FILLER_PARTICIPANT_PAGE
                = new EventScoreResultParticipantPageFiller();

        /**
         * Each field starts at its default, so build() without setter calls gives the default
         * resolver. The setters do no null checks, so a null is passed on to the getters
         * unchanged.
         */
        private ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> detailFiller = DEFAULT_FILLER_DETAIL;
        private ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> listFiller = DEFAULT_FILLER_LIST;
        private ViewHolderFiller<TextView, ResultsModel> detailSummaryFiller = DEFAULT_FILLER_DETAIL_SUMMARY;
        private ViewHolderFiller<TextView, ResultsModel> participantPageFiller = DEFAULT_FILLER_PARTICIPANT_PAGE;

        /**
         * Each call creates a new resolver from the current fields, so one Builder can produce
         * several resolvers, each reflecting the setter calls made before it.
         */
        public EventResultFillerResolver build() {
            return new EventResultFillerResolverImpl(listFiller, detailFiller, detailSummaryFiller, participantPageFiller);
        }

        public Builder setDetailFiller(final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> filler) {
            this.detailFiller = filler;
            return this;
        }

        public Builder setDetailSummaryFiller(final ViewHolderFiller<TextView, ResultsModel> filler) {
            this.detailSummaryFiller = filler;
            return this;
        }

        public Builder setListFiller(final ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> filler) {
            this.listFiller = filler;
            return this;
        }

        public Builder setParticipantPageFiller(final ViewHolderFiller<TextView, ResultsModel> participantPageFiller) {
            this.participantPageFiller = participantPageFiller;
            return this;
        }
    }
}
