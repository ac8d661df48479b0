/*
 * Holds the views of one incident row and mirrors that row between a home arrangement and an away
 * arrangement. The binding exposes time, text and assistance directly, while the icon container
 * and textWrap stay private. setLayout rewrites the RelativeLayout rules and margins of time, icon
 * and textWrap and sets the gravity of the text children. It does this only when the requested
 * layout differs from the cached one, so repeated calls for the same side do nothing. Because the
 * cache starts as home, calling setLayout(home) on a fresh holder changes nothing, and the
 * inflated arrangement is taken to be the home one.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabSummaryIncidentLayoutBinding
import eu.ralravik.RalraVik_cz.view.util.span.TouchableLinkMovementMethod

class IncidentHolder(view: View) {
    /**
     * Read once at construction; it becomes the icon's margin on the side facing the text, which
     * is the end side for home and the start side for away.
     */
    private val iconMargin: Int =
            view.context.resources.getDimensionPixelSize(R.dimen.spacing_m)
    val binding = FragmentEventDetailTabSummaryIncidentLayoutBinding.bind(view)
    @JvmField val time: AppCompatTextView = binding.time
    @JvmField val text: AppCompatTextView = binding.text
    @JvmField val assistance: AppCompatTextView = binding.assistance
    private val icon = binding.icon
    private val textWrap = binding.textWrap
    /**
     * Last applied orientation, compared against in setLayout so layout params are only rewritten
     * on a real change.
     */
    private var layout: IncidentLayout = IncidentLayout.home

    /**
     * Each text view gets its own TouchableLinkMovementMethod, so spans in the text and assistance
     * lines are handled by it rather than by the default movement method.
     */
    init {
        text.movementMethod = TouchableLinkMovementMethod()
        assistance.movementMethod = TouchableLinkMovementMethod()
    }

    /**
     * Sets gravity on the container and on each direct TextView child; children that are not
     * TextViews, and deeper descendants, keep their own gravity.
     */
    private fun alignAllTextChilds(container: LinearLayout, gravity: Int) {
        container.gravity = gravity
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is TextView) {
                child.gravity = gravity
            }
        }
    }

    /**
     * Moves an anchor from one rule to another: the anchor view id stored under fromThis is read,
     * fromThis is cleared with 0, and toThat gets that same id. If fromThis was unset, toThat ends
     * up 0 too, which means that rule is cleared.
     */
    private fun changeAlignTo(params: RelativeLayout.LayoutParams, fromThis: Int, toThat: Int) {
        val right = params.rules[fromThis]
        params.addRule(fromThis, 0)
        params.addRule(toThat, right)
    }

    fun setLayout(layout: IncidentLayout) {
        if (this.layout != layout) {
            when (layout) {
                IncidentLayout.home -> {
                    val animParams = time.layoutParams as RelativeLayout.LayoutParams
                    // The opposite parent alignment is cleared first, because a RelativeLayout
                    // child with both ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT is stretched across
                    // the parent.
                    animParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                    animParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                    animParams.marginStart = time.context.resources.getDimensionPixelSize(R.dimen.spacing_s)
                    time.layoutParams = animParams

                    val layoutParams = icon.layoutParams as RelativeLayout.LayoutParams
                    // The icon moves from being left of its anchor to right of it, so its spacing
                    // moves from the start margin to the end margin.
                    changeAlignTo(layoutParams, RelativeLayout.LEFT_OF, RelativeLayout.RIGHT_OF)
                    layoutParams.marginEnd = iconMargin
                    layoutParams.marginStart = 0
                    icon.layoutParams = layoutParams

                    val layoutParamsText = textWrap.layoutParams as RelativeLayout.LayoutParams
                    changeAlignTo(layoutParamsText, RelativeLayout.LEFT_OF, RelativeLayout.RIGHT_OF)
                    layoutParamsText.marginStart = 0
                    layoutParamsText.marginEnd = time.context.resources.getDimensionPixelSize(R.dimen.spacing_xl)
                    textWrap.layoutParams = layoutParamsText

                    // Home rows read from the left, so the wrapper and every text line inside it
                    // are left-aligned.
                    alignAllTextChilds(textWrap, Gravity.LEFT)
                }
                // Mirror of the home branch: time sticks to the parent's right edge, the icon and
                // text move to the left of their anchors, the margins swap sides, and the text is
                // right-aligned.
                IncidentLayout.away -> {
                    val animParams = time.layoutParams as RelativeLayout.LayoutParams
                    animParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    animParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                    animParams.marginEnd = time.context.resources.getDimensionPixelSize(R.dimen.spacing_s)
                    time.layoutParams = animParams

                    val layoutParams = icon.layoutParams as RelativeLayout.LayoutParams
                    changeAlignTo(layoutParams, RelativeLayout.RIGHT_OF, RelativeLayout.LEFT_OF)
                    layoutParams.marginStart = iconMargin
                    layoutParams.marginEnd = 0
                    icon.layoutParams = layoutParams

                    val layoutParamsText = textWrap.layoutParams as RelativeLayout.LayoutParams
                    changeAlignTo(layoutParamsText, RelativeLayout.RIGHT_OF, RelativeLayout.LEFT_OF)
                    layoutParamsText.marginEnd = 0
                    layoutParamsText.marginStart = time.context.resources.getDimensionPixelSize(R.dimen.spacing_xl)
                    textWrap.layoutParams = layoutParamsText

                    alignAllTextChilds(textWrap, Gravity.RIGHT)
                }
            }
            // The cache is updated only after all params are applied, so the next call compares
            // against what is actually shown.
            this.layout = layout
        }
    }

    /**
     * The main and secondary icons are the first and second children of the icon container;
     * getIcon casts without a check, so a missing child or one that is not an ImageView throws.
     */
    val iconMain: ImageView
        get() = getIcon(0)

    val iconSecondary: ImageView
        get() = getIcon(1)

    private fun getIcon(index: Int): ImageView {
        return icon.getChildAt(index) as ImageView
    }
}
