/*
 * Collects groups in the order they are added and builds a squad from them through the squad
 * factory.
 */
package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;

import java.util.ArrayList;
import java.util.List;

public final class SquadBuilder {

    private final ModelFactory.SquadFactory squadFactory;
    private final List<Group> groups = new ArrayList<>();

    public SquadBuilder(ModelFactory.SquadFactory squadFactory) {
        this.squadFactory = squadFactory;
    }

    public SquadBuilder addGroup(Group group) {
        groups.add(group);
        return this;
    }

    public Squad build() {
        // A copy is handed over, so groups added after build do not show up in a squad that is
        // already built.
        return squadFactory.make(new ArrayList<>(groups));
    }
}
