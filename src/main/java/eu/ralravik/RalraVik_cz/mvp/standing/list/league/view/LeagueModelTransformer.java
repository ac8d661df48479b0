package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingModel;

/**
 * A league row shows the league's name.
 */
public class LeagueModelTransformer implements ModelTransformer<StandingModel, String> {

    @Override
    public String transform(StandingModel from) {
        return from.getLeague().getName();
    }

    @Override
    public void recycle() {
        // Strings are not reused, so there is nothing to reset.
    }
}
