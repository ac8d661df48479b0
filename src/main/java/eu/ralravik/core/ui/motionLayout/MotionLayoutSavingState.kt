/*
 * A MotionLayout that keeps its transition across save and restore and lets an inner list scroll
 * back up before the layout animates. During nested pre-scroll it looks for the
 * tab_content_recycler list inside the scrolling view. If that list can still move up, an upward
 * scroll is left unconsumed. Saving wraps the parent state with the start state, end state and
 * target position, and restoring applies them in that order.
 */
package eu.ralravik.core.ui.motionLayout

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.R

/**
 * Saves and restores state of motionLayout and sets correct scrolling in recyclerView
 */
class MotionLayoutSavingState @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attributeSet, defStyleAttr) {

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Searches the target and its descendants. If nothing is found, the parent's handling runs
        // and the method returns early.
        val recyclerView = target.findViewById<RecyclerView>(
            R.id.tab_content_recycler
        ) ?: callSuperOnNestedPreScroll(target, dx, dy, consumed, type).let {
            return
        }
        // For example, dy = -20 with the list not at its top returns without touching consumed, so
        // the list scrolls first. Once the list is at its top, the parent gets the scroll.
        if (dy < 0 && recyclerView.canScrollVertically(DIRECTION_SCROLL_UP)) return

        callSuperOnNestedPreScroll(target, dx, dy, consumed, type)
    }

    /**
     * Exposed for tests and forwards its arguments unchanged to MotionLayout.
     */
    @VisibleForTesting
    fun callSuperOnNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) = super.onNestedPreScroll(target, dx, dy, consumed, type)

    override fun onSaveInstanceState(): Parcelable {
        // The target position, not the current progress, goes into the progress field.
        return SaveState(super.onSaveInstanceState(), startState, endState, targetPosition.toFloat())
    }

    /**
     * Any parcel that is not a SaveState is ignored, including its parent state.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        (parcelable as? SaveState)?.let { state ->
            super.onRestoreInstanceState(state.superParcel)
            // The transition must be set before the progress, because the progress applies to the
            // current transition.
            setTransition(state.startState, state.endState)
            setProgress(state.progress)
        }
    }

    data class SaveState(
        val superParcel: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel.
            out.writeParcelable(superParcel, flags)
            out.writeInt(startState)
            out.writeInt(endState)
            out.writeFloat(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel) = SaveState(
                parcel.readParcelable(SaveState::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * The Parcelable contract needs a static CREATOR field, which this annotation exposes
             * to Java.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = Creator()
        }
    }

    companion object {
        /**
         * canScrollVertically treats a negative direction as upward.
         */
        const val DIRECTION_SCROLL_UP = -1
    }
}
