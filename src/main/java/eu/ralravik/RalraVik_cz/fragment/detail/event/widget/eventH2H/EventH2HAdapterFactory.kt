/*
 * Builds the RecyclerView adapter for an event's head-to-head tab and turns an EventH2HViewState
 * into the flat list of typed items that adapter shows. createAdapter registers one renderer for
 * each view type constant in the companion object, and createDataList tags every AdapterItem with
 * one of those same constants, so the two methods must stay in step. Tab selection, row clicks and
 * show-more clicks are all sent to the injected EventH2HActions. Every H2H row model also carries
 * the sport and eventId given to the constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabApologyLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabH2hShowMoreLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.EmptyListMessage
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.addEmptyListMessageItemComponent
import eu.ralravik.RalraVik_cz.recyclerView.component.DetailHeader
import eu.ralravik.RalraVik_cz.recyclerView.component.Header
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.view.EventH2HRowFiller
import eu.ralravik.RalraVik_cz.view.EventH2HRowHolder
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModelFactory
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerImpl
import eu.ralravik.core.ui.recyclerView.holder.RecyclerViewHolderFactoryCreator
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H.EventH2HViewState
import eu.ralravik.multiplatform.repository.model.EventH2H

/**
 * The defaulted constructor parameters are collaborators that callers can replace; builderFactory
 * is called once per createAdapter call, so each adapter gets its own builder.
 */
