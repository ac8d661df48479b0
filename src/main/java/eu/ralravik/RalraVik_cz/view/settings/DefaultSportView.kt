/*
 * Shows and edits the default sport setting as a spinner row on the settings screen. When the view
 * is attached to the window, it registers callbacks with the activity's sport list wrapper. Once
 * the list loads, setUp writes the current sport name and installs a click listener that opens a
 * list dialog of sports. Picking a sport updates the label, stores its id under DEFAULT_SPORT and
 * sends an analytics property. Until the first load arrives the row has no click listener, and
 * detaching the view removes the callbacks.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.SpinnerBinding
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl
import eu.ralravik.core.ui.spinner.SpinnerView
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import java.util.Collections

class DefaultSportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpinnerView(context, attrs, defStyleAttr) {

    private val binding = SpinnerBinding.bind(this)

    /**
     * The cast requires the hosting context to be a SettingsActivity; any other context throws
     * ClassCastException while the view is being constructed.
     */
    private val dialogManager = (context as SettingsActivity).dialogManager

    /**
     * The owner sets this to learn about network failures while the sport list loads; if it is
     * left null, those errors are ignored.
     */
    var networkErrorCallback: ((Boolean) -> Unit)? = null

    private val sportListEntityCallbacks: SportListEntity.SharedUpdaterCallbacks =
        object : SportListEntity.SharedUpdaterCallbacks() {
            override fun onLoadFinished(data: SportListEntity) {
                // This can run on each load, and each call replaces the click listener, so the
                // dialog always works from the most recent list.
                setUp(data)
            }

            override fun onNetworkError(isError: Boolean) {
                networkErrorCallback?.invoke(isError)
            }

            override fun onRefresh() {
                // nothing to do
            }

            override fun onRestart() {
                // nothing to do
            }
        }

    init {
        binding.spinnerLabel.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_PRIMARY_SPORT))
    }

    private fun getMenuItemsAndSelectedIndex(sportListEntity: SportListEntity): Pair<List<DialogItem<Void?>>, Int> {
        val defaultSport = Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT)
        // If no sport matches the stored id, the index stays 0 and the first sport is preselected;
        // with ids 5, 1, 3 and a stored 3, the result is index 2.
        return sportListEntity.sortedSportsForSettingsMenu.let { list ->
            var selectedIndex = 0
            list.mapIndexed { i, it ->
                if (it.id == defaultSport) {
                    selectedIndex = i
                }
                DialogItemImpl<Void?>(it.menuName, Collections.emptyList(), null)
            } to selectedIndex
        }
    }

    private fun setUp(sportListEntity: SportListEntity) {
        binding.spinnerSelected.setText(sportListEntity.getSport(Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT)).menuName)
        setOnClickListener {
            // The items are rebuilt on every click, so the preselected row follows the setting as
            // last saved rather than as it was when setUp ran.
            val (menuItems, index) = getMenuItemsAndSelectedIndex(sportListEntity)
            val fragment = ListViewDialogFragmentFactoryImpl().createForActivity(
                PositionHolderGroupOnlyImpl(index),
                0,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_SELECT_SPORT),
                menuItems,
                true,
                false,
                object : ListViewDialogFragment.ListViewDialogStateListener<Void?> {
                        override fun onListViewDialogItemSelected(
                            selectionIndex: PositionHolder,
                            selectedItem: DialogItem<Void?>,
                            position: Int
                        ) {
                            // This indexes the same sorted list the menu was built from, so the
                            // dialog position maps back to the chosen sport.
                            val sport = sportListEntity.sortedSportsForSettingsMenu[selectionIndex.groupPosition]
                            binding.spinnerSelected.setText(sport.menuName)
                            Settings.INSTANCE.setInt(Settings.Keys.DEFAULT_SPORT, sport.id)
                            AnalyticsProvider.instance.setProperty("sett_sport_default", sport.id)
                        }

                        override fun onCancelListViewDialog(position: Int) {
                            // nothing to do
                        }
                    }
            )

            dialogManager.showDialog(
                (context as AppCompatActivity).supportFragmentManager,
                fragment,
                "list_view_dialog_tag"
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as SettingsActivity).sportListEntityWrapper.updateSharedInstanceCallback(sportListEntityCallbacks)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sportListEntityCallbacks.remove()
    }
}
