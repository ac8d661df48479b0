/*
 * Builds ListViewDialogFragment instances for ListViewDialogFragmentFactory. The public overloads
 * only fill in a default request code, a target fragment or a listener, then pass everything down
 * to the private createForActivity. That method writes every setting into the arguments bundle,
 * which the fragment reads back in onCreate. A listener passed here is set on the instance only,
 * while a target fragment is turned into the listener by the fragment in onAttach.
 */
package eu.ralravik.core.ui.dialog.list

import android.os.Bundle
import javax.inject.Inject

import androidx.fragment.app.Fragment

import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment.Companion.DEFAULT_REQUEST_CODE
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder

class ListViewDialogFragmentFactoryImpl @Inject constructor() : ListViewDialogFragmentFactory {

    /**
     * Uses DEFAULT_REQUEST_CODE and no listener.
     */
    override fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean
    ): ListViewDialogFragment<T> {
        return createForActivity(
            selection,
            selectionOffset = selectionOffset,
            headerTitle = headerTitle,
            mainData = mainData,
            closeAfterChoose = closeAfterChoose,
            isFullscreen = isFullscreen,
            requestCode = DEFAULT_REQUEST_CODE
        )
    }

    /**
     * Same as the overload further down, with DEFAULT_REQUEST_CODE.
     */
    override fun <T> createForFragment(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        targetFragment: Fragment
    ): ListViewDialogFragment<T> {
        return createForFragment(
            selection,
            selectionOffset = selectionOffset,
            headerTitle = headerTitle,
            mainData = mainData,
            closeAfterChoose = closeAfterChoose,
            isFullscreen = isFullscreen,
            targetFragment = targetFragment,
            requestCode = DEFAULT_REQUEST_CODE
        )
    }

    override fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        requestCode: Int
    ): ListViewDialogFragment<T> {

        // The explicit null selects the private overload, because the public listener overload
        // takes only a non-null listener.
        return createForActivity(
            selection = selection,
            selectionOffset = selectionOffset,
            headerTitle = headerTitle,
            mainData = mainData,
            requestCode = requestCode,
            closeAfterChoose = closeAfterChoose,
            isFullscreen = isFullscreen,
            stateListener = null
        )
    }

    override fun <T> createForFragment(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        targetFragment: Fragment,
        requestCode: Int
    ): ListViewDialogFragment<T> {
        // Built without a listener, so onAttach takes the target fragment as the listener.
        val dialog = createForActivity(
            selection,
            selectionOffset = selectionOffset,
            headerTitle = headerTitle,
            mainData = mainData,
            closeAfterChoose = closeAfterChoose,
            isFullscreen = isFullscreen,
            requestCode = requestCode
        )

        // The target request code is fixed at 0. The dialog's own request code travels in the
        // arguments, and that is the code the reports carry.
        dialog.setTargetFragment(targetFragment, 0)

        return dialog

    }

    override fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        stateListener: ListViewDialogFragment.ListViewDialogStateListener<T>
    ): ListViewDialogFragment<T> {

        // The listener is kept only in the field, not in the bundle.
        return createForActivity(
                selection = selection,
                selectionOffset =  selectionOffset,
                headerTitle = headerTitle,
                mainData = mainData,
                requestCode = DEFAULT_REQUEST_CODE,
                closeAfterChoose =  closeAfterChoose,
                isFullscreen = isFullscreen,
                stateListener = stateListener
        )
    }

    /**
     * The defaults for closeAfterChoose and isFullscreen apply only when a caller leaves them out;
     * every caller in this class passes both.
     */
    private fun <T> createForActivity(
        selection: PositionHolder,
        selectionOffset: Int,
        headerTitle: String,
        mainData: List<DialogItem<T>>,
        requestCode: Int,
        closeAfterChoose: Boolean = true,
        isFullscreen: Boolean = true,
        stateListener: ListViewDialogFragment.ListViewDialogStateListener<T>? = null
    ): ListViewDialogFragment<T> {

        val dialog = ListViewDialogFragment.newInstance<T>()

        val bundle = Bundle()
        bundle.putSerializable(ListViewDialogFragment.SELECTION_KEY, selection)
        bundle.putInt(ListViewDialogFragment.SELECTION_OFFSET_KEY, selectionOffset)
        bundle.putString(ListViewDialogFragment.HEADER_TITLE, headerTitle)
        // Copied into an ArrayList because putSerializable needs a Serializable value and onCreate
        // casts the value back to ArrayList.
        bundle.putSerializable(ListViewDialogFragment.LIST_VIEW_MAIN_DATA_KEY, ArrayList(mainData))
        bundle.putInt(ListViewDialogFragment.REQUEST_CODE, requestCode)
        bundle.putBoolean(ListViewDialogFragment.CLOSE_AFTER_CHOOSE_KEY, closeAfterChoose)
        bundle.putBoolean(ListViewDialogFragment.IS_FULLSCREEN_KEY, isFullscreen)

        dialog.arguments = bundle

        // A null listener leaves the field untouched, so onAttach can still take the target
        // fragment.
        if (stateListener != null)
            dialog.stateListener = stateListener

        return dialog
    }

}
