/*
 * Binds a league page header. The presenter holds one model and one view, both fixed at
 * construction, and its load step pushes each model value into the matching view setter. Both load
 * and save ignore the state argument.
 */
package eu.ralravik.javalib.mvp.league.page.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageHeaderModel;
import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

/**
 * Fills the league header from its model on load; the header keeps no state of its own.
 */
public class LeaguePageHeaderPresenter<S> implements Presenter<S> {

    private final LeaguePageHeaderModel model;
    private final LeagueHeaderView view;

    public LeaguePageHeaderPresenter(LeaguePageHeaderModel model, LeagueHeaderView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onLoad(State<S> state) {
        // Every load reads the model afresh. Season and stage are bound alike, each as text,
        // visibility and click callback, and the model's getLeagueTitle is not used here.
        view.setLeagueName(model.leagueName());
        view.setLeagueImage(model.tournamentImage());
        view.setCountryId(model.countryId());
        view.setCountryName(model.countryName());
        view.setSeason(model.seasonName());
        view.setLeagueArchiveVisible(model.seasonVisibility());
        view.setLeagueArchiveOnClickCallback(model.seasonOnClickCallback());
        view.setLeagueStageText(model.stageName());
        view.setLeagueStageVisibility(model.stageVisibility());
        view.setLeagueStageArchiveOnClickCallback(model.stageOnClickCallback());
    }

    @Override
    public void onSave(State<S> state) {
        // everything shown comes from the model
    }
}
