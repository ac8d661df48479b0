/*
 * Shows a modal list of matches. The dialog is built with a close button, and its recycler is
 * filled with a header, a border and one row per event. The dialog is created before the adapter
 * so that the dismiss lambda given to the adapter can close it.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.draw.EventInfo
import eu.ralravik.RalraVik_cz.databinding.DialogDrawEventsBinding
import eu.ralravik.RalraVik_cz.dialog.MaterialAlertDialogFactory
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.AdapterItem

class DrawMatchDialog @JvmOverloads constructor(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val adapterFactory: DrawMatchAdapterFactory,
    private val translate: Translate = Translate.INSTANCE
) {

    /**
     * View-type keys shared with DrawMatchAdapterFactory. Each must stay distinct so that every
     * row kind resolves to its own filler and layout.
     */
    companion object {
        const val MATCH_ROW = 3
        const val HEADER = 2
        const val BORDER = 1
    }

    /**
     * The border row carries no data. One shared instance serves as its model each time the dialog
     * is created.
     */
    val borderModel = Any()

    /**
     * Each call builds a new dialog and a new adapter and keeps no reference to either.
     */
    fun create(
        drawMatchHeaderModel: DrawMatchHeaderFiller.DrawMatchHeaderModel,
        eventId: String?,
        eventIds: List<EventInfo>,
        sportId: Int
    ) {
        val binding = DialogDrawEventsBinding.inflate(inflater)
        val dialog = MaterialAlertDialogFactory.getBuilder(context)
            .setView(binding.root)
            .setNegativeButton(translate.get(R.string.PHP_TRANS_CLOSE)) { _, _ -> }
            .create()
        // The lambda captures the dialog, so the dialog has to exist before this line.
        val adapter = adapterFactory.createAdapter(eventId, sportId) {
            dialog.dismiss()
        }
        // An empty eventIds list still produces a list that holds the header and the border.
        val collection = eventIds.map {
            AdapterItem<Any>(MATCH_ROW, it)
        }
        val list = collection.toMutableList()
        // Insertion at 0 and then at 1 keeps the header first. For example, three events give the
        // order HEADER, BORDER, row, row, row, five items in all.
        list.add(0, AdapterItem(HEADER, drawMatchHeaderModel))
        list.add(1, AdapterItem(BORDER, borderModel))
        adapter.submitList(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        dialog.show()
    }
}
