package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.eventMatchHistory.EventMatchHistoryViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Match history (point by point) of one event. The parser fills the parsed* fields and publishes
 * them as dataList and menu at the end of the feed; rows are kept per sub-menu tab (under the null
 * tab when the sport has no sub-menu).
 */
public class EventMatchHistoryModel {

    final EventModel eventModel;

    public Menu menu;
    public Menu parsedMenu;
    public Tab parsedMenuTab;
    public Row parsedRow;
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList = new HashMap<Tab, ArrayList<TabListableInterface>>();
    public HashMap<Tab, ArrayList<TabListableInterface>> parsedDataList;

    public EventMatchHistoryModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    /**
     * A group label (set, period).
     */
    public class Header implements TabListableInterface {
        public String title;

        @Override
        public View fillView(DetailTabSettings data) {
            return EventMatchHistoryViewFiller.fillHeaderView(data.inflater(), data.convertView(), data.parent(), this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.MATCHHISTORY_HEADER;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }

    /**
     * One game: the score after it, who served, and the point-by-point content.
     */
    public class Row implements TabListableInterface {
        public String homeScore;
        public String awayScore;
        public String homeScoreTi;
        public String awayScoreTi;
        public int serving;
        public boolean isCurrentGame;
        public boolean lostServe;
        public String tiebreakBall;
        public String homeAhead;
        public String awayAhead;
        public int lastScored;
        public String fifteensContent;

        /**
         * The sport of the event this row belongs to: its texts and service icon.
         */
        public Sport getSport() {
            return eventModel.sport;
        }

        @Override
        public View fillView(DetailTabSettings data) {
            return EventMatchHistoryViewFiller.fillRowView(data.inflater(), data.convertView(), data.parent(), this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.MATCHHISTORY_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }
}
