/*
 * Turns bookmaker feed data into models. parse hands each ident and value to the bookmaker parser
 * chosen for the sport, and endLiveFeed attaches a live bookmaker row to the event summary.
 */
package eu.ralravik.RalraVik_cz.parser;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.EventListBookmakerParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;

public class EventBookmakerParser {

    /**
     * Attaches the live bookmaker row to the summary model. The row is built from
     * liveBookmakerModel and the bookmaker that EventListBookmakerParser picks for this event.
     */
    static void endLiveFeed(EventModel model) {

        // The anonymous filler keeps the row handed to it through setBookmakerRow and renders that
        // row with EventSummaryViewFiller, passing true and the odds-tab redirect listener from
        // the tab settings. Until setBookmakerRow runs, fillView passes a null row.
        model.getSummaryModel().liveBookmakerInfo = new BookmakerRow(model, model.liveBookmakerModel, EventListBookmakerParser.getBookmaker(model), new BookmakerRow.BookmakerRowViewFiller() {
            BookmakerRow bookmakerRow;

            @Override
            public View fillView(DetailTabSettings detailTabSettings) {
                return EventSummaryViewFiller.fillBookmakerView(
                        detailTabSettings.inflater(),
                        detailTabSettings.convertView(),
                        detailTabSettings.parent(),
                        bookmakerRow,
                        true,
                        detailTabSettings.getRedirectToOddsTabListener()
                );
            }

            @Override
            public void setBookmakerRow(BookmakerRow row) {
                bookmakerRow = row;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException();
            }
        }, true);
    }

	public static void parse(String ident, String data, EventBookmakerModel bookmakerModel, Sport sport) {
        // The sport's dependency set is looked up on every call rather than cached, so each ident
        // and value go to the bookmaker parser configured for that sport.
        DependencyConfig config = DependencyConfig.forSport(sport);
        Dependency.getForConfig(config).getParserResolver().getBookmakerParser().parse(bookmakerModel, ident, data);
     }
}
