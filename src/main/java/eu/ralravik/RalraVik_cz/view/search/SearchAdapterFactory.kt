/*
 * Assembles the recycler adapter for search results by registering one view type per companion
 * constant. Each type gets a filler that binds data, a holder factory that inflates the layout,
 * and a diff callback. Each create call builds a new adapter and binds the given navigator and
 * retry callback into the fillers it makes. The injected header and message fillers are reused by
 * every adapter it returns. createItem pairs one of those type constants with a model, producing
 * the rows that correspond to the types registered here.
 */
package eu.ralravik.RalraVik_cz.view.search

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListSportLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.SearchResultErrorBinding
import eu.ralravik.RalraVik_cz.databinding.SearchResultLoadingBinding
import eu.ralravik.RalraVik_cz.databinding.SearchResultMsgBinding
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.RalraVik_cz.view.event.list.item.section.SportSectionFiller
import eu.ralravik.RalraVik_cz.view.search.header.HeaderFiller
import eu.ralravik.RalraVik_cz.view.search.message.MessageFiller
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemFiller
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemHolder
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantTeamDiff
import eu.ralravik.RalraVik_cz.view.search.player.PlayerDiff
import eu.ralravik.RalraVik_cz.view.search.player.PlayerResultItemFiller
import eu.ralravik.RalraVik_cz.view.search.player.PlayerResultItemHolder
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemFiller
import eu.ralravik.RalraVik_cz.view.search.sportSection.SportSectionDiff
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentDiff
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemFiller
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemHolder
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuHeaderViewHolder
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryEmpty
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

/**
 * The header filler backs GENERIC_HEADER rows and the message filler backs
 * NOT_ENOUGH_CHARS_MESSAGE rows; these are the only fillers taken from injection rather than built
 * inside create.
 */
class SearchAdapterFactory @Inject constructor(
    private val headerFiller: HeaderFiller,
    private val messageFiller: MessageFiller
) {

    /**
     * Registers ten view types. TEAM, PLAYER and TOURNAMENT share search_result_item_layout and
     * the same navigator but differ in holder class and diff callback. The retry callback reaches
     * only the NETWORK_ERROR row, through ErrorFiller.
     */
    fun create(navigator: Navigator, retryFunction: () -> Unit): Adapter {
        // This single instance is handed to all three result-item fillers below, so team, player
        // and tournament rows are formatted through the same object.
        val filler = SearchResultItemFiller()
        // Border, generic header, both message rows, loading and error all use
        // DiffUtilSameStaticLayout, while SPORT_HEADER and the result rows have their own diffs.
        // EMPTY_MESSAGE, LOADING and NETWORK_ERROR are built with isEmptyView = true.
        // EMPTY_MESSAGE and LOADING use ViewFillerEmpty, so their layouts appear as inflated, with
        // no data bound.
        return Adapter.Builder()
            .add(
                BORDER,
                ViewFillerEmpty(),
                ViewHolderFactoryEmpty(R.layout.layout_event_summary_border), DiffUtilSameStaticLayout()
            )
            .add(
                GENERIC_HEADER,
                ViewFillerCompat(headerFiller),
                ViewHolderFactoryCompat(
                    R.layout.section_header,
                    MenuHeaderViewHolder::class.java
                ),
                DiffUtilSameStaticLayout()
            )
            .add(
                SPORT_HEADER,
                ViewFillerCompat(SportSectionFiller()),
                ViewHolderFactoryBindCompat(FragmentEventListSportLayoutBinding::inflate),
                SportSectionDiff()
            )
            .add(
                NOT_ENOUGH_CHARS_MESSAGE,
                ViewFillerCompat(messageFiller),
                ViewHolderFactoryBindCompat(SearchResultMsgBinding::inflate),
                DiffUtilSameStaticLayout()
            )
            .add(
                EMPTY_MESSAGE,
                ViewFillerEmpty(),
                ViewHolderFactoryBindCompat(SearchResultMsgBinding::inflate, isEmptyView = true),
                DiffUtilSameStaticLayout()
            )
            .add(
                LOADING,
                ViewFillerEmpty(),
                ViewHolderFactoryBindCompat(SearchResultLoadingBinding::inflate, isEmptyView = true),
                DiffUtilSameStaticLayout()
            )
            .add(
                NETWORK_ERROR,
                ViewFillerCompat(ErrorFiller(retryFunction)),
                ViewHolderFactoryBindCompat(SearchResultErrorBinding::inflate, isEmptyView = true),
                DiffUtilSameStaticLayout()
            )
            .add(
                TEAM,
                ViewFillerCompat(ParticipantResultItemFiller(filler, navigator)),
                ViewHolderFactoryCompat(
                    R.layout.search_result_item_layout,
                    ParticipantResultItemHolder::class.java
                ),
                ParticipantTeamDiff()
            )
            .add(
                PLAYER,
                ViewFillerCompat(PlayerResultItemFiller(filler, navigator)),
                ViewHolderFactoryCompat(R.layout.search_result_item_layout, PlayerResultItemHolder::class.java),
                PlayerDiff()
            )
            .add(
                TOURNAMENT,
                ViewFillerCompat(TournamentResultItemFiller(filler, navigator)),
                ViewHolderFactoryCompat(
                    R.layout.search_result_item_layout,
                    TournamentResultItemHolder::class.java
                ),
                TournamentDiff()
            )
            .build()
    }

    /**
     * Builds a row for types that carry no data, such as BORDER or LOADING, by pairing the id with
     * a fresh Any() model; for example, createItem(LOADING) yields AdapterItem(9, Any()).
     */
    fun createItem(id: Int): AdapterItem<Any> = createItem(id, Any())

    /**
     * Wraps the view type id and its model as given; nothing here checks that the id is one
     * registered in create.
     */
    fun createItem(id: Int, model: Any): AdapterItem<Any> = AdapterItem(id, model)

    /**
     * These ids serve both as type keys in create and as row ids in createItem. They are distinct
     * values from 1 to 10, and their numbering does not follow the order in which create registers
     * them; for example, EMPTY_MESSAGE is 4 but is added after NOT_ENOUGH_CHARS_MESSAGE, which is
     * 5.
     */
    companion object {
        const val BORDER = 1
        const val GENERIC_HEADER = 2
        const val SPORT_HEADER = 3
        const val EMPTY_MESSAGE = 4
        const val NOT_ENOUGH_CHARS_MESSAGE = 5
        const val TEAM = 6
        const val PLAYER = 7
        const val TOURNAMENT = 8
        const val LOADING = 9
        const val NETWORK_ERROR = 10
    }
}