class EventH2HAdapterFactory(
    private val sport: Sport,
    private val eventId: String,
    private val analytics: Analytics,
    private val actions: EventH2HActions,
    private val recyclerViewHolderFactoryCreator: RecyclerViewHolderFactoryCreator = RecyclerViewHolderFactoryCreator(),
    private val winLoseIconModelFactory: WinLoseIconModelFactory = WinLoseIconModelFactory(),
    private val h2hRowFiller: ViewFillerImpl<EventH2HViewFiller.RowDataModel, EventH2HRowHolder> =
        ViewFillerImpl(EventH2HRowFiller()),
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<EventH2HViewState> {
    // Registers every view type that createDataList can emit, then casts the built adapter to
    // ListAdapter; the cast throws if the builder returns some other adapter type.
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // Both row view types share this listener, which passes the clicked row model's sportId
        // and eventId to actions.onEventClick.
        val h2hRowClickListener = { model: H2HRowModel ->
            actions.onEventClick(model.sportId, model.eventId)
        }
        return builderFactory().apply {
            // Tab clicks go to actions.onTabSelected, and the analytics type passed here marks
            // them as the H2H detail tab.
            addComponent(
                VIEW_TYPE_TAB_MENU,
                Tabs(
                    { actions.onTabSelected(it) },
                    analytics,
                    AnalyticsEvent.Type.SCN_TAB_DETAIL_H2H
                ),
            )
            // The single-row and double-row types share the filler and holder class but inflate
            // different layouts; createDataList chooses between them with hasSingleRowScore.
            add(
                VIEW_TYPE_H2H_SINGLE_ROW, h2hRowFiller,
                recyclerViewHolderFactoryCreator.createFactory(R.layout.event_list_one_result) { EventH2HRowHolder(it) },
                createDiffCallback(),
                h2hRowClickListener,
            )
            add(
                VIEW_TYPE_H2H_DOUBLE_ROW,
                h2hRowFiller,
                recyclerViewHolderFactoryCreator.createFactory(R.layout.event_list_default) { EventH2HRowHolder(it) },
                createDiffCallback(),
                h2hRowClickListener
            )
            addComponent(
                VIEW_TYPE_GROUP_LABEL,
                DetailHeader(),
            )
            addComponent(
                VIEW_TYPE_DELIMITER,
                VerticalDelimiter(),
            )
            // Apology items carry a plain String, which is written straight into the layout's
            // title.
            add(
                VIEW_TYPE_APOLOGY,
                ViewHolderCompat.createSimpleFiller<String, FragmentEventDetailTabApologyLayoutBinding> { m, vh ->
                    vh.holder.title.text = m
                },
                ViewHolderFactoryBindCompat(FragmentEventDetailTabApologyLayoutBinding::inflate),
                DiffUtilSameItem(),
            )
            // The filler binds nothing, so the layout is static; the String model is the group's
            // showMoreKey, and clicks go to actions.onShowMoreClick.
            add(
                VIEW_TYPE_SHOW_MORE,
                ViewHolderCompat.createSimpleFiller<String, FragmentEventDetailTabH2hShowMoreLayoutBinding> { _, _ -> },
                ViewHolderFactoryBindCompat(FragmentEventDetailTabH2hShowMoreLayoutBinding::inflate),
                DiffUtilSameItem(),
                actions::onShowMoreClick
            )
            // These registrations give a renderer to the empty-message items that createDataList
            // returns as its fallback.
            addFakeItemComponent()
            addEmptyListMessageItemComponent()
        }.build() as ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder>
    }

    // Falls back to the empty message when actualTab is not a valid index into tabs, for example
    // tabs = ["A"] with actualTab = 1, or an empty tabs list.
    override fun createDataList(viewState: EventH2HViewState): List<AdapterItem<*>> {
        viewState.tabs.getOrNull(viewState.actualTab)
            ?: return EmptyListMessage.emptyListMessageItemAsList

        val list = ArrayList<AdapterItem<*>>()
        // The tab menu is shown only for several tabs or a single named tab
        if (viewState.tabs.size > 1 || viewState.tabs[0].isNotEmpty()) {
            list.add(
                AdapterItem(
                    VIEW_TYPE_TAB_MENU,
                    TabsModel.create(viewState.tabs, viewState.actualTab),
                )
            )
        }
        // Each group adds a header and a delimiter, then its body, with a delimiter after every
        // apology, event row and show-more item.
        for (group in viewState.groups) {
            list.add(AdapterItem(VIEW_TYPE_GROUP_LABEL, Header(group.title)))
            list.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
            when (val h2hData = group.h2HData) {
                is EventH2HViewState.H2HData.Apology -> {
                    list.add(AdapterItem(VIEW_TYPE_APOLOGY, h2hData.apology))
                    list.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
                }
                is EventH2HViewState.H2HData.Events -> {
                    h2hData.events.forEach { event ->
                        val eventH2HRowModel =
                            createH2HModel(event, viewState.hasFourParticipants)
                        list.add(
                            AdapterItem(
                                if (eventH2HRowModel.hasSingleRowScore()) VIEW_TYPE_H2H_SINGLE_ROW else VIEW_TYPE_H2H_DOUBLE_ROW,
                                eventH2HRowModel
                            )
                        )
                        list.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
                    }
                    // The show-more item appears only when the group has a non-null key, after all
                    // of that group's events.
                    h2hData.showMoreKey?.let {
                        list.add(AdapterItem(VIEW_TYPE_SHOW_MORE, it))
                        list.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
                    }
                }
            }

        }
        // An empty list happens only when no tab menu was added and there are no groups, for
        // example tabs = [""] with no groups; the empty message is shown instead.
        return list.ifEmpty { EmptyListMessage.emptyListMessageItemAsList }
    }

    // Rows count as the same item when eventId matches. Their contents count as equal when
    // stageId, both participants' results and wlIconType all match, so a change in any other field
    // does not trigger a rebind.
    private fun createDiffCallback(): DiffUtil.ItemCallback<H2HRowModel> {
        return object : DiffUtil.ItemCallback<H2HRowModel>() {
            override fun areItemsTheSame(oldItem: H2HRowModel, newItem: H2HRowModel): Boolean {
                return oldItem.eventId == newItem.eventId
            }

            override fun areContentsTheSame(oldItem: H2HRowModel, newItem: H2HRowModel): Boolean {
                return oldItem.stageId == newItem.stageId &&
                    oldItem.event.homeParticipant.result == newItem.event.homeParticipant.result &&
                    oldItem.event.awayParticipant.result == newItem.event.awayParticipant.result &&
                    oldItem.event.wlIconType == newItem.event.wlIconType
            }
        }
    }

    private fun createH2HModel(
        event: EventH2H.Group.Event,
        hasFourParticipants: Boolean,
    ): H2HRowModel {
        return H2HRowModel(
            event,
            sport,
            eventId,
            winLoseIconModelFactory,
            hasFourParticipants,
        )
    }

    // Each constant is used both as a registration key in createAdapter and as an item tag in
    // createDataList, so the values must stay distinct.
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_GROUP_LABEL = 2
        const val VIEW_TYPE_H2H_DOUBLE_ROW = 3
        const val VIEW_TYPE_H2H_SINGLE_ROW = 4
        const val VIEW_TYPE_DELIMITER = 5
        const val VIEW_TYPE_APOLOGY = 6
        const val VIEW_TYPE_SHOW_MORE = 7
    }
}
