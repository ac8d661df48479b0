/*
 * An arrow row labelled with the translated privacy-settings text from the Translate singleton.
 * Tapping it starts PrivacySettingsActivity with an explicit intent built from this view's
 * context. It needs no other setup from its host.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.text.ArrowTextView

class PrivacyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ArrowTextView(context, attrs, defStyleAttr) {

    init {
        label.setText(
                Translate.INSTANCE.get(R.string.PHP_TRANS_USER_GDPR_CONSENT_DIALOG_PRIVACY_SETTINGS)
        )

        setOnClickListener {
            context.startActivity(Intent(context, PrivacySettingsActivity::class.java))
        }
    }
}
