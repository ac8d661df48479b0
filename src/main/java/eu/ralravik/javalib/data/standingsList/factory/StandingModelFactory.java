/*
 * Puts StandingModelImpl construction behind an instance method that passes the country, league
 * and stages straight on.
 */
package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

import java.util.List;

public class StandingModelFactory {

    public StandingModel make(StandingCountryModel country, StandingLeagueModel league, List<StandingStageModel> stages) {
        // The constructor copies the stage list, so the caller may reuse its list afterwards.
        return new StandingModelImpl(country, league, stages);
    }
}
