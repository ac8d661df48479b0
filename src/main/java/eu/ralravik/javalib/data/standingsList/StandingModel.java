package eu.ralravik.javalib.data.standingsList;

import java.util.List;

/**
 * One league of the standings list, with its country and its stages.
 */
public interface StandingModel {

    StandingCountryModel getCountry();

    StandingLeagueModel getLeague();

    List<StandingStageModel> getStages();
}
