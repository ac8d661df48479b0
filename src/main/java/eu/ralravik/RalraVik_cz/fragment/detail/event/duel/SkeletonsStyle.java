package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import unit.Dimens;

final class SkeletonsStyle {
    public final static SkeletonsStyle INSTANCE = new SkeletonsStyle();

    private SkeletonsStyle() {
        // Not allowed to instantiate directly
    }

    //region attributes
    // header
    private static final float headerSkeletonHeight = Dimens.dp(161);
    /**
     * The ranking variant is taller than the plain header skeleton, 179 against 161.
     */
    private static final float headerSkeletonRankingHeight = Dimens.dp(179);
    //endregion

    //region public methods
    // header
    public final float getHeaderSkeletonHeight_D9Ej5fM() {
        return headerSkeletonHeight;
    }

    public final float getHeaderSkeletonRankingHeight_D9Ej5fM() {
        return headerSkeletonRankingHeight;
    }
//endregion
}
