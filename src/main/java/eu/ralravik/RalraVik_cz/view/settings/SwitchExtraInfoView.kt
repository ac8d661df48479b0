/*
 * A settings row that combines a switch, a label and an extra info text. It builds itself by
 * inflating its layout and exposing the three child views as public fields, so callers can set
 * texts directly. setChecked is a shortcut that only changes the switch.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import eu.ralravik.RalraVik_cz.R

class SwitchExtraInfoView: ConstraintLayout {

    val switchExtraInfo: AppCompatTextView
    val switch: SwitchCompat
    val switchLabel: AppCompatTextView

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int = 0): super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Because this view is passed as the root, the inflated children become its own children,
        // which is why findViewById on this finds them.
        inflate(context, R.layout.settings_switch_extended, this)
        // This runs after the super constructor has applied the XML attributes, so any background
        // given in XML is replaced here.
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_list_selector, context.theme)
        // Views are looked up only after the layout has been inflated
        switchExtraInfo = findViewById(R.id.extraInfo)
        switch = findViewById(R.id.switchExtended)
        switchLabel = findViewById(R.id.switchLabelExtended)
    }

    fun setChecked(isChecked: Boolean){
        switch.isChecked = isChecked
    }
}
