/*
 * Provides a Quick Settings tile that toggles push notifications. A tap flips the tile state,
 * sends the new value to analytics, stores it under PUSH_ENABLED and tells pushFactory that the
 * setting changed. When the tile is added or starts listening, its label and state are rebuilt
 * from the stored setting, so the tile shows changes made elsewhere in the app.
 */
package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile

import android.service.quicksettings.Tile

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.AppNameHelper
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.push.OnJobFinishedCallback
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

import javax.inject.Inject

@AndroidEntryPoint
class NotificationQuickSettingsTileService : Hilt_NotificationQuickSettingsTileService() {

    @Inject
    lateinit var translate: Translate
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var pushFactory: PushFactory
    @Inject
    lateinit var analytics: Analytics
    private val appNameHelper = AppNameHelper()

    override fun onClick() {
        super.onClick()
        // The tile can be null when the system is not bound for listening; the tap is then
        // ignored.
        val tile = qsTile ?: return
        // Only an inactive tile becomes active; any other state, including unavailable, becomes
        // inactive.
        tile.state = when (tile.state) {
            Tile.STATE_INACTIVE -> Tile.STATE_ACTIVE
            else -> Tile.STATE_INACTIVE
        }
        val enabled = tile.state == Tile.STATE_ACTIVE

        analytics.setProperty("sett_notif_app_enabled", enabled)
        analytics
            .setEventParameter(AnalyticsEvent.Key.ENABLED, enabled)
            .trackEvent(AnalyticsEvent.Type.SETT_NOTIFICATION)

        // setTitleAndState reads this persisted value back the next time the tile starts
        // listening.
        settings.setBool(Settings.Keys.PUSH_ENABLED, enabled)
        // The Dummy callback means completion of the push job is not observed here.
        pushFactory.enableChanged(OnJobFinishedCallback.Dummy)
        tile.updateTile()
    }

    override fun onStartListening() {
        super.onStartListening()
        setTitleAndState()
    }

    override fun onTileAdded() {
        super.onTileAdded()
        setTitleAndState()
    }

    private fun setTitleAndState() {
        qsTile?.also { qsTile ->

            qsTile.label = getString(R.string.PHP_TRANS_SPORT_NOTIFICATION_CHANNEL_NAME).replace(
                "[app_name]",
                getString(appNameHelper.getAppNameResId())
            )
            qsTile.state =
                if (settings.getBool(Settings.Keys.PUSH_ENABLED)) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            qsTile.updateTile()
        }
    }
}
