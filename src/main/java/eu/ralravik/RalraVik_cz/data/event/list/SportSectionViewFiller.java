package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Sport section rows of the event list.
 */
final class SportSectionViewFiller {

    private SportSectionViewFiller() {
    }

    /**
     * A section row needs a sport to name.
     */
    static boolean canAddSectionView(Sport sport) {
        return sport != null;
    }
}
