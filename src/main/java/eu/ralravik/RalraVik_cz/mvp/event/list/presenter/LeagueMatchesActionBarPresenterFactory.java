package eu.ralravik.RalraVik_cz.mvp.event.list.presenter;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

/**
 * Action bar of the matches of one league: the back button and, once the list holds the league,
 * its name as the sub-section; before that (or when the league is not in the list) the sport.
 */
public class LeagueMatchesActionBarPresenterFactory implements ActionBarPresenterFactory<EventListEntity> {
    private final int sportId;
    private final String leagueId;
    private final EventListActivity eventListActivity;

    public LeagueMatchesActionBarPresenterFactory(int sportId, String leagueId, EventListActivity eventListActivity) {
        this.sportId = sportId;
        this.leagueId = leagueId;
        this.eventListActivity = eventListActivity;
    }

    @Override
    public Presenter<Void> make(EventListEntity data) {
        LeagueEntity league = data == null ? null : data.getLeague(leagueId);
        if (league == null || league.getLeagueName() == null) {
            return make();
        }
        return new EventListActivityActionBarPresenterBuilder(eventListActivity)
                .addBackButton()
                .addSubSection(league.getLeagueName())
                .build();
    }

    @Override
    public Presenter<Void> make() {
        return new EventListActivityActionBarPresenterBuilder(eventListActivity)
                .addBackButton()
                .addSubSportSection(sportId)
                .build();
    }
}
