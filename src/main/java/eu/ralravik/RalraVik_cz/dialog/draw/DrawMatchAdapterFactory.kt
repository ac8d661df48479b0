/*
 * Builds the recycler adapter for the draw match dialog and registers three view types: a static
 * border, a header and match rows. Each registration pairs a type key with a filler, a view holder
 * factory and a diff callback. The match-row filler gets the dialog's event id, sport and dismiss
 * callback, plus the click handler this factory holds.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.DrawEventPickerRowBinding
import eu.ralravik.RalraVik_cz.databinding.NewsEventRowBinding
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryEmpty

/**
 * onEventClick receives the clicked event id. A true result makes the row dismiss the dialog, and
 * false keeps it open.
 */
class DrawMatchAdapterFactory(
    private val onEventClick: (String) -> Boolean,
) {
    /**
     * Each call builds a new adapter because the match filler captures eventId and dismissDialog,
     * which belong to one dialog instance.
     */
    fun createAdapter(
        eventId: String?,
        sportId: Int,
        dismissDialog: () -> Unit,
    ): Adapter {
        // The keys registered here must match the view types that DrawMatchDialog puts on its
        // AdapterItems.
        return Adapter.Builder()
            .add(
                DrawMatchDialog.BORDER,
                ViewFillerEmpty(),
                ViewHolderFactoryEmpty(
                    R.layout.layout_event_summary_border
                ),
                DiffUtilSameStaticLayout()
            )
            .add(
                DrawMatchDialog.HEADER,
                ViewFillerCompat(DrawMatchHeaderFiller()),
                ViewHolderFactoryBindCompat(NewsEventRowBinding::inflate),
                DrawMatchHeaderModelDiffUtil()
            )
            .add(
                DrawMatchDialog.MATCH_ROW,
                ViewFillerCompat(DrawMatchFiller(eventId, sportId, dismissDialog, onEventClick)),
                ViewHolderFactoryBindCompat(DrawEventPickerRowBinding::inflate),
                DrawModelEventInfoDiffUtil()
            )
            .build()
    }
}
