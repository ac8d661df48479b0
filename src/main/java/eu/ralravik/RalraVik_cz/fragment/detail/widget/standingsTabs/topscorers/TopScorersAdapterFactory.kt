/*
 * Builds the RecyclerView adapter for a top-scorers table and flattens a TopScorers response into
 * its rows. createAdapter registers a header row type and a player row type, each with its filler,
 * layout inflater and diff helper. createDataList then emits items tagged with the same view-type
 * constants, so the registrations and the data list must stay in step. The event id and click flag
 * are handed on to the player filler, which uses the id to choose highlighted rows.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.databinding.TopscorersHeaderRowLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.TopscorersPlayerRowLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.repository.model.standings.TopScorers

class TopScorersAdapterFactory(
    private val eventId: String?,
    private val actions: TopScorersActions,
    private val hasPlayerClick: Boolean,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : ViewStateAdapterFactory<TopScorers, EmptyStateManager.State> {

    companion object {
        /**
         * Keys that tie each item from createDataList to the filler registered for it in
         * createAdapter, so the two values must stay distinct.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_PLAYER = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        builder.add(
            VIEW_TYPE_HEADER,
            TopScorersHeaderFiller(),
            ViewHolderFactoryBindCompat(TopscorersHeaderRowLayoutBinding::inflate),
            DiffUtilSameItem()
        )
        builder.add(VIEW_TYPE_PLAYER, TopScorersPlayerFiller(actions, eventId, hasPlayerClick),
            ViewHolderFactoryBindCompat(TopscorersPlayerRowLayoutBinding::inflate),
            DiffUtilSameItem()
        )
        builder.addFakeItemComponent()
        return builder.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    override fun createDataList(viewState: ViewState<TopScorers, EmptyStateManager.State>): List<AdapterItem<*>> {
        val topScorers = viewState.response.requireData()

        // If either list is empty, no rows are produced at all, so the table never shows a header
        // without players or players without column labels.
        if (topScorers.captions.isEmpty() || topScorers.scorers.isEmpty()) return listOf()

        val header = AdapterItem(VIEW_TYPE_HEADER, topScorers.captions)
        val players = topScorers.scorers.map { player -> AdapterItem(VIEW_TYPE_PLAYER, player) }

        // The header comes first, then one item per scorer in response order; for example, three
        // scorers give four items.
        return listOf(header) + players
    }
}
