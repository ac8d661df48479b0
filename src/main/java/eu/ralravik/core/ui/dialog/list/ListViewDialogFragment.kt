/*
 * Shows a list of DialogItem values in a dialog and reports the user's choice, with a request
 * code, through a ListViewDialogStateListener. onCreate reads every setting from the arguments
 * bundle and checks whether any item has children, which decides between a flat list and an
 * expandable one. onCreateView puts the chosen DialogListView, its adapter and its click listeners
 * into the inflated layout, and onStart sizes the window and scrolls to the selection. The
 * selection field is shared by the clicks, the adapters and the reports. With closeAfterChoose a
 * click reports and dismisses at once; otherwise clicks only move the selection, which is reported
 * later by a container tap, onCancel or onPause.
 */
package eu.ralravik.core.ui.dialog.list

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.dialog.DialogFocusFixed
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import eu.ralravik.sharedlib.data.dialog.PositionHolderImpl

class ListViewDialogFragment<T>: DialogFragment() {

    /**
     * The current pick. It comes from the arguments in onCreate unless already set, and
     * setSelection replaces it on each accepted click and passes it on to the adapter so the row
     * is marked.
     */
    private lateinit var selection: PositionHolder
    private var selectionOffset = 7
    private var headerTitle: String? = null
    /**
     * Top-level items: groupPosition indexes this list and childPosition indexes an item's
     * children.
     */
    private var listViewMainData: List<DialogItem<T>> = emptyList()
    private var requestCode = DEFAULT_REQUEST_CODE
    private var closeAfterChoose = true
    /**
     * Overwritten in onCreate, where it is true only if at least one item has a non-empty children
     * list. For example, three items where only the second has children still give the expandable
     * view.
     */
    private var isExpandable = true

    private var isFullscreen = true
    /**
     * Public so a caller can set it directly. onAttach fills it from the target fragment only
     * while it is still null, and onDetach clears it, so nothing is reported while detached.
     */
    var stateListener: ListViewDialogStateListener<T>? = null
    /**
     * Assigned in onCreateView; onStart and setSelection read it, so they depend on the view
     * having been created.
     */
    private lateinit var dialogListView: DialogListView

    companion object {

        fun <T> newInstance() : ListViewDialogFragment<T> {
            return ListViewDialogFragment()
        }
        const val HEADER_TITLE = "header_title"
        const val REQUEST_CODE = "request_code"
        const val SELECTION_KEY = "selection"
        const val SELECTION_OFFSET_KEY = "selection_offset"
        const val LIST_VIEW_MAIN_DATA_KEY = "list_view_main_data"
        const val CLOSE_AFTER_CHOOSE_KEY = "close_after_choose"
        const val IS_FULLSCREEN_KEY = "is_fullscreen"
        const val DEFAULT_REQUEST_CODE = -1
    }

    interface ListViewDialogStateListener<T> {

        fun onListViewDialogItemSelected(selection: PositionHolder, item: DialogItem<T>, requestCode: Int)
        fun onCancelListViewDialog(requestCode: Int)

    }

    /**
     * The item filler gets its own inflater; both inflaters are built from the hosting activity.
     */
    private fun getExpandableListViewAdapter() : ExpandableListViewAdapter<T> {
        val inflater = LayoutInflater.from(activity)
        return ExpandableListViewAdapter<T>(
            inflater,
            listViewMainData,
            selection,
            DialogListViewItemFiller(LayoutInflater.from(activity))
        )

    }

    /**
     * The items are handed over as an Any array, so the flat adapter sees them as plain objects.
     */
    private fun getListViewAdapter() : ListViewDialogAdapter {
        return ListViewDialogAdapter(
                requireContext(),
                R.layout.listview_dialog_item_layout,
                listViewMainData.toTypedArray<Any>(),
                selection,
                DialogListViewItemFiller(LayoutInflater.from(activity))
        )
    }

