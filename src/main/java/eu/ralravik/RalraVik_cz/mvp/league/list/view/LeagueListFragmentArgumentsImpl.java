package eu.ralravik.RalraVik_cz.mvp.league.list.view;

/**
 * Immutable holder. The constructor takes the day first, then the sport id.
 */
public class LeagueListFragmentArgumentsImpl implements LeagueListFragmentArguments {
    private final int day;
    private final int sportId;

    public LeagueListFragmentArgumentsImpl(int day, int sportId) {
        this.day = day;
        this.sportId = sportId;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }
}
