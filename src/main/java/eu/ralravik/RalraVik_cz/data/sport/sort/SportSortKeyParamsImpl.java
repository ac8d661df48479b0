/*
 * Exposes a sport's sort attributes, read live from a SportModel, together with an optional
 * parent's attributes, for code that sorts by key. getKeyMembers packs both levels into one
 * eight-slot array. getSortOrder, getName and getParent are aliases for getOrderInList,
 * getMenuName and getParentSortKeyParams.
 */
package eu.ralravik.RalraVik_cz.data.sport.sort;

import eu.ralravik.RalraVik_cz.data.SportModel;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyParams;

public final class SportSortKeyParamsImpl implements SportSortKeyParams {

    private final SportModel sportModel;
    private final SportSortKeyParams parentSortKeyParams;
    /**
     * Every getKeyMembers call reuses this array, so the returned array is shared and overwritten
     * on each call; a caller that keeps it will see later values.
     */
    private final Object[] hashes = new Object[8];

    /**
     * Creates implementation of SportSortKeyParams from SportModel and nullable SportSortKeyParams parent
     * @param sportModel
     * @param parentSortKeyParams
     */
    public SportSortKeyParamsImpl(SportModel sportModel, SportSortKeyParams parentSortKeyParams) {
        this.sportModel = sportModel;
        this.parentSortKeyParams = parentSortKeyParams;
    }


    @Override
    public Object[] getKeyMembers() {
        // Primitives are boxed here: slots 0-3 hold this sport's values and slots 4-7 the
        // parent's.
        hashes[0] = isPopular();
        hashes[1] = getMenuName();
        hashes[2] = getOrderInList();
        hashes[3] = getFeedOrderInList();
        // The parent reference is final, so with a null parent slots 4-7 are never written and
        // stay null on every call.
        if (parentSortKeyParams != null) {
            hashes[4] = parentSortKeyParams.isPopular();
            hashes[5] = parentSortKeyParams.getMenuName();
            hashes[6] = parentSortKeyParams.getOrderInList();
            hashes[7] = parentSortKeyParams.getFeedOrderInList();
        }

        return hashes;
    }

    @Override
    public int getFeedOrderInList() {
        return sportModel.feedOrderInList;
    }

    @Override
    public String getMenuName() {
        return sportModel.getMenuName();
    }

    @Override
    public int getOrderInList() {
        return sportModel.orderInList;
    }

    @Override
    public SportSortKeyParams getParentSortKeyParams() {
        return parentSortKeyParams;
    }

    @Override
    public boolean isPopular() {
        return sportModel.isPopular();
    }

    /**
     * The sport's place in the menu order.
     */
    @Override
    public int getSortOrder() {
        return getOrderInList();
    }

    @Override
    public String getName() {
        return getMenuName();
    }

    @Override
    public SportSortKeyParams getParent() {
        return parentSortKeyParams;
    }
}
