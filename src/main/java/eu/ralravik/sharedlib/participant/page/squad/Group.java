package eu.ralravik.sharedlib.participant.page.squad;

import java.util.List;

/**
 * Players of one squad group (e.g. goalkeepers) under its label.
 */
public final class Group {

    private final String label;
    private final List<Player> players;

    public Group(String label, List<Player> players) {
        this.label = label;
        this.players = players;
    }

    public String getLabel() {
        return label;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
