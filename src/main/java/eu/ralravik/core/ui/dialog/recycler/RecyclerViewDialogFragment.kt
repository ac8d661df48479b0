/*
 * Shows the adapter's list in a full-screen dialog and passes its events to one
 * RecyclerViewDialogStateListener. That listener comes from setStateListener, or else from the
 * target fragment when the dialog is attached. All options come from the arguments bundle read in
 * onCreate, so the arguments must be set before creation. A confirm tap reports a pick and the
 * cancel button reports a cancel. A pause with neither report acts according to closeAfterChoose,
 * and each of these paths dismisses the dialog. The resultReported flag stops onPause from
 * reporting again after a button already did.
 */
package eu.ralravik.core.ui.dialog.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.R

class RecyclerViewDialogFragment : DialogFragment() {

    private var selection = 0
    private var selectionOffset: Int = 7
    private var headerTitle: String? = null
    private var headerColor: Int? = null
    private var recyclerView: RecyclerView? = null
    private var listViewMainData: Array<Any>? = null
    private var requestCode: Int? = null
    private var closeAfterChoose = true
    private var stateListener: RecyclerViewDialogStateListener? = null
    private var useItText: String? = null
    private var resultReported = false

    /**
     * Each read builds a new adapter whose listener wraps the outer one: a pick sets
     * resultReported, is forwarded and dismisses the dialog, while row taps are forwarded as they
     * come.
     */
    private val adapter: RecyclerViewAdapter
        get() {
            val listener: RecyclerViewDialogStateListener = object : RecyclerViewDialogStateListener {
                override fun onItemPicked(position: Int, item: Any) {
                    resultReported = true
                    getStateListener()?.onItemPicked(position, item)
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

                override fun onItemSelected(item: Any) {
                    getStateListener()?.onItemSelected(item)
                }
            }

            return RecyclerViewAdapter(listViewMainData!!, listener, selection, useItText)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed through setStateListener wins, and only without one is the target
        // fragment used; with neither, stateListener stays null and the null-safe calls drop every
        // report.
        if (stateListener == null) {
            if (targetFragment != null) {
                try {
                    stateListener = targetFragment as RecyclerViewDialogStateListener
                } catch (e: ClassCastException) {
                    throw ClassCastException(
                        targetFragment.toString() + " must implement ListViewDialogStateListener"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set, and a missing int key reads as 0, so an
        // absent selection highlights the first row.
        selection = requireArguments().getInt(SELECTION_KEY)
        selectionOffset = requireArguments().getInt(SELECTION_OFFSET_KEY)
        headerTitle = requireArguments().getString(HEADER_TITLE)
        headerColor = requireArguments().getInt(HEADER_COLOR)
        // The unchecked cast fails if the array is absent, and the later listViewMainData!! uses
        // rely on it being set here.
        listViewMainData = requireArguments().getSerializable(MAIN_DATA_KEY) as Array<Any>
        requestCode = requireArguments().getInt(REQUEST_CODE, DEFAULT_REQUEST_CODE)
        closeAfterChoose = requireArguments().getBoolean(CLOSE_AFTER_CHOOSE_KEY, true)
        useItText = requireArguments().getString(USE_IT_TEXT)

        setStyle(STYLE_NO_FRAME, R.style.RalravikDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.recycler_view_dialog_layout, container, false)

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView?.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!
        dividerItemDecoration.setDrawable(drawable)
        recyclerView?.addItemDecoration(dividerItemDecoration)

        val titleTextView: TextView = view.findViewById(R.id.dialog_header_title)
        titleTextView.text = headerTitle

        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            // Setting the flag first keeps onPause from following this cancel with a report of its
            // own.
            resultReported = true
            stateListener?.onCancel()
            dismiss()
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // After this, reports made by the dialog reach no listener.
        stateListener = null
    }

    /**
     * Any pause ends the dialog. When no result was reported yet and the dialog does not close
     * after a choice, it reports the selection from the arguments as picked.
     */
    override fun onPause() {
        super.onPause()

        if (resultReported) {
            // A result was already reported by the confirm or cancel button.
        } else if (closeAfterChoose) {
            // With the default closeAfterChoose of true, leaving the dialog without pressing a
            // button counts as a cancel.
            stateListener?.onCancel()
        } else {
            // Indexing throws if the selection from the arguments lies outside the data array.
            stateListener?.onItemPicked(selection, listViewMainData!![selection])
        }

        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // The dialog is null when the fragment is not shown as a dialog, and there is then no
        // window to size.
        val dialog = dialog ?: return

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(params)

        dialog.window?.setWindowAnimations(R.style.RalravikDialogOnlyEnterAnimation)

        val capturedRv = recyclerView

        if (capturedRv != null) {
            // Scroll so that the selected row ends up in the vertical middle of the list
            capturedRv.post(Runnable {
                // Posting defers this until after layout, when measuredHeight holds the list's
                // real height; for example, a height of 1000 px and a row height of 120 px give an
                // offset of 500 - 60 = 440, so the row spans 440 to 560 on the assumption that
                // rows are as tall as calendar_row_height.
                val height = recyclerView?.measuredHeight as Int
                val rowHeight =
                    recyclerView?.resources?.getDimension(R.dimen.calendar_row_height) as Float

                (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selection,
                    (height / 2 - rowHeight / 2).toInt(),
                )
            })
        }
    }

    fun getStateListener(): RecyclerViewDialogStateListener? {
        return stateListener
    }

    /**
     * A listener set here lives only in this field and not in the arguments, so a fragment
     * recreated from its arguments falls back to the target fragment in onAttach.
     */
    fun setStateListener(stateListener: RecyclerViewDialogStateListener?) {
        this.stateListener = stateListener
    }

    /**
     * onItemSelected fires on each row tap and onItemPicked for a confirmed row; onCancel comes
     * from the cancel button or from a pause when closeAfterChoose is true.
     */
    interface RecyclerViewDialogStateListener {
        fun onItemPicked(position: Int, item: Any)
        fun onCancel()
        fun onItemSelected(item: Any)
    }

    companion object {
        const val SELECTION_KEY = "selection"
        const val SELECTION_OFFSET_KEY = "selection_offset"
        const val HEADER_TITLE = "header_title"
        const val HEADER_COLOR = "header_color"
        const val MAIN_DATA_KEY = "main_data"
        const val REQUEST_CODE = "request_code"
        const val DEFAULT_REQUEST_CODE = -1
        const val CLOSE_AFTER_CHOOSE_KEY = "close_after_choose"
        const val USE_IT_TEXT = "use_it"
    }
}
