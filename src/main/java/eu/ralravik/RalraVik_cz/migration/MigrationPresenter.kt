/*
 * Drives the migration screens from an integer status held in MigrationViewModel. setUp subscribes
 * to that status and swaps the fragment in the container on each change. migrate, skip and
 * checkMigrationResponse move the status and track analytics, while loaded data goes on to
 * MigrationModel. Status 3 marks a skip, and 4 marks a failure.
 */
package eu.ralravik.RalraVik_cz.migration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.view.util.AppRestarter
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import java.io.FileNotFoundException
import javax.inject.Inject

class MigrationPresenter @Inject constructor(
    val logger: Logger,
    private val migrationModel: MigrationModel,
    private val appRestarter: AppRestarter,
    private val analytics: Analytics,
    private val toast: SharedToast,
    private val translate: Translate,
    private val backPressedModifier: MigrationOnBackPressedModifier,
) {

    // 1: migration done, 2: in progress, anything else: migration start screen
    @VisibleForTesting
    internal fun setFragmentByState(state: Int?, activity: MigrationActivity) {
        // Status 4 and any unknown value, null included, show the start screen, which offers
        // migrate and skip again. Replace keeps a single fragment in the container.
        val fragmentToAdd = when (state) {
            1 -> MigrationDoneFragment()
            2 -> LoadingFragment()
            4 -> MigrationFragment()
            else -> MigrationFragment()
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragmentToAdd).commit()
    }

    fun setUp(
        bundle: Bundle?,
        migrationActivity: MigrationActivity,
        viewModel: MigrationViewModel,
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { migrationActivity.lifecycleScope.launchWhenStarted(it) }
    ) {
        launcher.invoke {
            viewModel.state.collect {
                if (it == 4)
                    logger.log(Level.WARNING) { it.log("Migration failed") }
                setFragmentByState(it, activity = migrationActivity)
            }
        }

        // The SHOW event is tracked on every setUp call, recreations included.
        analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.ScaTabId.SHOW.name)
            .trackEvent(AnalyticsEvent.Type.SCA_TRANSFER)

        // A non-null bundle means the activity was recreated and the fragment manager restores the
        // previous fragment. So only a fresh start picks the first fragment from the current
        // status.
        if (bundle == null) {
            setFragmentByState(state = viewModel.state.value, activity = migrationActivity)
        }
    }

    fun checkMigrationResponse(
        uri: Uri,
        activity: MigrationActivity,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        viewModel: MigrationViewModel
    ) {
        // The status moves to 2 before the file is opened, so the loading screen shows while data
        // is read. If the file is missing, it falls back to 4 with a toast.
        viewModel.setMigrationStatus(2)
        val fd: ParcelFileDescriptor? = try {
            activity.contentResolver.openFileDescriptor(uri, "r")
        } catch (ignore: FileNotFoundException) {
            null
        }
        if (fd != null) {
            logger.log(Level.INFO) { it.log("Migration data received") }
            // Processing is launched in the given lifecycle scope and runs only while it is at
            // least started.
            lifecycleCoroutineScope.launchWhenStarted {
                migrationModel.loadAndProcessMigrationData(fd.fileDescriptor, viewModel)
            }
        } else {
            toast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_MIGRATION_FAILED))
            viewModel.setMigrationStatus(4)
        }
    }

    fun migrate(migrationActivity: MigrationActivity, viewModel: MigrationViewModel) {
        try {
            analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.ScaTabId.BEGIN.name)
                .trackEvent(AnalyticsEvent.Type.SCA_TRANSFER)
            // If no activity can handle the request, launch throws before the status becomes 2,
            // and the catch sets 4 instead.
            migrationActivity.startForResult.launch(null)
            viewModel.setMigrationStatus(2)
        } catch (ignore: ActivityNotFoundException) {
            toast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_MIGRATION_FAILED))
            viewModel.setMigrationStatus(4)
        }
    }

    fun restartAppIfNecessaryOrFinish(activity: MigrationActivity, viewModel: MigrationViewModel, intent: Intent?) {
        // After a successful migration (status 1) the app restarts. Otherwise the activity
        // finishes only when an intent came back; a null intent leaves it open.
        if (viewModel.state.value == 1) {
            appRestarter.restartApp(activity)
        } else {
            if (intent != null) {
                activity.finish()
            }
        }
    }

    fun skip(migrationActivity: MigrationActivity, viewModel: MigrationViewModel) {
        HelpScreen.hide(HelpScreen.Type.MAIN)
        HelpScreen.skipDisplayHelpScreens()
        analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.ScaTabId.CANCEL.name).trackEvent(
            AnalyticsEvent.Type.SCA_TRANSFER
        )
        // Status 3 is set before the icon-disabling request launches. Any launch exception is
        // swallowed, so the skip still takes effect.
        viewModel.setMigrationStatus(3)
        try {
            migrationActivity.startForResultDisableIcon.launch(null)
        } catch (ignore: Exception) {
            // ignored
        }
    }

    fun setUpBackPressedAction(activity: MigrationActivity, lifecycleOwner: LifecycleOwner, viewModel: MigrationViewModel) {
        // A back press counts as a skip, with the same analytics event and status change as the
        // skip button.
        backPressedModifier.modifyOnBackPressed(activity, lifecycleOwner = lifecycleOwner, onBackPressedAction = {
            skip(migrationActivity = activity, viewModel = viewModel)
        })
    }
}
