/*
 * Lists the detail tabs an event can show, each paired with a predicate over the set of
 * FeatureTypes the event offers. SUMMARY takes DetailTabTypeKt.alwaysAvailable. Every other tab
 * takes a predicate built by DetailTabTypeKt.ifAvailable from one FeatureType, so adding a tab
 * means choosing its feature here.
 */
package eu.ralravik.multiplatform.ui.detail.tabLayout;

import eu.ralravik.multiplatform.repository.model.entity.FeatureType;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public enum DetailTabType {
    SUMMARY(DetailTabTypeKt.alwaysAvailable),
    STATISTICS(DetailTabTypeKt.ifAvailable(FeatureType.STATISTICS)),
    STATISTICS_NEW(DetailTabTypeKt.ifAvailable(FeatureType.STATISTICS_NEW)),
    PLAYER_STATISTICS(DetailTabTypeKt.ifAvailable(FeatureType.PLAYER_STATISTICS)),
    PLAYER_STATISTICS_NEW(DetailTabTypeKt.ifAvailable(FeatureType.PLAYER_STATISTICS_NEW)),
    LINEUPS(DetailTabTypeKt.ifAvailable(FeatureType.LINEUPS)),
    LIVE_COMMENTS(DetailTabTypeKt.ifAvailable(FeatureType.LIVE_COMMENTS)),
    LIVE_COMMENTS_NEW(DetailTabTypeKt.ifAvailable(FeatureType.LIVE_COMMENTS_NEW)),
    MATCH_HISTORY(DetailTabTypeKt.ifAvailable(FeatureType.MATCH_HISTORY)),
    MATCH_HISTORY_NEW(DetailTabTypeKt.ifAvailable(FeatureType.MATCH_HISTORY_NEW)),
    /**
     * The tab name and its feature differ here: HIGHLIGHTS checks HIGHLIGHTS_OFFICIAL.
     */
    HIGHLIGHTS(DetailTabTypeKt.ifAvailable(FeatureType.HIGHLIGHTS_OFFICIAL)),
    ODDS(DetailTabTypeKt.ifAvailable(FeatureType.ODDS)),
    HEAD2HEAD(DetailTabTypeKt.ifAvailable(FeatureType.HEAD2HEAD)),
    STANDING(DetailTabTypeKt.ifAvailable(FeatureType.STANDING)),
    DRAW(DetailTabTypeKt.ifAvailable(FeatureType.DRAW)),
    FOW(DetailTabTypeKt.ifAvailable(FeatureType.FOW)),
    BALL_BY_BALL(DetailTabTypeKt.ifAvailable(FeatureType.BALL_BY_BALL)),
    NEWS(DetailTabTypeKt.ifAvailable(FeatureType.NEWS)),
    REPORT(DetailTabTypeKt.ifAvailable(FeatureType.REPORT));

    private final Function1<Set<? extends FeatureType>, Boolean> availabilityCondition;

    DetailTabType(Function1<? super Set<? extends FeatureType>, Boolean> condition) {
        // The constructor accepts predicates over any supertype of the set, while the field stores
        // the narrower type; the cast through raw Function1 bridges the two generic types.
        this.availabilityCondition = (Function1<Set<? extends FeatureType>, Boolean>) (Function1) condition;
    }

    /**
     * Callers apply this predicate to an event's feature set to learn whether the tab is
     * available.
     */
    public final Function1<Set<? extends FeatureType>, Boolean> getAvailabilityCondition$multiplatform_release() {
        return this.availabilityCondition;
    }
}
