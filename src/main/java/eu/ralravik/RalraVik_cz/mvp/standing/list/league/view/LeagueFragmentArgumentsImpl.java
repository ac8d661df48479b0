/*
 * Holds the sport id, country id and country name given at construction, returning each unchanged;
 * a null country name is kept as null.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

/**
 * Immutable holder, with every value fixed at construction.
 */
public class LeagueFragmentArgumentsImpl implements LeagueFragmentArguments {
    private final int sportId;
    private final int countryId;
    private final String countryName;

    public LeagueFragmentArgumentsImpl(int sportId, int countryId, String countryName) {
        this.sportId = sportId;
        this.countryId = countryId;
        this.countryName = countryName;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }
}
