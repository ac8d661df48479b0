/*
 * Shows the developer options screen, a layout whose sections are run by plugin objects. onCreate
 * sets the layout and the action bar, then builds a DebugModePluginsManager from the plugin list
 * and passes it this activity; pauses are forwarded to it too. Each plugin gets the injected
 * debugMode, the inherited config or account, this activity, or nothing, as it needs. The screen
 * closes itself whenever it resumes while debug mode is off.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.ComponentsPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.DebugNotificationPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.LegalPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.MidnightRefreshSchedulerPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.MyGamesPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.NotificationsDebugPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.PushTokenPlugin
import eu.ralravik.RalraVik_cz.utils.debug.mode.plugin.TokenRefreshSchedulerPlugin
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.developer.options.plugin.BannerLimitDebugPlugin
import eu.ralravik.developer.options.plugin.BypassCaVerificationPlugin
import eu.ralravik.developer.options.plugin.CalendarRangePlugin
import eu.ralravik.developer.options.plugin.DSUrlOverridePlugin
import eu.ralravik.developer.options.plugin.DebugAnalyticsPlugin
import eu.ralravik.developer.options.plugin.DebugModePluginsManager
import eu.ralravik.developer.options.plugin.EnableDebugInAppPlugin
import eu.ralravik.developer.options.plugin.FlashscoreNewsArticlePlugin
import eu.ralravik.developer.options.plugin.FlashscoreNewsPlugin
import eu.ralravik.developer.options.plugin.ForceAdsProviderPlugin
import eu.ralravik.developer.options.plugin.ForceNewDetailPlugin
import eu.ralravik.developer.options.plugin.ForceNewEventListPlugin
import eu.ralravik.developer.options.plugin.ForceSingleContextPlugin
import eu.ralravik.developer.options.plugin.GeoIpOverridePlugin
import eu.ralravik.developer.options.plugin.InAppLimitDebugPlugin
import eu.ralravik.developer.options.plugin.UrlOverridePlugin
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperOptionsActivity : Hilt_DeveloperOptionsActivity() {

    /**
     * Filled by Hilt inside super.onCreate, so it is ready when the plugins are built below.
     */
    @Inject
    lateinit var debugMode: DebugMode

    /**
     * Set in onCreate, which the activity lifecycle always runs before onPause reads it.
     */
    private lateinit var debugModePluginsManager: DebugModePluginsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the plugins are created and called, because the shown
        // plugins look up their buttons and switches in it by id.
        setContentView(R.layout.activity_developer_options)
        LsFragmentActivityActionBarPresenterBuilder(actionBarPresenter)
                .addBackButton {
                    // The back button just closes this screen.
                    finish()
                }
                .addSectionTitle("Developer options")
                .build()
                .onLoad(null)

        // TokenRefreshSchedulerPlugin takes the activity itself, while the other plugins take
        // debugMode, config, account or nothing.
        debugModePluginsManager = DebugModePluginsManager(
                ForceNewEventListPlugin(debugMode),
                ForceNewDetailPlugin(debugMode),
                ForceAdsProviderPlugin(debugMode),
                CalendarRangePlugin(config),
                MidnightRefreshSchedulerPlugin(),
                UrlOverridePlugin(debugMode),
                ForceSingleContextPlugin(debugMode),
                DebugAnalyticsPlugin(debugMode),
                PushTokenPlugin(),
                DebugNotificationPlugin(),
                BypassCaVerificationPlugin(debugMode),
                NotificationsDebugPlugin(debugMode),
                TokenRefreshSchedulerPlugin(this),
                ComponentsPlugin(),
                MyGamesPlugin(),
                GeoIpOverridePlugin(debugMode),
                EnableDebugInAppPlugin(debugMode),
                BannerLimitDebugPlugin(debugMode),
                InAppLimitDebugPlugin(debugMode),
                FlashscoreNewsPlugin(config, debugMode),
                FlashscoreNewsArticlePlugin(),
                DSUrlOverridePlugin(debugMode),
                LegalPlugin(account),
        )

        // Hands the activity to the manager so the plugins can bind to the views of the layout set
        // above.
        debugModePluginsManager.inOnCreate(this)
    }

    override fun actionBarAccessPermitted(obj: Any?) = false

    override fun onPause() {
        super.onPause()
        debugModePluginsManager.inOnPause(this)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so if debug mode was turned off while this screen was in the
        // background, it closes instead of showing again.
        if (!debugMode.isEnabled) {
            finish()
        }
    }

}
