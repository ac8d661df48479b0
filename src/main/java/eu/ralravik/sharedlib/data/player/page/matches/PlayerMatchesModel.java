package eu.ralravik.sharedlib.data.player.page.matches;

import java.util.List;

/**
 * Last matches of a player, newest first as the feed gives them.
 */
public final class PlayerMatchesModel {

    private final List<PlayerMatchModel> playerMatches;

    public PlayerMatchesModel(List<PlayerMatchModel> playerMatches) {
        this.playerMatches = playerMatches;
    }

    public List<PlayerMatchModel> getPlayerMatches() {
        return playerMatches;
    }
}
