/*
 * Shows which main tab is the primary one and lets the user change it through a list dialog. The
 * starting tab is looked up by the name stored in Settings, falling back to the provider's
 * default. Dialog items come from the provider's values in order, and the same provider turns the
 * reported position back into a tab, so both must keep one order. A pick updates the row text,
 * saves the tab name and sets an analytics property. The context must be a SettingsActivity, since
 * its services are taken from it.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.SpinnerBinding
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl
import eu.ralravik.core.ui.spinner.SpinnerView
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl

/**
 * Primary Tab
 */
class PrimaryTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SpinnerView(context, attrs, defStyleAttr) {

    private val dialogManager: DialogManager
    private val settings: Settings
    private val translate: Translate

    private val tabTypesProvider: MainTabsProvider
    private var selectedValue: MainTabs
    private val binding: SpinnerBinding

    init {
        val settingsActivity = context as SettingsActivity

        this.dialogManager = settingsActivity.dialogManager
        this.settings = settingsActivity.settings
        this.translate = settingsActivity.translate
        this.tabTypesProvider = settingsActivity.mainTabsProvider
        // The stored value is a tab name, the same form the selection listener writes with
        // selectedValue.name.
        selectedValue = tabTypesProvider.getMainTabByNameOrDefault(settings.getString(Settings.Keys.PRIMARY_TAB))

        // Bound before setUpSelected runs and before any click can reach the listener, since both
        // use it.
        binding = SpinnerBinding.bind(this)

        binding.spinnerLabel.setText(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_PRIMARY_TAB))

        setOnClickListener {
            // The dialog opens with the current tab preselected; its position is worked out again
            // on every click, so it follows the latest pick.
            val dialog = ListViewDialogFragmentFactoryImpl()
                    .createForActivity(
                            PositionHolderGroupOnlyImpl(getTabPosition(selectedValue)),
                            0,
                            translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_PRIMARY_TAB),
                            getTabs(),
                            true,
                            false,
                            object : ListViewDialogFragment.ListViewDialogStateListener<Void> {
                                override fun onListViewDialogItemSelected(selectionIndex: PositionHolder, selectedItem: DialogItem<Void>, positionInList: Int) {
                                    binding.spinnerSelected.text = selectedItem.title
                                    // The position maps back to a tab through provider order:
                                    // picking the third item gives groupPosition 2 and the
                                    // provider's tab at position 2.
                                    selectedValue = tabTypesProvider.getMainTabByPositionOrDefault(selectionIndex.groupPosition)
                                    // Saved by name so the lookup in init finds it on the next
                                    // build. The analytics property records the tab's analytics id
                                    // name, not this stored name.
                                    settings.setString(Settings.Keys.PRIMARY_TAB, selectedValue.name)
                                    (context as SettingsActivity).analytics
                                            .setProperty("sett_primary_tab", selectedValue.analyticsMainTabId.name)
                                }

                                override fun onCancelListViewDialog(positionInList: Int) {
                                    // do nothing
                                }
                            })
            dialogManager.showDialog(
                    (context as AppCompatActivity).supportFragmentManager,
                    dialog,
                    "list_view_dialog_tag")
        }

        // Shows the starting tab's translated name before any pick is made.
        setUpSelected()
    }

    /**
     * One item for each provider tab, titled with its translated name, with no sub-items or
     * payload.
     */
    private fun getTabs(): List<DialogItem<Void>> {
        return tabTypesProvider.values()
                .map {
                    DialogItemImpl<Void>(translate.get(it.tabNameRes), emptyList(), null)
                }
                .toList()
    }

    private fun getTabPosition(selectedValue: MainTabs): Int {
        return tabTypesProvider.getMainTabPositionOrDefault(selectedValue)
    }

    private fun setUpSelected() {
        binding.spinnerSelected.setText(translate.get(selectedValue.tabNameRes))
    }

}
