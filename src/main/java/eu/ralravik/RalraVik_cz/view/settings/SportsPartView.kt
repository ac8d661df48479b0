/*
 * A settings section that inflates its own layout. It holds a default sport picker and a label
 * that opens the sport sorting screen. It also passes the picker's network error reports to a
 * callback that the screen registers.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SportSortActivity
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory

class SportsPartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val defaultSportSpinner: DefaultSportView
    private val sportOrder: View

    init {
        // Inflated with this as the root, so the children attach here and the findViewById calls
        // below can find them.
        View.inflate(context, R.layout.activity_settings_layout_sport_part, this)

        defaultSportSpinner = findViewById(R.id.defaultSport)

        sportOrder = findViewById(R.id.sportSortLabel)

        sportOrder.setOnClickListener {
            val intent = Intent(context, SportSortActivity::class.java)
            // Passes the SORT settings type under ATTRIBUTE_SETTING_TYPE for the started activity
            // to read.
            intent.putExtra(
                "ATTRIBUTE_SETTING_TYPE",
                SportSettingsDataHolderFactory.SettingsTypes.SORT
            )
            context.startActivity(intent)
        }
    }

    fun setNetworkErrorCallback(callback: (Boolean) -> Unit) {
        // Assigning the property replaces any callback set earlier on the picker.
        defaultSportSpinner.networkErrorCallback = callback
    }
}
