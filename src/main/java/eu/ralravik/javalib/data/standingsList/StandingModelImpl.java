/*
 * Holds a country, a league and a stage list for one standings entry, set once and read through
 * getters.
 */
package eu.ralravik.javalib.data.standingsList;

import java.util.ArrayList;
import java.util.List;

public class StandingModelImpl implements StandingModel {

    private final StandingCountryModel country;
    private final StandingLeagueModel league;
    private final List<StandingStageModel> stages;

    public StandingModelImpl(StandingCountryModel country, StandingLeagueModel league, List<StandingStageModel> stages) {
        this.country = country;
        this.league = league;
        // The stage list is copied, so later changes to the caller's list are not seen; a null
        // list throws NullPointerException.
        this.stages = new ArrayList<>(stages);
    }

    @Override
    public StandingCountryModel getCountry() {
        return country;
    }

    @Override
    public StandingLeagueModel getLeague() {
        return league;
    }

    @Override
    public List<StandingStageModel> getStages() {
        return stages;
    }
}
