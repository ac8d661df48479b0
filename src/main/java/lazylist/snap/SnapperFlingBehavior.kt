/*
 * Turns a fling into a snap. The decay spec predicts how far the velocity would carry the list,
 * and the average visible item size turns that distance into an item count. The snapIndex callback
 * may then adjust the target, and the animation spec scrolls to that item's snap offset.
 * SnapConfig and SnapFlingFactory only supply the default decay and build the behavior.
 */
package lazylist.snap

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

public object SnapConfig {
    /** The platform's fling decay, as a plain list fling would use. */
    @Composable
    public fun defaultDecaySpec(): DecayAnimationSpec<Float> = rememberSplineBasedDecay()
}

public object SnapFlingFactory {
    public fun createFlingBehavior(
        snapLayoutState: SnapLayoutState,
        animationSpec: AnimationSpec<Float>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        snapIndex: (layoutInfo: SnapLayoutInfo, startIndex: Int, targetIndex: Int) -> Int,
    ): SnapperFlingBehavior = SnapperFlingBehavior(snapLayoutState, animationSpec, decayAnimationSpec, snapIndex)
}

/**
 * A fling that settles with an item at its snap offset: the decay of the fling velocity picks the target
 * item, [snapIndex] may change it, and [animationSpec] scrolls there.
 */
public class SnapperFlingBehavior(
    private val layoutState: SnapLayoutState,
    private val animationSpec: AnimationSpec<Float>,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    private val snapIndex: (layoutInfo: SnapLayoutInfo, startIndex: Int, targetIndex: Int) -> Int,
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // With nothing laid out there is nothing to snap to, so the whole velocity is handed back.
        val current = layoutState.currentItem ?: return initialVelocity
        val itemSize = layoutState.averageItemSize
        val flingDistance = decayAnimationSpec.calculateTargetValue(0f, initialVelocity)
        // Example: current index 4, a fling distance of 950 px and an average size of 200 give 4 +
        // round(4.75) = 9. With no measured size, the target stays at the current item.
        val targetIndex = if (itemSize > 0f) current.index + (flingDistance / itemSize).roundToInt() else current.index
        // coerceAtLeast keeps the range 0..0 for an empty list, where coerceIn would throw on an
        // upper bound of -1.
        val lastIndex = (layoutState.totalItemsCount - 1).coerceAtLeast(0)
        // Clamped twice: snapIndex receives an in-range target, and its own result is clamped as
        // well.
        val index = snapIndex(layoutState, current.index, targetIndex.coerceIn(0, lastIndex)).coerceIn(0, lastIndex)

        // The distance is measured once, before animating; the layout is not read again during the
        // animation.
        val distance = layoutState.distanceToIndexSnap(index).toFloat()
        var scrolled = 0f
        // Animates from 0 to the distance, starting at the fling velocity. Each frame scrolls the
        // gap between the animated value and what the list has consumed so far.
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateTo(distance, animationSpec) {
            val consumed = scrollBy(value - scrolled)
            scrolled += consumed
            // If the list stops consuming while the target is not yet reached, for example at an
            // end, the animation is cancelled instead of running on with no effect.
            if (consumed == 0f && value != scrolled) cancelAnimation()
        }
        // No velocity is reported as left over once the snap animation ends.
        return 0f
    }
}
