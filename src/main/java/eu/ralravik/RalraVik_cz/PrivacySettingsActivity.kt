/*
 * Shows two switches, for personalised ads and for analytics, and keeps them in step with
 * privacyModel. onResume loads both switches from the model and attaches listeners that write
 * changes back. Turning a switch off applies only after the user confirms an alert. finish copies
 * the switch states into the model, and the optional agree button passes them to agree. Model
 * values and the agree flag survive recreation through saved instance state.
 */
package eu.ralravik.RalraVik_cz

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel
import eu.ralravik.RalraVik_cz.view.settings.AnalyticsView
import eu.ralravik.RalraVik_cz.view.settings.PersonalisedAdView
import eu.ralravik.core.ui.dialog.SimpleDialogFactory

@AndroidEntryPoint
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {

    /**
     * Turn-off alert currently shown, kept so onPause can dismiss it; null when none is open.
     */
    private var dialog: AlertDialog? = null
    private lateinit var personalizedAdsSwitch: CompoundButton
    private lateinit var analyticsSwitch: CompoundButton
    /**
     * Whether the agree button is shown; read from the intent in onCreate and carried across
     * recreation by the instance state methods.
     */
    private var showAgree: Boolean = false

    companion object {
        private const val ARG_PERSONALIZED_ADS_ENABLED =
            "ARG_PERSONALIZED_ADS_ENABLED"
        private const val ARG_ANALYTICS_ENABLED =
            "ARG_ANALYTICS_ENABLED"
        /**
         * Public key, used both as the launching intent extra and as the saved-state key.
         */
        const val KEY_SHOW_AGREE_BUTTON = "eu.ralravik.privacy.show_agree"
    }

    private fun saveSettings() {

        val privacySettings: PrivacyModel = privacyModel
        privacySettings.setPersonalizedAdsEnabled(personalizedAdsSwitch.isChecked)
        privacySettings.setAnalyticsEnabled(analyticsSwitch.isChecked)
    }

    /**
     * Saving before super.finish means the model gets the on-screen values whenever this screen
     * closes through finish, including the back and agree buttons.
     */
    override fun finish() {
        saveSettings()
        super.finish()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_privacy)

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)

        // A missing extras bundle or missing key gives false, so the agree button stays hidden by
        // default.
        showAgree = intent?.extras?.getBoolean(KEY_SHOW_AGREE_BUTTON) ?: false
        LsFragmentActivityActionBarPresenterBuilder(actionBarPresenter)
            .addBackButton {
                setResult(RESULT_OK)
                finish()
            }
            .addSectionTitle(translate.get(R.string.PHP_TRANS_USER_GDPR_CONSENT_DIALOG_PRIVACY_SETTINGS))
            .build()
            .onLoad(null)
        personalizedAdsSwitch =
            findViewById<PersonalisedAdView>(R.id.personalisedAdSwitch).getSwitch()
        analyticsSwitch = findViewById<AnalyticsView>(R.id.analyticsSwitch).getSwitch()

        // These defaults are overwritten in onResume with the model's values.
        personalizedAdsSwitch.isChecked = true
        analyticsSwitch.isChecked = true

    }

    override fun actionBarAccessPermitted(item: Any?): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the alert from outliving the visible screen; clearing the field
        // drops the reference.
        dialog?.dismiss()
        dialog = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Saved values go into the model first and the switches are then read back from it; a
        // missing key leaves the model's current value in place.
        if (savedInstanceState.containsKey(ARG_ANALYTICS_ENABLED)) {
            privacyModel.setAnalyticsEnabled(savedInstanceState.getBoolean(ARG_ANALYTICS_ENABLED))
        }
        if (savedInstanceState.containsKey(ARG_PERSONALIZED_ADS_ENABLED)) {
            privacyModel.setPersonalizedAdsEnabled(
                savedInstanceState.getBoolean(ARG_PERSONALIZED_ADS_ENABLED))
        }
        personalizedAdsSwitch.isChecked = privacyModel.isPersonalizedAdsEnabled()
        analyticsSwitch.isChecked = privacyModel.isAnalyticsEnabled()
        if (savedInstanceState.containsKey(KEY_SHOW_AGREE_BUTTON)) {
            showAgree = savedInstanceState.getBoolean(KEY_SHOW_AGREE_BUTTON)
        }
    }

    override fun onResume() {
        super.onResume()
        // Agreeing stores the switch states through agree and closes with RESULT_OK; finish then
        // saves the same states again.
        if (showAgree) {
            val btn = findViewById<Button>(R.id.btnAgree)
            btn.visibility = View.VISIBLE
            btn.setOnClickListener {
                agreePrivacy()
                setResult(RESULT_OK)
                finish()
            }
        }

        // The model is read on every resume, so values changed while paused are shown here.
        personalizedAdsSwitch.isChecked = privacyModel.isPersonalizedAdsEnabled()
        analyticsSwitch.isChecked = privacyModel.isAnalyticsEnabled()

        setOnChangedClickListener(
            personalizedAdsSwitch,
            translate.get(R.string.PHP_TRANS_USER_GDPR_PERSONALIZED_ADVERTISING_TURN_OFF_ALERT)
        ) {
            privacyModel.setPersonalizedAdsEnabled(it)
        }

        setOnChangedClickListener(
            analyticsSwitch,
            translate.get(R.string.PHP_TRANS_USER_GDPR_ANALYTICS_TURN_OFF_ALERT)
        ) {
            privacyModel.setAnalyticsEnabled(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ARG_PERSONALIZED_ADS_ENABLED, privacyModel.isPersonalizedAdsEnabled())
        outState.putBoolean(ARG_ANALYTICS_ENABLED, privacyModel.isAnalyticsEnabled())
        // The flag is written only when true; on restore, a missing key keeps the value already
        // read from the intent.
        if (showAgree) {
            outState.putBoolean(KEY_SHOW_AGREE_BUTTON, true)
        }
        super.onSaveInstanceState(outState)
    }

    private fun agreePrivacy() {
        with(privacyModel) {
            agree(personalizedAdsSwitch.isChecked, analyticsSwitch.isChecked)
        }
    }

    private fun setOnChangedClickListener(
        button: CompoundButton,
        dialogDescriptionIdentifier: String,
        onChanged: (Boolean) -> Unit
    ) {
        // Turning a switch on applies at once. Turning it off opens an alert and applies false
        // only when its positive button is pressed. For example, unchecking analytics opens the
        // analytics alert, and OK then calls setAnalyticsEnabled(false).
        button.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                // Only alert disabling those switches
                dialog = SimpleDialogFactory(
                    button.context,
                    title = null,
                    message = dialogDescriptionIdentifier,
                    positiveButtonText = translate.get(R.string.PHP_TRANS_OK),
                    listener = { dialogInstance, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            onChanged(checked)
                            dialogInstance.dismiss()
                        }
                    },
                ).create()?.also { it.show() }
            } else {
                onChanged(checked)
            }
        }

    }

}
