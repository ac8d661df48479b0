package lazylist.snap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState

/**
 * Remembers the [SnapLayoutState] for [lazyListState].
 *
 * @param snapOffsetForItem the offset to apply per SnapOffset. See [SnapOffsets] for details.
 * @param startPadding padding that is converted to pixels and handed to the [SnapLayoutState].
 */
@Composable
public fun rememberSnapLayoutState(
    lazyListState: LazyListState,
    snapOffsetForItem: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int = SnapOffsets.centerSnapOffset,
    startPadding: Dp = 0.dp,
): SnapLayoutState {
    // Keyed on both arguments. A new list state or offset function builds a fresh SnapLayoutState,
    // otherwise the same instance survives recomposition. An offset function that is not equal
    // between recompositions rebuilds it every time.
    val snapLayoutState = remember(lazyListState, snapOffsetForItem) {
        SnapLayoutState(lazyListState, snapOffsetForItem)
    }

    // This runs on every recomposition, outside remember, so a changed padding or density reaches
    // the kept instance without recreating it.
    snapLayoutState.updateStartPadding(with(LocalDensity.current) { startPadding.toPx() })

    return snapLayoutState
}

/**
 * Remembers a [SnapperFlingBehavior] built on [rememberSnapLayoutState].
 *
 * @param lazyListState the [LazyListState] you're using
 * @param snapIndex a lambda which you can use to calculate a custom snap index to settle on.
 * @param snapOffsetForItem the offset to apply per SnapOffset. See [SnapOffsets] for details.
 */
@Composable
public fun rememberSnapFlingBehavior(
    lazyListState: LazyListState,
    snapOffsetForItem: (layoutInfo: SnapLayoutInfo, item: LazyItemInfo) -> Int = SnapOffsets.centerSnapOffset,
    startPadding: Dp = 0.dp,
    animationSpec: AnimationSpec<Float> = spring(),
    decayAnimationSpec: DecayAnimationSpec<Float> = SnapConfig.defaultDecaySpec(),
    snapIndex: (layoutInfo: SnapLayoutInfo, startIndex: Int, targetIndex: Int) -> Int,
): SnapperFlingBehavior {
    val snapLayoutState =
        rememberSnapLayoutState(
            lazyListState = lazyListState,
            snapOffsetForItem = snapOffsetForItem,
            startPadding = startPadding,
        )

    // The fling behavior is built on the remembered layout state, so it uses the same snap offsets
    // and start padding.
    return SnapFlingFactory.createFlingBehavior(
        snapLayoutState = snapLayoutState,
        animationSpec = animationSpec,
        decayAnimationSpec = decayAnimationSpec,
        snapIndex = snapIndex,
    )
}