    /**
     * Returns on the first item that has children; an empty list gives false.
     */
    private fun hasListAnyChildren(list: List<DialogItem<T>>): Boolean {
        list.forEach {
            if (it.children.isNotEmpty())
                return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener already set, for example by the factory, takes precedence over the target
        // fragment.
        if (stateListener == null) {
            if (targetFragment != null) {
                try {
                    // Because T is erased at runtime, the cast checks only the interface. A target
                    // that does not implement it fails here with a message naming it.
                    stateListener = targetFragment as ListViewDialogStateListener<T>
                } catch (e: ClassCastException) {
                    throw ClassCastException("$targetFragment must implement ListViewDialogStateListener")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps a selection already set on this instance instead of resetting it from the
        // arguments.
        if (!this::selection.isInitialized) {
            selection = requireArguments().getSerializable(SELECTION_KEY) as PositionHolder
        }
        selectionOffset = requireArguments().getInt(SELECTION_OFFSET_KEY)
        headerTitle = requireArguments().getString(HEADER_TITLE)
        // The factory stores an ArrayList copy, which is why this cast holds.
        listViewMainData = requireArguments().getSerializable(LIST_VIEW_MAIN_DATA_KEY) as ArrayList<DialogItem<T>>
        requestCode = requireArguments().getInt(REQUEST_CODE, DEFAULT_REQUEST_CODE)
        closeAfterChoose = requireArguments().getBoolean(CLOSE_AFTER_CHOOSE_KEY, true)
        // A missing key gives a non-fullscreen dialog.
        isFullscreen = requireArguments().getBoolean(IS_FULLSCREEN_KEY,false)

        isExpandable = hasListAnyChildren(listViewMainData)

        val dialogTheme = when(isFullscreen) {
            true -> R.style.RalravikDialogTheme_Fullscreen
            false -> R.style.RalravikDialogTheme
        }

        // setStyle must run here, before onCreateDialog reads the resulting theme.
        setStyle(STYLE_NO_FRAME, dialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogFocusFixed(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.list_view_dialog_layout, container, false)
        dialogListView =  when(isExpandable) {
            true -> ExpandableListViewImpl()
            false -> ListViewImpl()
        }

        // The list is inflated without a parent and given a selector and single choice mode before
        // init stores it. It is then added to the holder frame below.
        dialogListView.init(
            (inflater
                .inflate(dialogListView.getListViewLayoutResource(), null) as ListView)
                .also {
                    it.selector = ContextCompat.getDrawable(requireContext(), R.drawable.bg_list_selector)
                    it.choiceMode = ListView.CHOICE_MODE_SINGLE
                }
        )

        val listContainer = view.findViewById<FrameLayout>(R.id.list_view_dialog_holder)
        listContainer.addView(dialogListView.getListView())

        // A tap on the outer container gives the same result as reportOutsideTap and then
        // dismisses.
        view.findViewById<View>(R.id.listview_dialog_container).setOnClickListener {
            when (closeAfterChoose) {
                true -> stateListener?.onCancelListViewDialog(requestCode)
                false -> stateListener?.onListViewDialogItemSelected(selection, listViewMainData[selection.groupPosition], requestCode)
            }
            dismiss()
        }

        // The expandable view gets only a child click listener and the flat view only an item
        // click listener, so group clicks in the expandable view keep the widget's default
        // behaviour.
        when(isExpandable) {
            true -> {
                dialogListView.setAdapter(getExpandableListViewAdapter())
                (dialogListView.getListView() as ExpandableListView).setOnChildClickListener(getOnChildClickListener())
            }
            false -> {
                dialogListView.setAdapter(getListViewAdapter())
                dialogListView.getListView().onItemClickListener = getOnItemClickListener()
            }
        }

        // The header and the cancel button are looked up as nullable, so a layout without them
        // still works.
        view.findViewById<TextView?>(R.id.dialog_header_title)?.let {
            it.text = headerTitle
        }

        view.findViewById<View?>(R.id.cancel_button)?.setOnClickListener {
            stateListener?.onCancelListViewDialog(requestCode)
            dismiss()
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        stateListener = null
    }

    /**
     * Reached when the dialog is cancelled, for example by the outside touch enabled in onStart.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reportOutsideTap()
    }

    /**
     * A pause that is not part of removing the dialog reports the same result as an outside tap
     * and dismisses, so the dialog never outlives leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        // Skips the report when the fragment is already being removed, as after dismiss().
        if (isRemoving) return
        reportOutsideTap()
        dismiss()
    }

    /**
     * What an outside tap reports: a cancel, or the current selection when the dialog does not
     * close after a choice.
     */
    private fun reportOutsideTap() {
        when (closeAfterChoose) {
            true -> stateListener?.onCancelListViewDialog(requestCode)
            // The reported item is always the top-level one. For example, a selection at group 2,
            // child 1 is reported with item 2 of listViewMainData, not its child.
            false -> stateListener?.onListViewDialogItemSelected(selection, listViewMainData[selection.groupPosition], requestCode)
        }
    }

    override fun onStart() {
        super.onStart()

        // Nothing to configure without a dialog.
        val dialog = dialog ?: return

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The window attributes are read, changed and assigned back, because the new size only
        // takes effect on assignment.
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        dialog.window?.setWindowAnimations(R.style.RalravikDialogOnlyEnterAnimation)

        // Runs on every start, so coming back to the dialog scrolls to the stored selection again.
        dialogListView.setScrollPosition(selection)

    }

    private fun getOnChildClickListener() : ExpandableListView.OnChildClickListener {

        return ExpandableListView.OnChildClickListener { parent: ExpandableListView, v: View?, groupPosition: Int, childPosition: Int, id: Long ->

            if (v == null) {
                stateListener?.onCancelListViewDialog(requestCode)
                dismiss()
            } else {

                // With closeAfterChoose the pick is reported at once. Otherwise it is only stored and
                // highlighted, and reported later by an outside tap or onPause.
                when(closeAfterChoose) {
                    true -> {
                        // Dismiss runs before the report, so the listener is called while removal
                        // is already under way.
                        dismiss()
                        stateListener?.onListViewDialogItemSelected(PositionHolderImpl(groupPosition, childPosition),
                            listViewMainData[groupPosition].children[childPosition],
                            requestCode
                        )
                    }
                    false -> {}
                }

                // Runs in both modes, so the adapter marks the new pick even when the dialog is
                // closing.
                setSelection(PositionHolderImpl(groupPosition, childPosition))

                parent.setSelectedChild(groupPosition, childPosition, true)
            }

            // Returning true marks the click as handled.
            true
        }
    }

    private fun getOnItemClickListener() = AdapterView.OnItemClickListener { adapterView, view, groupPosition, _ ->

        if (view == null || groupPosition == selection.groupPosition) {
            stateListener?.onCancelListViewDialog(requestCode)
            dismiss()
            return@OnItemClickListener
        }

        when (closeAfterChoose) {
            true -> {
                dismiss()
                stateListener?.onListViewDialogItemSelected(PositionHolderGroupOnlyImpl(groupPosition), listViewMainData[groupPosition], requestCode)
            }
            false -> {}
        }

        // When the dialog does not close after a choice, this is the only effect of the click.
        setSelection(PositionHolderGroupOnlyImpl(groupPosition))
    }

    private fun setSelection(selection: PositionHolder) {
        this.selection = selection
        // Expandable lists hold their adapter in expandableListAdapter and flat ones in adapter.
        // Either adapter must implement DialogListViewAdapter, or the cast throws.
        dialogListView.getListView().let { (it as? ExpandableListView)?.expandableListAdapter ?: it.adapter }
            .let { (it as DialogListViewAdapter).setSelection(selection) }
    }
}
