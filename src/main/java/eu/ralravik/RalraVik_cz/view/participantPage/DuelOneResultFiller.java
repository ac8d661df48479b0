/*
 * Fills one row from the row model and its event. The date area goes through MgIconOrDateFiller
 * and both names are written as plain text. The highlighting comes from a winner model built from
 * the event, the result from the injected result filler, and the click from a listener built for
 * this event. Everything except the date and the names is taken from model.getEventModel(), so
 * filling a row needs that event model.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventModelResults;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModelFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fills a participant page duel row: date (or my-games icon), both names with the winner
 * highlighted, the result as the sport formats it for participant pages, and a click that opens
 * the event.
 */
public class DuelOneResultFiller implements ViewHolderFiller<DuelOneResultHolder, DuelOneResultRowModel> {
    private final ViewHolderFiller<TextView, ResultsModel> resultFiller;
    private final MgIconOrDateFiller mgIconOrDateFiller;
    private final OnClickListenerFactory onClickListenerFactory;
    private final EventWinnerHighlightFiller highlightFiller;
    private final WinnerModelFactory winnerModelFactory;

    public DuelOneResultFiller(ViewHolderFiller<TextView, ResultsModel> resultFiller,
                               MgIconOrDateFiller mgIconOrDateFiller,
                               OnClickListenerFactory onClickListenerFactory,
                               EventWinnerHighlightFiller highlightFiller,
                               WinnerModelFactory winnerModelFactory) {
        this.resultFiller = resultFiller;
        this.mgIconOrDateFiller = mgIconOrDateFiller;
        this.onClickListenerFactory = onClickListenerFactory;
        this.highlightFiller = highlightFiller;
        this.winnerModelFactory = winnerModelFactory;
    }

    @Override
    public void fillHolder(Context context, DuelOneResultHolder holder, DuelOneResultRowModel model) {
        EventModel eventModel = model.getEventModel();
        mgIconOrDateFiller.fill(model.getDateModel(), holder.getDateHolder());
        holder.getParticipantsHolder().home.setText(model.getHome());
        holder.getParticipantsHolder().away.setText(model.getAway());
        // Runs after both names are set and works on the same participants holder. The winner
        // model is built again from the event on each fill.
        highlightFiller.fillHolder(context, holder.getParticipantsHolder(), winnerModelFactory.createFromEventModel(eventModel));
        // A new EventModelResults is wrapped around the event on each fill. It is written only
        // into the binding's eventListResultHome view.
        resultFiller.fillHolder(context, holder.getBinding().eventListResultHome, new EventModelResults(eventModel));
        // A new listener is built on every fill from the event's sport id and event id. A recycled
        // row therefore opens the event it shows now, not the one it showed before.
        holder.getRoot().setOnClickListener(onClickListenerFactory.make(new OnClickListenerFactory.OnClickSettings.Builder()
                .setSportId(eventModel.sportId)
                .setEventId(eventModel.id)
                .build()));
    }
}
