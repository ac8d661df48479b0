/*
 * Abstract, immutable key for a player-page header context, holding the player id and sport id set
 * in the constructor; the rest of the holder behaviour comes from subclasses.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a player-page header context by player and sport.
 */
public abstract class PlayerPageHeaderContextHolder<E> implements ContextHolder<E> {

    private final String playerId;
    private final int sportId;

    public PlayerPageHeaderContextHolder(String playerId, int sportId) {
        this.playerId = playerId;
        this.sportId = sportId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        // A null player id prints as null.
        return "PlayerPageHeaderContextHolder{" +
                "playerId=" + playerId +
                ", " + "sportId=" + sportId +
                '}';
    }
}
