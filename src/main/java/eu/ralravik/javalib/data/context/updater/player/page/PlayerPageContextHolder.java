/*
 * Abstract base for context holders that pick out one page of one section of a player's data for a
 * sport. The four keys are fixed at construction, and subclasses supply the ContextHolder
 * behaviour.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.player.PlayerSection;

public abstract class PlayerPageContextHolder<T> implements ContextHolder<T> {

    private final String playerId;
    private final PlayerSection section;
    private final int page;
    private final int sportId;

    public PlayerPageContextHolder(String playerId, PlayerSection section, int page, int sportId) {
        this.playerId = playerId;
        this.section = section;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so it reflects any subclass override. The player id
        // is wrapped in single quotes, and a null id prints as null.
        return "ContextHolder{" +
                "playerId='" + getPlayerId() + '\'' +
                ", section=" + getSection() +
                ", page=" + getPage() +
                ", sportId=" + getSportId() +
                '}';
    }

    public int getPage() {
        return page;
    }

    public String getPlayerId() {
        return playerId;
    }

    public PlayerSection getSection() {
        return section;
    }

    public int getSportId() {
        return sportId;
    }
}
