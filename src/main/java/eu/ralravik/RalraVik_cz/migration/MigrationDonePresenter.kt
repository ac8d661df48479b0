/*
 * Logs the success tab of the transfer event and finishes migration by launching the activity's
 * disable-icon request and skipping help screens; back presses are redirected to that same finish
 * step.
 */
package eu.ralravik.RalraVik_cz.migration

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import javax.inject.Inject

class MigrationDonePresenter @Inject constructor(
    private val analytics: Analytics,
    private val backPressedModifier: MigrationOnBackPressedModifier,
) {

    fun logTransferSuccessfulEvent() {
        analytics
            .setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.ScaTabId.SUCCESS.name)
            .trackEvent(AnalyticsEvent.Type.SCA_TRANSFER)
    }

    fun onMigrationDone(activity: Activity) {
        // Requires a MigrationActivity host; any other activity throws ClassCastException on this
        // cast.
        val disableIconLauncher = (activity as MigrationActivity).startForResultDisableIcon
        // The result returns to the launcher callback in MigrationActivity.
        disableIconLauncher.launch(null)
        HelpScreen.skipDisplayHelpScreens()
    }

    fun setUpBackPressedAction(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
        backPressedModifier.modifyOnBackPressed(activity, lifecycleOwner) { onMigrationDone(activity) }
    }
}
