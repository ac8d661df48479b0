/*
 * Stateless Player that stands for an empty slot. It has no id, name, short name, team or
 * incidents. It reports 0, not MISSING_NUMBER, for its number and 0 for its country, and is
 * recognised by its EMPTY_PLACEHOLDER type.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public final class EmptyPlayerPlaceholder implements Player {

    @Override
    public int getCountryId() {
        return 0;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public List<Incident> getIncidents() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getNumber() {
        return 0;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public Team getTeam() {
        return null;
    }

    @Override
    public PlayerType getType() {
        return PlayerType.EMPTY_PLACEHOLDER;
    }
}
