/*
 * Supplies one factory per squad model type, each created once per ModelFactory instance; the
 * builders take these factories and call make on build.
 */
package eu.ralravik.sharedlib.participant.page.squad.factory;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

import java.util.Collections;
import java.util.List;

/**
 * Makes the squad models. The lists are handed over as they are and made read-only.
 */
public class ModelFactory {

    public interface SquadFactory {
        Squad make(List<Group> groups);
    }

    public interface GroupFactory {
        Group make(String label, List<Player> players);
    }

    public interface PlayerFactory {
        Player make(String id, String name, int flagId, String jerseyNumber, int typeId, String photoName);
    }

    /**
     * unmodifiableList wraps the given list without copying it, so later changes to that list
     * would show through; SquadBuilder and GroupBuilder pass fresh copies.
     */
    private final SquadFactory squadFactory = groups -> new Squad(Collections.unmodifiableList(groups));
    private final GroupFactory groupFactory = (label, players) -> new Group(label, Collections.unmodifiableList(players));
    /**
     * A constructor reference: the arguments go to Player's constructor in the same order.
     */
    private final PlayerFactory playerFactory = Player::new;

    public SquadFactory getSquadFactory() {
        return squadFactory;
    }

    public GroupFactory getGroupFactory() {
        return groupFactory;
    }

    public PlayerFactory getPlayerFactory() {
        return playerFactory;
    }
}
