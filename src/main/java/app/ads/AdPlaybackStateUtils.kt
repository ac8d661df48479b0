package app.ads

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.ads.AdPlaybackState

/**
 * Utility object for inspecting and modifying [AdPlaybackState] instances used by ExoPlayer.
 * Provides helpers to find ad group sets, update skipped and played flags, and modify
 * playback state using reflection when needed.
 *
 * Use this to support logic for resetting or customizing ad playback behavior.
 */
object AdPlaybackStateUtils {
    /**
     * Returns a BooleanArray mapping ad groups to whether each group is fully played,
     * i.e. it is not a placeholder and has no unplayed ads left.
     */
    @JvmStatic
    fun getUnplayedAdGroupFlags(adPlaybackState: AdPlaybackState?): BooleanArray? {
        if (adPlaybackState == null) return null
        val count = adPlaybackState.adGroupCount
        val adGroupPlayedFlags = BooleanArray(count)
        for (i in 0 until count) {
            // Zero-count groups are excluded explicitly so placeholders never read as played.
            adGroupPlayedFlags[i] =
                !isPlaceholderAdGroup(adPlaybackState, i) && !adPlaybackState.getAdGroup(i).hasUnplayedAds()
        }
        return adGroupPlayedFlags
    }


    /**
     * One entry per ad group, true where the group has zero ads; null only for a null state.
     */
    @JvmStatic
    fun getPlaceholderAdGroupFlags(adPlaybackState: AdPlaybackState?): BooleanArray? {
        if (adPlaybackState == null) return null
        val count = adPlaybackState.adGroupCount
        val adGroupPlaceholderFlags = BooleanArray(count)
        for (i in 0 until count) {
            adGroupPlaceholderFlags[i] = isPlaceholderAdGroup(adPlaybackState, i)
        }
        return adGroupPlaceholderFlags
    }

    @JvmStatic
    fun isAdGroupFullyResolved(adPlaybackState: AdPlaybackState, index: Int): Boolean {
        val adGroup = adPlaybackState.getAdGroup(index)
        // A zero or unset count is never resolved; otherwise every ad slot must be in a state
        // other than unavailable.
        return adGroup.count > 0 && adGroup.states.all { it != AdPlaybackState.AD_STATE_UNAVAILABLE }
    }

    @JvmStatic
    fun hasPlaceholderAt(adPlaybackState: AdPlaybackState, positionMs: Long): Boolean {
        val positionUs = C.msToUs(positionMs)
        // Walks backwards, so the result comes from the last matching group at or before the
        // position; end-of-source groups are skipped. With groups at 0 s and 30 s, position 45 s
        // is decided by the 30 s group.
        for (i in (0..<adPlaybackState.adGroupCount).reversed()) {
            val groupUs = adPlaybackState.getAdGroup(i).timeUs
            if (groupUs != C.TIME_END_OF_SOURCE && groupUs <= positionUs) {
                return adPlaybackState.getAdGroup(i).count == 0
            }

        }
        return false
    }


    /**
     * Replaces placeholder ad groups at or after the given position (or at the end of the
     * source) with fresh ad groups, in place.
     */
    @JvmStatic
    fun resetPlaceholderAdGroups(
        adPlaybackState: AdPlaybackState,
        currentPositionMs: Long,
        onUpdated: (AdPlaybackState) -> Unit
    ) {
        val currentPositionUs = C.msToUs(currentPositionMs)
        var cont = false
        for (i in 0 until adPlaybackState.adGroupCount) {
            val groupTimeUs = adPlaybackState.getAdGroup(i).timeUs
            // A new AdGroup keeps only the time, so its ad count becomes unset again. The array is
            // changed in place, so onUpdated gets the same instance.
            if ((groupTimeUs >= currentPositionUs || groupTimeUs == C.TIME_END_OF_SOURCE) && adPlaybackState.getAdGroup(i).count == 0) {
                val updatedAdGroup = AdPlaybackState.AdGroup(groupTimeUs)
                replaceAdGroup(adPlaybackState, i, updatedAdGroup)
                cont = true
            }
        }
        // The callback runs only when at least one group was replaced.
        if (cont) {
            onUpdated(adPlaybackState)
        }
    }

