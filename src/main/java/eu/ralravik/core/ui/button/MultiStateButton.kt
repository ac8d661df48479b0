/*
 * Wraps an inflated layout that holds a text button and a progress indicator, and switches between
 * them through `state`. The constructor picks the layout to inflate, inflates it into this frame
 * and looks up both child views. After that, each assignment to `state` updates their visibility
 * and activation.
 */
package eu.ralravik.core.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import eu.ralravik.core.ui.R

class MultiStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)  {

    val button: TextView
    val loading: ProgressBar
    /**
     * The default INACTIVE is set without running the setter, so until the first assignment the
     * children keep the visibility their layout gives them.
     */
    var state: State = State.INACTIVE
        set(value) {
            setVisibility(value)
            field = value
        }

    init {
        val layoutRes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MultistateButtonLayout,
            0, 0).run {

            // Falls back to the bundled layout when the attribute is absent; any replacement
            // layout must still contain views with the two ids looked up below.
            val resourceId = getResourceId(
                R.styleable.MultistateButtonLayout_multistate_button_layout,
                R.layout.multi_state_button
            )
            recycle()
            resourceId
        }
        View.inflate(context, layoutRes, this)

        button = findViewById(R.id.loading_button)
        loading =  findViewById(R.id.loading_indicator)
    }

    private fun setVisibility(state: State) {
        if(state == State.INACTIVE) {
            button.apply {
                isActivated = false
                visibility = View.VISIBLE
            }
            loading.apply {
                visibility = View.GONE
            }
        } else if (state == State.ACTIVE) {
            button.apply {
                isActivated = true
                visibility = View.VISIBLE
            }
            loading.apply {
                visibility = View.GONE
            }
        } else if (state == State.LOADING) {
            button.apply {
                // INVISIBLE rather than GONE keeps the button's space, so the frame keeps its size
                // while loading; the activated flag is left as it was.
                visibility = View.INVISIBLE
            }
            loading.apply {
                visibility = View.VISIBLE
            }
        }
    }
}
