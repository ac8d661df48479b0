/*
 * Binds a button that passes the typed TOU and PP values to account.acceptTerms. Each value is
 * passed only if its switch is on and its field is not empty.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.developer.options.plugin.DebugModePlugin

class LegalPlugin(
        private val account: Account,
): DebugModePlugin {
    override fun inOnCreate(activity: Activity) {
        val touSwitch = activity.findViewById<SwitchCompat>(R.id.forceTouSwitch)
        val touValue = activity.findViewById<EditText>(R.id.touValue)

        val ppSwitch = activity.findViewById<SwitchCompat>(R.id.forcePPSwitch)
        val ppValue = activity.findViewById<EditText>(R.id.ppValue)


        activity.findViewById<Button>(R.id.forceTouOrPP).setOnClickListener {
            // Fields are read at click time. For example, TOU switch on with text 3 and PP switch
            // off gives acceptTerms("3", null), and an empty field gives null even when its switch
            // is on.
            account.acceptTerms(
                    if (touSwitch.isChecked && touValue.text.isNotEmpty()) touValue.text.toString() else null,
                    if (ppSwitch.isChecked && ppValue.text.isNotEmpty()) ppValue.text.toString() else null
            )
        }
    }

    override fun inOnPause(activity: Activity) = Unit
}
