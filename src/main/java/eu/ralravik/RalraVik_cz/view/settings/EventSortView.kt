/*
 * Shows the event sort order setting as a spinner row and lets the user change it through a list
 * dialog. The current value comes from SortByTypes when the view is built. The dialog lists every
 * SortByTypes value in declaration order, so each value's ordinal is also its list position. A
 * selection updates the label, the cached value, the stored setting and an analytics property.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes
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

class EventSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpinnerView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * This is read once at construction and afterwards changed only by this view's dialog, so a
     * change made elsewhere is not picked up.
     */
    private var selectedValue: SortByTypes = SortByTypes.getSelected()

    /**
     * The context must be a SettingsActivity, or construction throws ClassCastException.
     */
    private val dialogManager = (context as SettingsActivity).dialogManager

    private val binding = SpinnerBinding.bind(this)

    init {
        binding.spinnerLabel.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_SETTINGS_LIVESCORE_ORDER_MATCHES_BY))
        setOnClickListener {
            // The preselected row is the ordinal of the cached value, which matches that value's
            // position in the list from getSortByTimes.
            val fragment = ListViewDialogFragmentFactoryImpl().createForActivity(
                PositionHolderGroupOnlyImpl(selectedValue.ordinal),
                0,
                Translate.INSTANCE.get(R.string.PHP_TRANS_SETTINGS_LIVESCORE_ORDER_MATCHES_BY),
                getSortByTimes(),
                true,
                false,
                object : ListViewDialogFragment.ListViewDialogStateListener<Void?> {
                    override fun onListViewDialogItemSelected(
                        selectionIndex: PositionHolder,
                        selectedItem: DialogItem<Void?>,
                        position: Int
                    ) {
                        binding.spinnerSelected.setText(selectedItem.title)
                        // The chosen position is mapped back through values(), the same order the
                        // items were built in; choosing position 2 gives the third declared sort
                        // type.
                        selectedValue = SortByTypes.values()[selectionIndex.groupPosition]
                        // Only the sortBy field is persisted; the whole enum value stays cached in
                        // selectedValue for the next dialog.
                        SortByTypes.setSelected(selectedValue.sortBy)
                        AnalyticsProvider.instance.setProperty(
                            "sett_order_by",
                            selectedValue.analyticsPropertySortBy
                                .name
                        )
                    }

                    override fun onCancelListViewDialog(position: Int) {
                        // do nothing
                    }
                }
            )

            dialogManager.showDialog(
                (context as AppCompatActivity).supportFragmentManager,
                fragment,
                "list_view_dialog_tag"
            )
        }

        // This runs after the click listener is set and shows the cached value's label before any
        // click happens.
        setUpSelected()
    }

    private fun getSortByTimes(): List<DialogItem<Void?>> = mutableListOf<DialogItem<Void?>>().apply {
        for (sortByType in SortByTypes.values()) {
            add(DialogItemImpl(sortByType.label, Collections.emptyList(), null))
        }
    }

    private fun setUpSelected() {
        binding.spinnerSelected.setText(selectedValue.label)
    }
}
