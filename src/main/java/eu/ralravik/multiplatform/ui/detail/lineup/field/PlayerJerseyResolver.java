/*
 * Picks a jersey value for a player from three values set at construction, each of which may be
 * null.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.field;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;
import eu.ralravik.multiplatform.repository.model.lineup.PlayerType;

public final class PlayerJerseyResolver {
    private final Integer jerseyAway;
    private final Integer jerseyGoalkeeper;
    private final Integer jerseyHome;

    public PlayerJerseyResolver(Integer jerseyHome, Integer jerseyAway, Integer jerseyGoalkeeper) {
        this.jerseyHome = jerseyHome;
        this.jerseyAway = jerseyAway;
        this.jerseyGoalkeeper = jerseyGoalkeeper;
    }

    public final Integer getJerseyFor(TeamSide teamSide, PlayerType playerType) {
        // A goalkeeper gets the goalkeeper jersey on either side. Any other player gets the home
        // jersey only for HOME and the away jersey for every other side.
        return playerType == PlayerType.GOALKEEPER ? this.jerseyGoalkeeper : teamSide == TeamSide.HOME ? this.jerseyHome : this.jerseyAway;
    }
}
