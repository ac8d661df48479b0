/*
 * Shows the migration-done screen: when its view is created it logs success, then routes back
 * presses and the confirm button to the presenter's completion step.
 */
package eu.ralravik.RalraVik_cz.migration

import android.os.Bundle
import android.view.View
import android.widget.Button
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import javax.inject.Inject

@AndroidEntryPoint
class MigrationDoneFragment : Hilt_MigrationDoneFragment(
    R.layout.fragment_migration_done,
) {

    @Inject
    lateinit var presenter: MigrationDonePresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.logTransferSuccessfulEvent()
        // Passes the view's lifecycle owner, not the fragment's, to the back-press setup.
        presenter.setUpBackPressedAction(requireActivity(), viewLifecycleOwner)
        view.findViewById<Button>(R.id.confirm).setOnClickListener {
            presenter.onMigrationDone(requireActivity() ) }
    }
}
