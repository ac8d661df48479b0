/*
 * Runs the migration screen: on creation it sets the layout and hands setup to the injected
 * presenter with the view model, and it registers two result launchers. The migration launcher
 * forwards the returned URI to the injected callback along with the lifecycle scope and view
 * model. The disable-icon launcher passes its result intent to the presenter, which restarts the
 * app or finishes.
 */
package eu.ralravik.RalraVik_cz.migration

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.ui.extensions.ignoreFontWeightAdjustment
import javax.inject.Inject

/***
 * Hosts the migration flow and keeps the font weight adjustment ignored
 * on creation and on configuration changes.
 */
@AndroidEntryPoint
class MigrationActivity : Hilt_MigrationActivity() {

    private val viewModel: MigrationViewModel by viewModels()

    /**
     * Registration must happen before the activity starts, hence the property initializer; the
     * lambda reads the injected callback only when a result arrives.
     */
    val startForResult = registerForActivityResult(MigrationContract()) { uri: Uri? ->
        migrationResultCallback.invoke(uri, this@MigrationActivity, lifecycle.coroutineScope, viewModel)
    }

    /**
     * Public so that MigrationDonePresenter can launch it from the done screen.
     */
    val startForResultDisableIcon: ActivityResultLauncher<Intent?> =
        registerForActivityResult(DisableIconContract()) { intent ->
            migrationPresenter.restartAppIfNecessaryOrFinish(this@MigrationActivity, viewModel, intent)
        }

    @VisibleForTesting
    @Inject
    lateinit var migrationResultCallback: MigrationResultCallback

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var migrationPresenter: MigrationPresenter

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ignoreFontWeightAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        ignoreFontWeightAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ignoreFontWeightAdjustment()
        setContentView(R.layout.activity_migration)
        migrationPresenter.setUp(savedInstanceState, this, viewModel)
    }
}
