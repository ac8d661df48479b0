/*
 * Fills the push-notification section of the settings screen and wires its controls. The whole
 * section is hidden when pushes are not allowed for the default sport. Otherwise the
 * text-to-speech row is hidden if that feature is off. The controls get full opacity and
 * navigation clicks when the push factory is active, or are dimmed and disabled with an update
 * prompt when it is not. Past the first check, the switch is loaded from the stored PUSH_ENABLED
 * flag, and toggling it tracks analytics, saves the flag and notifies the push factory.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications

import android.content.Intent
import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings
import eu.ralravik.RalraVik_cz.databinding.SettingsPushNotificationLayoutBinding
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.push.OnJobFinishedCallback
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

internal class PushNotificationViewFiller(
    private val pushFactory: PushFactory,
    private val settings: Settings,
    private val analytics: Analytics,
    private val pushNotificationSettings: PushNotificationSettings,
    private val mobileServices: MobileServices,
    private var ttsIsEnabled: Boolean
) {

    fun fillPushNotificationsView(binding: SettingsPushNotificationLayoutBinding) {

        // Returning here leaves every other view untouched: no listeners are attached and the
        // switch is not loaded from settings.
        if (!pushNotificationSettings.isAllowed(Sports.getDefaultSport())) {
            binding.root.visibility = View.GONE
            return
        }

        if (!ttsIsEnabled) {
            binding.notificationTTSLabel.visibility = View.GONE
            binding.ttsSettingsDelimiter.visibility = View.GONE
        }

        if(pushFactory.isActive()) {
            binding.pushSwitch.alpha = 1f
            binding.notificationSettingsLabel.alpha = 1f
            binding.notificationTTSLabel.alpha = 1f
            binding.disabledPushText.visibility = View.GONE
            binding.disabledPushDelimiter.visibility = View.GONE

            binding.notificationSettingsLabel.setOnClickListener {
                Intent(binding.notificationSettingsLabel.context, SettingsSportNotificationsActivity::class.java).also {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the view's
                    // context is not an Activity.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.putExtra("ATTRIBUTE_SETTING_TYPE", SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS)
                    binding.notificationSettingsLabel.context.startActivity(it)
                }
            }

            binding.notificationTTSLabel.setOnClickListener {
                Intent(binding.notificationTTSLabel.context, SettingsTextToSpeechActivity::class.java).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    binding.notificationTTSLabel.context.startActivity(it)
                }
            }
        }
        else {
            // Half opacity plus isEnabled false marks the disabled state. The notification
            // settings label gets no click listener in this branch, so the update message below is
            // the only control given a handler here.
            binding.pushSwitch.alpha = 0.5f
            binding.pushSwitch.isEnabled = false
            binding.notificationSettingsLabel.alpha = 0.5f
            binding.notificationTTSLabel.alpha = 0.5f
            binding.disabledPushText.visibility = View.VISIBLE
            binding.disabledPushText.text = mobileServices.getOutdatedMsg()
            binding.disabledPushDelimiter.visibility = View.VISIBLE

            binding.disabledPushText.setOnClickListener {
                pushFactory.checkAndShowUpdateDialog()
            }
            binding.notificationTTSLabel.isEnabled = false
        }

        binding.pushSwitch.switchLabel.text =
            Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_ENABLE_PUSH)

        binding.pushSwitch.isChecked = settings.getBool(Settings.Keys.PUSH_ENABLED)

        // Each toggle sets the sett_notif_app_enabled property and tracks a SETT_NOTIFICATION
        // event with the new value. It then persists the value and calls enableChanged with
        // OnJobFinishedCallback.Dummy.
        binding.pushSwitch.switch.setOnCheckedChangeListener { _, isChecked ->
            analytics.setProperty("sett_notif_app_enabled", isChecked)
            analytics
                .setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked)
                .trackEvent(AnalyticsEvent.Type.SETT_NOTIFICATION)

            settings.setBool(Settings.Keys.PUSH_ENABLED, isChecked);

            pushFactory.enableChanged(OnJobFinishedCallback.Dummy)
        }

        // A click on the row writes the negation of the inner switch's current value, so the whole
        // row acts as a toggle.
        binding.pushSwitch.setOnClickListener { binding.pushSwitch.isChecked = !binding.pushSwitch.switch.isChecked }
    }
}