    /**
     * Marks as skipped every ad group that starts after the beginning of the content and at or
     * before the provided position, and whose ad count is still unknown.
     *
     * @param adPlaybackState The ad playback state to update.
     * @param currentPositionMs The current playback position in milliseconds.
     * @param onUpdated Called with the updated state if any ad group was skipped.
     */
    @JvmStatic
    fun skipAdGroupsUpTo(
        adPlaybackState: AdPlaybackState,
        currentPositionMs: Long,
        onUpdated: (AdPlaybackState) -> Unit
    ) {
        val currentPositionUs = C.msToUs(currentPositionMs)
        val adGroupCount = adPlaybackState.adGroupCount
        var updatedState = adPlaybackState
        var cont = false
        for (i in 0 until adGroupCount) {
            val groupTimeUs = updatedState.getAdGroup(i).timeUs
            // Requiring a time above zero leaves a group at 0 and end-of-source groups alone.
            // withSkippedAdGroup returns a new state, so the caller's instance is not changed and
            // onUpdated gets the new one.
            if (groupTimeUs > 0 && groupTimeUs <= currentPositionUs && updatedState.getAdGroup(i).count == C.LENGTH_UNSET) {
                updatedState = updatedState.withSkippedAdGroup(i)
                cont = true
            }
        }
        if (cont) {
            onUpdated(updatedState)
        }
    }


    /**
     * Replaces a specific ad group in the [AdPlaybackState] instance in place, using reflection
     * on its private `adGroups` field.
     */
    private fun replaceAdGroup(
        adPlaybackState: AdPlaybackState,
        index: Int,
        newGroup: AdPlaybackState.AdGroup
    ) {
        try {
            // Depends on the private field name; the catch rethrows, so any reflection failure
            // reaches the caller.
            val adGroupsField = AdPlaybackState::class.java.getDeclaredField("adGroups")
            adGroupsField.isAccessible = true
            val groups = adGroupsField.get(adPlaybackState)

            (groups as Array<AdPlaybackState.AdGroup>)[index] = newGroup
        } catch (e: Throwable) {
            throw e
        }
    }

    @JvmStatic
    fun applyAdGroupFlags(
        adPlaybackState: AdPlaybackState,
        adGroupsSkippedFlags: BooleanArray?,
        adGroupsPlayedFlags: BooleanArray?
    ): AdPlaybackState {
        var updated = adPlaybackState
        // A flag array whose length differs from the group count is ignored without notice.
        if (adGroupsSkippedFlags != null &&
            adGroupsSkippedFlags.size == updated.adGroupCount
        ) {
            for (i in 0 until updated.adGroupCount) {
                if (adGroupsSkippedFlags[i]) {
                    updated = updated.withSkippedAdGroup(i)

                }
            }
        }

        if (adGroupsPlayedFlags != null &&
            adGroupsPlayedFlags.size == updated.adGroupCount
        ) {
            for (i in 0 until updated.adGroupCount) {
                if (adGroupsPlayedFlags[i]) {
                    // A played group is rebuilt as one ad already played, dropping its other ads
                    // and data. When no skip flag applied, updated is still the caller's instance
                    // and is changed in place.
                    val newGroup = AdPlaybackState.AdGroup(updated.getAdGroup(i).timeUs)
                        .withAdCount(1)
                        .withAdState(AdPlaybackState.AD_STATE_PLAYED, 0)
                    replaceAdGroup(updated, i, newGroup)
                }
            }
        }
        return updated
    }


    /** Returns whether the ad group is a placeholder.  */
    @JvmStatic
    fun isPlaceholderAdGroup(adPlaybackState: AdPlaybackState, index: Int): Boolean {
        return adPlaybackState.getAdGroup(index).count == 0
    }

}
