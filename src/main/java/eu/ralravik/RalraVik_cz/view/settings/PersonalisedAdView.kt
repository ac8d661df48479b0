/*
 * A switch row labelled with the translated personalised-advertising text. A tap anywhere on the
 * row is forwarded to the inner switch, so the row toggles just as a direct tap on the switch
 * would.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.customSwitch.SwitchView

class PersonalisedAdView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SwitchView(context, attrs, defStyleAttr) {

    init {
        switchLabel.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_GDPR_PERSONALIZED_ADVERTISING))
        setOnClickListener {
            switch.performClick()
        }
    }
}
