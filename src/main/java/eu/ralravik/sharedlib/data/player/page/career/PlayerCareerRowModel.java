package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

/**
 * One season (or, as a sub row, one competition of the season above it) of a player's career.
 */
public class PlayerCareerRowModel {

    private final String season;
    private final String leagueName;
    private final int leagueCountryId;
    private final String teamName;
    private final String teamImageId;
    private final boolean subRow;
    private final boolean subRows;
    private final PlayerStatsData stats;
    private boolean subRowsOpened;

    public PlayerCareerRowModel(String season, String leagueName, int leagueCountryId, String teamName, String teamImageId, boolean subRow, boolean subRows, PlayerStatsData stats) {
        this.season = season;
        this.leagueName = leagueName;
        this.leagueCountryId = leagueCountryId;
        this.teamName = teamName;
        this.teamImageId = teamImageId;
        this.subRow = subRow;
        this.subRows = subRows;
        this.stats = stats;
    }

    public String getSeason() {
        return season;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueCountryId() {
        return leagueCountryId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamImageId() {
        return teamImageId;
    }

    public boolean isSubRow() {
        return subRow;
    }

    public boolean hasSubRows() {
        return subRows;
    }

    public PlayerStatsData getStats() {
        return stats;
    }

    /**
     * Sub rows (e.g. the competitions of one season) are shown only while their parent row is
     * opened.
     */
    public boolean hasSubRowsOpened() {
        return subRowsOpened;
    }

    public void setSubRowsOpened(boolean subRowsOpened) {
        this.subRowsOpened = subRowsOpened;
    }
}
