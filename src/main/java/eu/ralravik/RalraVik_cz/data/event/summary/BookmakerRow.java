package eu.ralravik.RalraVik_cz.data.event.summary;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

/**
 * The bookmaker row of an event's summary (live or prematch odds): the bookmaker chosen for the
 * event, drawn by the given filler, with or without the live bet button.
 */
public class BookmakerRow implements TabListableInterface {

    /**
     * Draws a bookmaker row; it gets the row it draws before its first fillView.
     */
    public interface BookmakerRowViewFiller extends ViewFiller.ViewFill<DetailTabSettings> {
        void setBookmakerRow(BookmakerRow row);
    }

    private final EventModel eventModel;
    private final EventBookmakerModel bookmakerModel;
    private final Bookmaker bookmaker;
    private final BookmakerRowViewFiller viewFiller;
    private final boolean live;
    private boolean hasLiveBetButton;

    public BookmakerRow(EventModel eventModel, EventBookmakerModel bookmakerModel, Bookmaker bookmaker,
                        BookmakerRowViewFiller viewFiller, boolean live) {
        this.eventModel = eventModel;
        this.bookmakerModel = bookmakerModel;
        this.bookmaker = bookmaker;
        this.viewFiller = viewFiller;
        this.live = live;
        viewFiller.setBookmakerRow(this);
    }

    public EventModel getEventModel() {
        return eventModel;
    }

    public EventBookmakerModel getBookmakerModel() {
        return bookmakerModel;
    }

    public Bookmaker getBookmaker() {
        return bookmaker;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * Shown only for an event that has a bookmaker.
     */
    public boolean showBookmaker() {
        return bookmaker != null && bookmaker.getBookmakerId() != 0;
    }

    public boolean hasLiveBetButton() {
        return hasLiveBetButton;
    }

    public void setHasLiveBetButton(boolean hasLiveBetButton) {
        this.hasLiveBetButton = hasLiveBetButton;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        return viewFiller.fillView(settings);
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        return viewFiller.viewModel();
    }

    @Override
    public ViewType getViewType() {
        return ViewType.SUMMARY_BOOKMAKER_ROW;
    }
}
