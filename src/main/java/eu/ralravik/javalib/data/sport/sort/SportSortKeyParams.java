package eu.ralravik.javalib.data.sport.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

public interface SportSortKeyParams extends SortKeyParams {

    /**
     * The sports order of the sport (its position in the sport menu).
     */
    int getSortOrder();

    String getName();

    /**
     * The params of the parent sport, or null for a top sport.
     */
    SportSortKeyParams getParent();

    boolean isPopular();

    String getMenuName();

    int getOrderInList();

    int getFeedOrderInList();

    SportSortKeyParams getParentSortKeyParams();
}
