package eu.ralravik.sharedlib.data.player.page.transfers;

/**
 * build hands out the team and clears the builder for the next team.
 */
public class TransferTeamBuilder {

    private String teamName;
    private String teamLogo;

    public TransferTeamBuilder setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TransferTeamBuilder setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
        return this;
    }

    public TransferTeam build() {
        TransferTeam team = new TransferTeam(teamName, teamLogo);
        teamName = null;
        teamLogo = null;
        return team;
    }
}
