package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Types
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.config.ChangeListener
import javax.inject.Inject

/**
 * Keeps the push settings in step with the web config switch for news notifications: when it
 * changes, the enabled settings are rebuilt (news types count only while the switch is on) and
 * sent to the push service again. When news notifications become available, they are switched on
 * for every sport of this build that offers them, as new notification types are.
 */
class PushNotificationsFeatureUpdater @Inject constructor(
    private val config: eu.ralravik.core.config.Config,
    private val pushNotificationSettings: PushNotificationSettings,
    private val sports: Set<Sport>
) {
    fun registerChangeListeners() {
        config.features.pushNotificationNewsEnabled.addChangeListener(object : ChangeListener {
            override fun onChange() {
                pushNotificationSettings.initUserSettings()
                if (config.features.pushNotificationNewsEnabled.get()) {
                    for (sport in sports) {
                        pushNotificationSettings.setEnabled(sport, Types.NEWS, true)
                    }
                }
                pushNotificationSettings.notifyOnSettingsChanged()
            }
        })
    }
}
