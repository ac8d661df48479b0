/*
 * Packs the dialog's options into its arguments bundle and can attach a listener directly. No
 * request code or close-after-choose flag is written, so the fragment reads -1 and true for them.
 */
package eu.ralravik.core.ui.dialog.recycler

import android.os.Bundle

class RecyclerViewDialogFragmentFactoryImpl {
    fun createForActivity(
        selection: Int,
        selectionOffset: Int,
        headerTitle: String,
        headerColor: Int,
        useItText: String? = null,
        mainData: Array<Any>,
        stateListener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener? = null,
    ): RecyclerViewDialogFragment {
        val dialog = RecyclerViewDialogFragment()
        val bundle = Bundle()
        bundle.putInt(RecyclerViewDialogFragment.SELECTION_KEY, selection)
        bundle.putInt(RecyclerViewDialogFragment.SELECTION_OFFSET_KEY, selectionOffset)
        bundle.putString(RecyclerViewDialogFragment.HEADER_TITLE, headerTitle)
        bundle.putInt(RecyclerViewDialogFragment.HEADER_COLOR, headerColor)
        bundle.putString(RecyclerViewDialogFragment.USE_IT_TEXT, useItText)
        // The array is stored as a Serializable, so its items must be serializable whenever the
        // bundle is saved.
        bundle.putSerializable(RecyclerViewDialogFragment.MAIN_DATA_KEY, mainData)
        dialog.arguments = bundle
        stateListener?.let {
            dialog.setStateListener(it)
        }
        return dialog
    }
}
