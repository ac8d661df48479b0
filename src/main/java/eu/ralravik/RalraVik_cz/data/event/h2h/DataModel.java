/*
 * Holds the parsed H2H data for one event: the tab menu, the row lists for each tab, the current
 * titles and the inner Row type that each result line is built from. Row lists reach the screen
 * through a private ListDataProvider. updateDataProvider hands it the tab map, and getDataMenuList
 * asks it for the display list of one tab with show-more limits applied. Row is an inner class, so
 * every row reads its sport, sport id and source event id from the enclosing model's eventModel.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class DataModel {
    public ArrayList<TabListableInterface> parsedDataList;
    public HashMap<Tab, ArrayList<TabListableInterface>> parsedDataMenuList;
    public String parsedCurrentTabTitle;
    public String parsedCurrentGroupTitle;
    public Tab parsedMenuTab;
    public Menu parsedMenu;
    public Menu menu;
    /**
     * Created once in the constructor and kept for the model's whole life, so show-more counts
     * survive tab switches and data updates.
     */
    private ListDataProvider dataProvider;
    public EventModel eventModel;
    public Row parsedRow;

    /**
     * Constructor with data provider set
     * @param eventModel
     */
    public DataModel(EventModel eventModel) {
        dataProvider = new ListDataProvider();
        this.eventModel = eventModel;
    }

    public ArrayList<TabListableInterface> getDataMenuList(Tab tab) {
        // The provider returns its cached list when the same Tab instance is asked for again, and
        // rebuilds the list for a different tab.
        return dataProvider.getDataList(tab);
    }

    public void updateDataProvider(HashMap<Tab, ArrayList<TabListableInterface>> dataMenuList) {
        // Only swaps the source map. The provider rebuilds its display list on the next tab change
        // or show-more click, not here.
        dataProvider.updateList(dataMenuList);
    }

    public class Row implements TabListableInterface, EventH2HViewFiller.RowDataModel {

        /**
         * Groups consecutive rows for show-more paging. ListDataProvider counts rows for each run
         * of equal ident, and all rows left at "-" share one limit.
         */
        public String ident = "-";
        //participants
        public Participant homeParticipant;
        public Participant awayParticipant;
        public ParticipantImageModel homeParticipantImage;
        public ParticipantImageModel awayParticipantImage;
        //extra data
        public WinLoseIconModel wlIconModel;
        public String eventId;
        public int stageId;
        //score
        public String resultHome;
        public String resultAway;
        //startTime
        public MgIconOrDateModel.DateModel startTimeDateModel;

        {
            // Runs on every Row construction and reads eventModel.sport from the outer model, so a
            // Row must be created only after that model has an eventModel.
            homeParticipantImage = new ParticipantImageModelImpl(eventModel.sport, "", true);
            awayParticipantImage = new ParticipantImageModelImpl(eventModel.sport, "", true);
        }

        public Row() {

        }

        @Override
        public View fillView(DetailTabSettings settings) {
            return EventH2HViewFiller.fillRowView(
                    settings.inflater(),
                    settings.convertView(),
                    settings.parent(),
                    this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.H2H_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException();
        }

        @Override
        public int getSportId() {
            return eventModel.sportId;
        }

        @Override
        public boolean hasSingleRowScore() {
            // Looks the sport up by the outer model's sport id on every call and does not cache
            // it.
            return Sports.getById(this.getSportId()).hasSingleRowScore();
        }

        @Override
        public int getStageId() {
            return stageId;
        }

        @Override
        public MgIconOrDateModel.DateModel getStartTimeDateModel() {
            return startTimeDateModel;
        }

        @Override
        public ParticipantImageModel getAwayParticipantImage() {
            return awayParticipantImage;
        }

        @Override
        public String getAwayParticipantName() {
            // The name and winner getters read homeParticipant and awayParticipant, so both must
            // be set before the row is drawn.
            return awayParticipant.participantName;
        }

        @Override
        public boolean getAwayParticipantWinner() {
            return awayParticipant.winner;
        }

        @Override
        public String getAwayResult() {
            return resultAway;
        }

        @Override
        public String getEventId() {
            return this.eventId;
        }

        @Override
        public ParticipantImageModel getHomeParticipantImage() {
            return homeParticipantImage;
        }

        @Override
        public String getHomeParticipantName() {
            return homeParticipant.participantName;
        }

        @Override
        public boolean getHomeParticipantWinner() {
            return homeParticipant.winner;
        }

        @Override
        public String getHomeResult() {
            return resultHome;
        }

        @Override
        public String getSourceEventId() {
            // The source event id is the outer event's id, while getEventId returns this row's own
            // eventId field.
            return eventModel.id;
        }

        @Override
        public WinLoseIconModel getWinLoseIconModel() {
            return wlIconModel;
        }
    }
}
