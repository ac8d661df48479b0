/*
 * Shows the migration start screen and hands its back press and its two buttons to the injected
 * presenter. It passes along the view model scoped to the activity, so the status the presenter
 * sets is shared with the hosting activity.
 */
package eu.ralravik.RalraVik_cz.migration

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import javax.inject.Inject

@AndroidEntryPoint
class MigrationFragment : Hilt_MigrationFragment(R.layout.fragment_migration) {

    @Inject
    lateinit var migrationPresenter: MigrationPresenter

    private val viewModel: MigrationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts assume only MigrationActivity hosts this fragment. The back callback is bound
        // to the view lifecycle, so it is dropped when the view is destroyed.
        val activity = requireActivity() as MigrationActivity
        migrationPresenter.setUpBackPressedAction(activity, lifecycleOwner = viewLifecycleOwner, viewModel = viewModel)
        view.findViewById<Button>(R.id.migrate).setOnClickListener {
            migrationPresenter.migrate(migrationActivity = requireActivity() as MigrationActivity, viewModel = viewModel)
        }
        view.findViewById<Button>(R.id.skip).setOnClickListener {
            migrationPresenter.skip(migrationActivity = requireActivity() as MigrationActivity, viewModel = viewModel)
        }
    }
}
