/*
 * Lets a TrackSelectionArray be looped over with for, yielding its non-null selections in index
 * order.
 */
package com.evnorix.ixvilin.utils.extensions

import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

operator fun TrackSelectionArray.iterator(): Iterator<TrackSelection> {
    return object: Iterator<TrackSelection> {
        private var index = 0

        // Skips empty slots.
        override fun hasNext(): Boolean {
            while (index < length && get(index) == null) {
                index++
            }
            return index < length
        }

        /**
         * Depends on hasNext having moved index past null slots; calling next alone on a null slot
         * throws.
         */
        override fun next(): TrackSelection = get(index++) ?: throw IllegalStateException()
    }
}
