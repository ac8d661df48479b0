/*
 * Holds the top scorers tab of a standings screen: its menu Tab and the row list shown for it,
 * both exposed through StandingsBasicModel. PlayerRow and Header are inner classes, so every row
 * reaches the enclosing model's player-page navigator and active team id when TopScorersViewFiller
 * fills its view. StandingEntity creates the model with the sport and active team id.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.TopScorersViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;

public class TopScorersModel implements StandingsBasicModel<ArrayList<TabListableInterface>>{
    public Tab menuTab;
    public ArrayList<TabListableInterface> parsedDataList;
    /**
     * Starts null; StandingEntity calls isEmpty and addAll on it, so it must be assigned before
     * the menu or the data list is built.
     */
    public ArrayList<TabListableInterface> dataList;
    public PlayerRow parsedRow;
    private final PlayerPageNavigator playerPageNavigator;
    private final String teamIdActive;

    /**
     * Package-private, so instances are created from within this package, as StandingEntity does.
     */
    TopScorersModel(Sport sport, String teamIdActive) {
        this.playerPageNavigator = new PlayerPageNavigatorImpl(sport);
        this.teamIdActive = teamIdActive;
    }

    @Override
    public ArrayList<TabListableInterface> dataList() {
        return dataList;
    }

    @Override
    public Tab tab() {
        return menuTab;
    }

    /**
     * Non-static, so fillView can use the enclosing model's navigator and teamIdActive; a row must
     * therefore be created through a TopScorersModel instance.
     */
    public class PlayerRow implements TabListableInterface {
        public String id;
        public String name;
        public String teamId;
        public String teamName;
        public int rank;
        public String goals;
        public String assists;
        public String assistsSecond;
        public String points;
        public String image;
        public int country;
        public boolean active;
        public int type;

        @Override
        public ViewType getViewType() {
            return ViewType.TOP_SCORERS_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public View fillView(DetailTabSettings settings) {
            // The navigator and teamIdActive passed here come from the enclosing model and are the
            // same for every row it holds.
            return TopScorersViewFiller.fillPlayerRowView(settings.inflater(), settings.convertView(),
                    settings.parent(), this, playerPageNavigator, teamIdActive);
        }
    }

    public class Header implements TabListableInterface {
        /**
         * Column titles for the header, read by TopScorersViewFiller.fillHeaderView through this
         * object.
         */
        public String[] columnLabels;

        @Override
        public ViewType getViewType() {
            return ViewType.TOP_SCORERS_HEADER;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        @Override
        public View fillView(DetailTabSettings settings) {
            return TopScorersViewFiller.fillHeaderView(settings.inflater(), settings.convertView(), settings.parent(), this);
        }
    }
}
