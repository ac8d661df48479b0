package eu.ralravik.RalraVik_cz.sportList.dependency.detailTab;

import eu.ralravik.RalraVik_cz.data.EventEntity;

/**
 * Which event detail tabs a sport offers; tabs can be added or disabled.
 */
public interface DetailTabAvailability {

    void addAvailableTab(EventEntity.DetailTabs tabs);

    void disableTab(EventEntity.DetailTabs tabs);

    boolean isTabAvailable(EventEntity.DetailTabs tabs);
}

