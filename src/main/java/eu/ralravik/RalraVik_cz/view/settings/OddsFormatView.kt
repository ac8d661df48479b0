/*
 * Shows the current odds format as a spinner-style row and lets the user pick another from a list
 * dialog. The choices and the starting value are read from the global Config when the view is
 * built. When there are no formats, the row is hidden and never gets a label or click handler.
 * Dialog items follow the order of sortedOddsFormats, so the group position the dialog reports
 * indexes straight back into that list. A pick updates the row text, the saved setting and Config
 * together.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.SpinnerBinding
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl
import eu.ralravik.core.ui.spinner.SpinnerView
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import java.util.ArrayList

class OddsFormatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpinnerView(context, attrs, defStyleAttr) {

    private val binding: SpinnerBinding = SpinnerBinding.bind(this)
    private val oddsFormatter = OddsFormatterImpl()
    /**
     * Read from Config only here, so this view keeps its own copy and updates it itself in the
     * selection listener.
     */
    private var selectedOddsFormat: String = Config.INSTANCE.odds.oddsFormat
    private val sortedOddsFormats: List<String> = Config.INSTANCE.odds.oddsFormats
    private val settings: Settings
    private val translate: Translate
    private val dialogManager: DialogManager

    /**
     * Built anew on every read: one title per format, in the same order as sortedOddsFormats, with
     * no sub-items and no payload.
     */
    private val sortedFormatsDialogList: List<DialogItem<Void>>
        get() {
            val res = ArrayList<DialogItem<Void>>()
            for (oddsFormat in sortedOddsFormats)
                res.add(DialogItemImpl(oddsFormatter.getTitle(oddsFormat), emptyList(), null))

            return res
        }

    init {
        // The cast throws ClassCastException unless the view lives in a SettingsActivity. The
        // property initializers above run before this block, so binding is already set when
        // setupDialog uses it.
        val settingsActivity = context as SettingsActivity
        this.settings = settingsActivity.settings
        this.translate = settingsActivity.translate
        this.dialogManager = settingsActivity.dialogManager
        setupDialog()
    }

    private fun setupDialog() {
        if (sortedOddsFormats.isEmpty()) {
            // Hide whole view
            visibility = View.GONE
        } else {
            binding.spinnerLabel.setText(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT))
            binding.spinnerSelected.text = oddsFormatter.getTitle(selectedOddsFormat)

            setOnClickListener {
                // The preselected position is the index of the current format; indexOf gives -1
                // when that format is not in the list.
                val dialog = ListViewDialogFragmentFactoryImpl().createForActivity(
                    PositionHolderGroupOnlyImpl(sortedOddsFormats.indexOf(selectedOddsFormat)),
                    0,
                    translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_SELECT_ODDS_FORMAT),
                    sortedFormatsDialogList,
                    true,
                    false,
                    object : ListViewDialogFragment.ListViewDialogStateListener<Void> {
                        override fun onListViewDialogItemSelected(
                            selectionIndex: PositionHolder,
                            selectedItem: DialogItem<Void>,
                            positionInList: Int
                        ) {
                            // Items and formats share one order, so with three formats a tap on
                            // the second gives groupPosition 1 and selects sortedOddsFormats[1].
                            selectedOddsFormat = sortedOddsFormats[selectionIndex.groupPosition]
                            binding.spinnerSelected.text = selectedItem.title
                            // Saved in Settings and also written to Config, so both hold the new
                            // choice.
                            settings.setString(Settings.Keys.ODDS_FORMAT, selectedOddsFormat)
                            Config.INSTANCE.odds.oddsFormat = selectedOddsFormat
                        }

                        override fun onCancelListViewDialog(positionInList: Int) {
                            // do nothing
                        }
                    })
                dialogManager.showDialog(
                    (context as AppCompatActivity).supportFragmentManager,
                    dialog,
                    "list_view_dialog_tag"
                )
            }
        }
    }
}
