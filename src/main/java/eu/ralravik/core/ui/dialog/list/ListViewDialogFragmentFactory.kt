/*
 * Declares five overloads that build a ListViewDialogFragment from the same six values: selection,
 * offset, header title, items, whether to close after a choice and whether to show full screen.
 * They differ only in what else the dialog is given: a target fragment, a request code, both, or a
 * state listener.
 */
package eu.ralravik.core.ui.dialog.list

import androidx.fragment.app.Fragment
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder

/**
 * Builds list dialogs for an activity or, with a target fragment, for a fragment. Without a
 * request code the dialog reports ListViewDialogFragment.DEFAULT_REQUEST_CODE.
 */
interface ListViewDialogFragmentFactory {
    fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean
    ): ListViewDialogFragment<T>

    fun <T> createForFragment(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        targetFragment: Fragment
    ): ListViewDialogFragment<T>

    fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        requestCode: Int
    ): ListViewDialogFragment<T>

    /**
     * Pairs a target fragment with an explicit request code; the fragment-only overload reports
     * the default code instead.
     */
    fun <T> createForFragment(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        targetFragment: Fragment,
        requestCode: Int
    ): ListViewDialogFragment<T>

    /**
     * Activity dialog with a state listener; no fragment or request code overload takes one.
     */
    fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        stateListener: ListViewDialogFragment.ListViewDialogStateListener<T>
    ): ListViewDialogFragment<T>
}
