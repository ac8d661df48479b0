/*
 * Shows a consent screen with two ways out. Agreeing records consent through the privacy model and
 * closes the screen. The settings button opens the privacy settings screen for a result, and this
 * screen closes only when that one returns RESULT_OK.
 */
package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Button
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel
import eu.ralravik.core.ui.extensions.ignoreFontWeightAdjustment
import javax.inject.Inject

@AndroidEntryPoint
class GdprConsentActivity : Hilt_GdprConsentActivity() {

    @Inject
    lateinit var privacyModel: PrivacyModel

    /**
     * Repeats the font-weight call from onCreate so that it still applies after every
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ignoreFontWeightAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ignoreFontWeightAdjustment()
        setContentView(R.layout.activity_gdpr_consent)

        findViewById<Button>(R.id.btnPrivacySettings).setOnClickListener {
            val intent = Intent(this, PrivacySettingsActivity::class.java).apply {
                putExtra("eu.ralravik.privacy.show_agree", true)
            }
            // The request code lets onActivityResult match the answer to this launch.
            startActivityForResult(intent, REQUEST_CODE_SET_PRIVACY)
        }
        findViewById<Button>(R.id.btnAgree).setOnClickListener {
            privacyModel.agree()
            finish()
        }
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled settings screen, leaves the consent screen open,
        // so the user must still choose.
        if (requestCode == REQUEST_CODE_SET_PRIVACY && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE_SET_PRIVACY = 56531
    }
}
