package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

/**
 * Picks the jersey drawn for a player on the lineup field: goalkeepers wear the goalkeeper jersey on
 * either side, other home players the home jersey, the rest the away jersey. 0 means no jersey.
 */
public final class PlayerJerseyResolver {
    private final int jerseyHome;
    private final int jerseyAway;
    private final int jerseyGoalkeeper;

    public PlayerJerseyResolver(int jerseyHome, int jerseyAway, int jerseyGoalkeeper) {
        this.jerseyHome = jerseyHome;
        this.jerseyAway = jerseyAway;
        this.jerseyGoalkeeper = jerseyGoalkeeper;
    }

    public int getJerseyFor(Team team, PlayerType playerType) {
        if (playerType == PlayerType.GOALKEEPER) {
            return jerseyGoalkeeper;
        }
        return team == Team.HOME ? jerseyHome : jerseyAway;
    }
}
