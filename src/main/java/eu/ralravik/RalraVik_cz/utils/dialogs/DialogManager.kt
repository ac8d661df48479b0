package eu.ralravik.RalraVik_cz.utils.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Manager used for showing and hiding dialogs
 */
class DialogManager @Inject constructor(){

    /**
     * Use this method for closing showed dialogs
     * @param fragmentManager - Fragment manager
     * @param tag - Tag of dialog which is closing
     */
    fun closeDialog(fragmentManager: FragmentManager, tag: String) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        // When no fragment has this tag, the transaction carries no fragment operation.
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            fragmentTransaction.remove(fragment)
        }

        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Tags used for fragment lookup. Showing a dialog under a tag already in use replaces the
     * earlier one.
     */
    companion object {
        const val RECYCLER_VIEW_DIALOG_TAG = "recycler_view_dialog_tag"
        const val LIST_VIEW_DIALOG_TAG = "list_view_dialog_tag"
    }

    /**
     * Shows the dialog, replacing a previously shown one with the same tag
     * @param fragmentManager - Fragment manager
     * @param dialogFragment - Fragment which dialogs inherited from
     * @param tag - Tag of showing dialog
     */
    fun showDialog(fragmentManager: FragmentManager, dialogFragment: DialogFragment, tag: String) {
        // An existing fragment under this tag is handled in its own transaction before the new
        // dialog is shown.
        val previous = fragmentManager.findFragmentByTag(tag)
        if (previous != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(previous)
            fragmentTransaction.commit()
        }

        // show() gets a fresh transaction of its own.
        val fragmentTransaction = fragmentManager.beginTransaction()
        dialogFragment.show(fragmentTransaction, tag)
    }

    /** Use this method for closing showed dialog
     * @param dialogFragment - Dialog which is closing
     */
    fun closeDialog(dialogFragment: DialogFragment) {
        // Closes this instance directly, with no tag lookup.
        dialogFragment.dismiss()
    }

}
