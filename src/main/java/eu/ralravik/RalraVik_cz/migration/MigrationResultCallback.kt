/*
 * Routes a migration result: a present URI goes to the presenter to be checked with the activity,
 * scope and view model, while a null URI marks the migration as failed.
 */
package eu.ralravik.RalraVik_cz.migration

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import javax.inject.Inject

class MigrationResultCallback @Inject constructor(private val migrationPresenter: MigrationPresenter) {
    operator fun invoke(
        uri: Uri?,
        activity: MigrationActivity,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        viewModel: MigrationViewModel
    ) {
        if (uri != null) {
            migrationPresenter.checkMigrationResponse(uri, activity, lifecycleCoroutineScope, viewModel)
        } else {
            viewModel.setMigrationStatus(MigrationViewModel.STATE_MIGRATION_FAILED)
        }
    }
}
