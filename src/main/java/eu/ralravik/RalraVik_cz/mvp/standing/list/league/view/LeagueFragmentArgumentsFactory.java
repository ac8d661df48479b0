/*
 * Converts the league list's sport id, country id and country name between a
 * LeagueFragmentArguments object and a Bundle. Writing and reading use the same three keys, so a
 * saved holder can be parsed back.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueFragmentArgumentsFactory implements FragmentArgumentsFactory<LeagueFragmentArguments> {
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_COUNTRY_ID = "ARG_COUNTRY_ID";
    private static final String ARG_COUNTRY_NAME = "ARG_COUNTRY_NAME";

    @Override
    public LeagueFragmentArguments makeArguments(Bundle savedInstanceState) {
        // The parameter is the argument holder, not saved state. Presence is checked first because
        // getInt would quietly yield 0 for a missing key.
        boolean hasSportId = savedInstanceState.containsKey(ARG_SPORT_ID);
        boolean hasCountryId = savedInstanceState.containsKey(ARG_COUNTRY_ID);
        boolean hasCountryName = savedInstanceState.containsKey(ARG_COUNTRY_NAME);

        // All three keys are required; a holder lacking only the country name throws with
        // hasSportId(true), hasCountry(true), hasCountryName(false).
        if (!hasSportId || !hasCountryId || !hasCountryName) {
            throw new IllegalStateException("StandingLeaguesFragment started with " +
                    "insufficient arguments! hasSportId(" + hasSportId + "), hasCountry(" +
                    hasCountryId + "), hasCountryName(" + hasCountryName + ")");
        }
        int sportId = savedInstanceState.getInt(ARG_SPORT_ID);
        int countryId = savedInstanceState.getInt(ARG_COUNTRY_ID);
        String countryName = savedInstanceState.getString(ARG_COUNTRY_NAME);
        return new LeagueFragmentArgumentsImpl(sportId, countryId, countryName);
    }

    @Override
    public boolean compare(LeagueFragmentArguments arguments, Bundle savedInstanceState) {
        // Keys are not checked here: a missing id reads as 0 and a missing name as null, and
        // equals(null) is false, so a holder without a name never matches.
        int sportId = savedInstanceState.getInt(ARG_SPORT_ID);
        int countryId = savedInstanceState.getInt(ARG_COUNTRY_ID);
        String countryName = savedInstanceState.getString(ARG_COUNTRY_NAME);
        return arguments.getSportId() == sportId && arguments.getCountryId() == countryId &&
                arguments.getCountryName().equals(countryName);
    }

    @Override
    public void saveToHolder(LeagueFragmentArguments arguments, Bundle holder) {
        holder.putInt(ARG_SPORT_ID, arguments.getSportId());
        holder.putInt(ARG_COUNTRY_ID, arguments.getCountryId());
        holder.putString(ARG_COUNTRY_NAME, arguments.getCountryName());
    }

    /**
     * Builds a holder straight from raw values, for callers that have no arguments object yet.
     */
    public Bundle makeArgumentsHolder(int sportId, int countryId, String countryName) {
        Bundle out = new Bundle();
        out.putInt(ARG_SPORT_ID, sportId);
        out.putInt(ARG_COUNTRY_ID, countryId);
        out.putString(ARG_COUNTRY_NAME, countryName);
        return out;
    }
}
