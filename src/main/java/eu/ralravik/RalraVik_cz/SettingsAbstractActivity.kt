/*
 * Abstract base activity that slides in from the left on creation and out to the right on finish.
 * It permits every action-bar access and receives an injected list dialog factory and
 * DialogManager.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl
import javax.inject.Inject

@AndroidEntryPoint
abstract class SettingsAbstractActivity : Hilt_SettingsAbstractActivity() {

    @Inject
    lateinit var listViewDialogFragmentFactory: ListViewDialogFragmentFactoryImpl

    @Inject
    lateinit var dialogManager1: DialogManager

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * Extension on DialogManager that supplies this activity's fragment manager and a fixed tag,
     * so callers pass only the dialog.
     */
    fun DialogManager.showDialog(dialogFragment: DialogFragment) {
        showDialog(supportFragmentManager, dialogFragment, "list_view_dialog_tag")
    }

    override fun actionBarAccessPermitted(item: Any?): Boolean {
        return true
    }

}
