/*
 * Builds the live-comments list for an event detail: a RecyclerView adapter and the flat list of
 * typed items it displays. createAdapter registers one renderer per view-type constant, and
 * createDataList tags each model with one of those same constants. The two must stay in step,
 * since an item whose type has no registered renderer cannot be drawn. Tab selection and link
 * clicks are passed on to the actions object. When there are no rows, the list is just an apology
 * text, with no tabs.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.DetailHeader
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.recyclerView.component.Tabs
import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.compose.detail.DetailApologyText
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.providers.event.detail.widget.liveComments.EventLiveCommentsViewState

class EventLiveCommentsAdapterFactory(
    private val translate: Translate,
    private val analytics: Analytics,
    private val actions: EventLiveCommentsActions,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : AdapterFactory<EventLiveCommentsViewState> {
    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        // Each call takes a fresh builder from builderFactory, so adapters do not share
        // registrations.
        val builder = builderFactory()
        // The Tabs component passes the selected tab to actions.onTabSelected and uses analytics
        // with the live-comments tab event type.
        builder.addComponent(VIEW_TYPE_TAB_MENU, Tabs({ actions.onTabSelected(it) }, analytics, AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS))
        builder.addComposeComponent<String>(VIEW_TYPE_MEDIA_PROVIDER) { text -> { EventLiveCommentsMediaProviderNote(text) } }
        builder.addComposeComponent<String>(VIEW_TYPE_APOLOGY) { text -> { DetailApologyText(text) } }
        builder.addComposeComponent<EventLiveCommentsViewState.Row.Comment>(VIEW_TYPE_COMMENT) { item -> { EventLiveCommentsRow(item) } }
        builder.addComposeComponent<EventLiveCommentsViewState.Row.Ball>(VIEW_TYPE_BALL) { item -> { EventLiveCommentsCricketBall(item, actions::onLinkClicked) } }
        builder.addComposeComponent<EventLiveCommentsViewState.Row.CricketComment>(VIEW_TYPE_CRICKET_COMMENT) { item -> { EventLiveCommentsCricketComment(item.text, actions::onLinkClicked) } }
        builder.addComposeComponent<EventLiveCommentsViewState.Row.Over>(VIEW_TYPE_OVER) { item -> { DetailHeader(item.text) } }
        // The delimiter needs no data; createDataList pairs it with AdapterItem.EMPTY_MODEL.
        builder.addComponent(VIEW_TYPE_DELIMITER, VerticalDelimiter())
        return builder.build()
    }

    override fun createDataList(viewState: EventLiveCommentsViewState): List<AdapterItem<*>> {
        // With no rows, the method returns early, so neither the tab menu nor the media provider
        // note is shown.
        if (viewState.rows.isEmpty()) {
            return listOf(AdapterItem(VIEW_TYPE_APOLOGY, translate.get(R.string.PHP_TRANS_LIVE_COMMENTARY_NOT_FOUND)))
        }
        val dataList = mutableListOf<AdapterItem<*>>()
        dataList.add(AdapterItem(VIEW_TYPE_TAB_MENU, TabsModel.create(viewState.tabs, viewState.actualTab)))
        // Each row is followed by a delimiter, so two rows give the tab menu, row, delimiter, row,
        // delimiter: five items, plus an optional media note. The when has no else branch, so any
        // new Row subtype needs a case here and a renderer in createAdapter.
        viewState.rows.forEach { row ->
            val type = when (row) {
                is EventLiveCommentsViewState.Row.Comment -> VIEW_TYPE_COMMENT
                is EventLiveCommentsViewState.Row.Ball -> VIEW_TYPE_BALL
                is EventLiveCommentsViewState.Row.CricketComment -> VIEW_TYPE_CRICKET_COMMENT
                is EventLiveCommentsViewState.Row.Over -> VIEW_TYPE_OVER
            }
            dataList.add(AdapterItem(type, row))
            dataList.add(AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL))
        }
        // An empty mediaProvider string adds no note; otherwise the note is the last item.
        val mediaProvider = viewState.mediaProvider.takeIf { it.isNotEmpty() }
        mediaProvider?.let { dataList.add(AdapterItem(VIEW_TYPE_MEDIA_PROVIDER, it)) }
        return dataList
    }

    // These values are only keys shared by the two methods, so each must be distinct.
    companion object {
        const val VIEW_TYPE_TAB_MENU = 1
        const val VIEW_TYPE_COMMENT = 2
        const val VIEW_TYPE_APOLOGY = 3
        const val VIEW_TYPE_MEDIA_PROVIDER = 4
        const val VIEW_TYPE_BALL = 5
        const val VIEW_TYPE_CRICKET_COMMENT = 6
        const val VIEW_TYPE_OVER = 7
        const val VIEW_TYPE_DELIMITER = 10
    }
}
