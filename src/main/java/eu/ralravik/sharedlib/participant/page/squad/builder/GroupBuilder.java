/*
 * Collects a group's label and its players in the order they are added, then hands the group
 * factory a copy of the player list. Because of the copy, players added after build never appear
 * in a group that is already built.
 */
package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;

import java.util.ArrayList;
import java.util.List;

public final class GroupBuilder {

    private final ModelFactory.GroupFactory groupFactory;
    private final List<Player> players = new ArrayList<>();
    /**
     * Starts empty, so a group built without setLabel gets "" rather than null.
     */
    private String label = "";

    public GroupBuilder(ModelFactory.GroupFactory groupFactory) {
        this.groupFactory = groupFactory;
    }

    public GroupBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GroupBuilder addPlayer(Player player) {
        players.add(player);
        return this;
    }

    public Group build() {
        return groupFactory.make(label, new ArrayList<>(players));
    }
}
