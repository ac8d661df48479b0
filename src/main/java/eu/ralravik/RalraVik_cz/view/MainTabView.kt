/*
 * A tab item that inflates its own layout into itself, exposes its title and icon, and shows an
 * optional count badge. The selected state is kept in a local field returned by isSelected. The
 * same state is copied to the title, so the title's state-dependent styling follows the tab.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.MainTabViewLayoutBinding

class MainTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundResId: Int = R.color.main_tabs_menu_bg
    private val badge: TextView
    val title: TextView
    val icon: ImageView
    /**
     * This field backs the isSelected override, so the view's selected state is read from here.
     */
    private var selected = false


    init {
        val vb = MainTabViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        title = vb.tabTitle
        icon = vb.tabImage
        badge = vb.tabBadge
        setBackgroundResource(backgroundResId)
    }

    fun setBadge(badgeText: String, @ColorRes badgeTextColorRes: Int? = null): Unit? {
        badge.text = badgeText
        // The badge is hidden for empty text or "0". For example, "3" shows the badge and "0"
        // hides it, while the text is still set.
        badge.visibility =
            if ((badgeText.isEmpty() || badgeText == ZERO_COUNT_TEXT)) GONE else VISIBLE
        // Returns null when no colour is given, leaving the previous text colour; otherwise it
        // returns Unit after resolving the colour with the badge's theme.
        return badgeTextColorRes?.let {
            badge.setTextColor(
                ResourcesCompat.getColor(
                    badge.resources,
                    it,
                    badge.context.theme
                )
            )
        }
    }

    fun setBadgeBgResource(@DrawableRes res: Int) {
        badge.setBackgroundResource(res)
    }

    /**
     * Stores the flag for the isSelected override and mirrors it onto the title.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected
        title.isSelected = selected
    }

    /**
     * Only replaces the icon drawable; it does not check the current selection state.
     */
    fun setSelectedImageResourceId(@DrawableRes imageResourceId: Int) {
        icon.setImageResource(imageResourceId)
    }

    override fun isSelected(): Boolean {
        return selected
    }

    fun setTitle(title: String?) {
        this.title.text = title
    }

    companion object {
        private const val ZERO_COUNT_TEXT = "0"
    }

}
