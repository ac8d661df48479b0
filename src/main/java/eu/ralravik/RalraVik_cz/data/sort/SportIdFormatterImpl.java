package eu.ralravik.RalraVik_cz.data.sort;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * A sport listed under another one (auto racing under motorsport, the winter disciplines under
 * winter sports) sorts with its parent, so its events stay in the parent's block of the list.
 */
public class SportIdFormatterImpl implements SportIdFormatter {

    @Override
    public int formatIdForSport(Sport sport) {
        Sport parent = sport.getParentSport();
        return parent != null ? parent.getId() : sport.getId();
    }
}
