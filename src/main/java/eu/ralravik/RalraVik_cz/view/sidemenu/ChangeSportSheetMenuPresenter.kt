/*
 * Shows the sport-change menu in a bottom sheet dialog and feeds it menu data. The dialog is built
 * on the first open() with the binding's root as its content. When the dialog is shown, its
 * behavior is stored, and the presenter registers itself as the data provider's listener and
 * requests an update. onLoaded then creates the adapter once, half-expands the sheet if it is not
 * open, and submits the list. Cancelling the dialog sets the menu state to Close, scrolls to the
 * top and clears the change-sport tab id.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SportSortActivity
import eu.ralravik.RalraVik_cz.databinding.ChangeSportBottomSheetLayoutBinding
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory

class ChangeSportSheetMenuPresenter internal constructor(
    private val activity: EventListActivity,
    private val sportMenuDataProvider: SportMenuDataProvider,
    private val binding: ChangeSportBottomSheetLayoutBinding,
    private val changeSportMenuAdapterFactory: ChangeSportMenuAdapterFactory = ChangeSportMenuAdapterFactory(),
    private val bottomSheetDialogFactory: (Context) -> BottomSheetDialog = { context ->
        BottomSheetDialog(
            context,
            R.style.ModalBottomSheetDialog
        )
    }
) : DataListener, Menu {

    // The list is set up once at construction, before any dialog exists; a fixed size means
    // content changes do not resize the RecyclerView.
    private val recyclerView: RecyclerView = binding.sportsList.apply {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
    }

    init {
        // Header click listeners are attached once here, whether or not a dialog exists yet.
        initHeader(binding)
    }

    private var dataAdapter: ChangeSportMenuAdapter? = null

    private var dialog: BottomSheetDialog? = null

    // This stays null until the dialog is first shown, so isOpen returns false and every state
    // change through it is skipped until then.
    internal var behavior: BottomSheetBehavior<FrameLayout>? = null

    private fun initDialog() {
        dialog = bottomSheetDialogFactory(activity).apply {
            setContentView(binding.root)
            setOnShowListener {
                // the dialog's own bottom sheet behavior
                initWithData(behavior)
            }
            setOnCancelListener {
                activity.sportMenuViewModel.setMenuState(SportMenuState.Close)
                recyclerView.scrollToPosition(0)
                activity.setChangeSportTabId(null)
            }
        }
    }

    private fun initHeader(binding: ChangeSportBottomSheetLayoutBinding) {
        // The close button does not touch the dialog directly; it only sets the menu state to
        // Close in the view model.
        binding.header.close.setOnClickListener {
            activity.sportMenuViewModel.setMenuState(SportMenuState.Close)
        }

        binding.header.sportsOrderSettings.setOnClickListener {
            val intent = Intent(activity, SportSortActivity::class.java)
            intent.putExtra(
                "ATTRIBUTE_SETTING_TYPE",
                SportSettingsDataHolderFactory.SettingsTypes.SORT
            )
            activity.startActivity(intent)
        }
    }

    private fun initWithData(behavior: BottomSheetBehavior<FrameLayout>) {
        this.behavior = behavior
        sportMenuDataProvider.setListener(this)
        sportMenuDataProvider.update()
    }

    @Suppress("WeakerAccess")
    override fun close() {
        // This hides the sheet through its behavior rather than dismissing the dialog; when the
        // sheet is already hidden or collapsed, nothing happens.
        if (isOpen) {
            recyclerView.scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun isOpen(): Boolean {
            // Open means a behavior has been stored, the dialog is showing, and the sheet is
            // neither hidden nor collapsed, so half-expanded, expanded, dragging and settling all
            // count as open.
            return behavior != null &&
                    dialog?.isShowing ?: false &&
                    !(
                            behavior?.state == BottomSheetBehavior.STATE_HIDDEN ||
                                    behavior?.state == BottomSheetBehavior.STATE_COLLAPSED
                            )
        }

    override fun onLoaded(list: List<MenuItem>?) {
        // The adapter is created only on the first load and reused for every later list.
        if (dataAdapter == null) {
            dataAdapter = changeSportMenuAdapterFactory.makeAdapter(
                activity,
                sportMenuDataProvider
            )
            recyclerView.adapter = dataAdapter
        }
        // For example, a sheet left collapsed when new data arrives is raised to half-expanded,
        // while an expanded sheet keeps its state.
        if (!isOpen) {
            behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // A null list clears the adapter's items.
        dataAdapter?.submitList(list)
    }

    override fun open() {
        if (dialog == null) {
            initDialog()
        }
        if (!isOpen) {
            // On the first open behavior is still null, so only show() has an effect; the show
            // listener then stores the behavior and loads the data.
            if (dialog?.isShowing == false) {
                behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                dialog?.show()
            }
        }
    }
}
