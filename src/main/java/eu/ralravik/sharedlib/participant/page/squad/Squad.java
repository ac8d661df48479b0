/*
 * Holds a squad's player groups; a squad made through ModelFactory gets a read-only list.
 */
package eu.ralravik.sharedlib.participant.page.squad;

import java.util.List;

public final class Squad {

    private final List<Group> groups;

    public Squad(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * In feed order.
     */
    public List<Group> getGroups() {
        return groups;
    }
}
