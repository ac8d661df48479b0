/*
 * Builds the data provider and row views for a participant's news tab, which mixes news items,
 * event rows, more rows and delimiters. The image variant is fixed at construction from the
 * display density. Each makeMenuTabsViewDataProvider call wires event and more clicks to
 * EventDetailOnClickListener and feeds the three views into ParticipantNewsDataProviderImpl. It
 * then registers one convert view manager per row type and attaches a NodeRowsInserter driven by
 * NewsNodeRowsGetter, so delimiter rows appear between data rows.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.StageNameGetterImpl
import eu.ralravik.RalraVik_cz.net.NewsImageUrlResolveImpl
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewImpl
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeRowsInserter
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.RalraVik_cz.view.participantPage.EventDetailOnClickListener
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.sharedlib.data.table.model.Node
import eu.ralravik.sharedlib.data.table.model.NodeType
import eu.ralravik.sharedlib.data.table.view.delimiter.DelimiterNodeFiller
import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType
import eu.ralravik.sharedlib.data.table.view.news.ParticipantNewsDataProviderImpl
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller

/**
 * Factory class for participant news tab
 */

class ParticipantNewsDataProviderFactoryImpl(private val sportId: Int, private val participantId: String) : MenuTabsViewDataProviderFactory<TabListableInterface, NodeDataProvider> {
    /**
     * This is resolved once in init from the App context's densityDpi and shared by all providers
     * this factory makes.
     */
    private val imageVariantType: ImageVariantType

    init {
        this.imageVariantType = NewsImageUrlResolveImpl().getNewsImageUrlSize(App.getContext().resources.displayMetrics.densityDpi)
    }

    override fun makeMenuTabsViewDataProvider(node: Node): MenuTabsViewDataProvider<TabListableInterface> {
        // Item views are tagged TEAM_NEWS and get participantId as a named argument, while the
        // event news factory passes an eventId in its place. The lambda checks ids against
        // MyTeams.
        val newsItemView = NewsItemViewImpl(

            ActivityStarter(), NewsSourceType.TEAM_NEWS, AnalyticsProvider.instance, sportId, participantId = participantId
        ) { id -> MyTeams.getInstance().isMyTeam(id) }
        // Event rows and more rows both open event detail for the clicked event id within this
        // sportId, with null as the third argument.
        val newsEventView = NewsEventViewImpl { eventId -> EventDetailOnClickListener(sportId, eventId, null) }
        val newsMoreView = NewsMoreView { eventId -> EventDetailOnClickListener(sportId, eventId, null) }
        // Stage names for event rows are looked up per sport through ConfigResolver.
        val stageNameGetter = StageNameGetterImpl(ConfigResolver, sportId)

        val newsTabDataProvider = ParticipantNewsDataProviderImpl(newsItemView, newsEventView, newsMoreView,
            stageNameGetter, imageVariantType)


        val ntcBuilder = NodeTypesConvertViewManagerBuilder()

        val rowSetupItem = newsTabDataProvider.rowSetupItem
        // Each of the three casts below fails at runtime if the setup's nodeViewImpl is not a
        // RowDefaultViewImpl. The holder type argument is not checked because of erasure, so a
        // mismatch would only show up when the row is filled.
        val newsItem = NodeConvertViewManager(NewsItemViewHolder::class.java,
                R.layout.news_item_row, RowDefaultFiller(rowSetupItem.nodeViewImpl as RowDefaultViewImpl<NewsItemViewHolder>, rowSetupItem.nodeViewFiller))
                .convertViewManager
        ntcBuilder.setNodeTypeConvertViewManager(rowSetupItem.nodeType, newsItem)

        val rowSetupEvent = newsTabDataProvider.rowSetupEvent
        // Event rows use news_event_row, and registering under rowSetupEvent.nodeType links that
        // type to this layout and holder.
        val newsEvent = NodeConvertViewManager(NewsEventViewHolder::class.java,
                R.layout.news_event_row, RowDefaultFiller(rowSetupEvent.nodeViewImpl as RowDefaultViewImpl<NewsEventViewHolder>, rowSetupEvent.nodeViewFiller))
                .convertViewManager
        ntcBuilder.setNodeTypeConvertViewManager(rowSetupEvent.nodeType, newsEvent)

        val rowSetupMore = newsTabDataProvider.rowSetupMore
        // More rows are inflated from news_open_detail_row with NewsMoreViewHolder.
        val newsMore = NodeConvertViewManager(NewsMoreViewHolder::class.java,
                R.layout.news_open_detail_row, RowDefaultFiller(rowSetupMore.nodeViewImpl as RowDefaultViewImpl<NewsMoreViewHolder>, rowSetupMore.nodeViewFiller))
                .convertViewManager
        ntcBuilder.setNodeTypeConvertViewManager(rowSetupMore.nodeType, newsMore)

        // A ROW_DELIMITER setup is built here with concrete types, so no cast is needed.
        // Registering it is what lets the delimiter rows returned by NewsNodeRowsGetter be drawn
        // with view_delimiter.
        val delimiterRowSetup = NodeRowSetupImpl(NodeType.ROW_DELIMITER, NodeViewFiller(DelimiterNodeFiller()), DelimiterViewImpl())
        val delimiterCvm = NodeConvertViewManager(DelimiterViewHolder::class.java,
                R.layout.view_delimiter, RowDefaultFiller(delimiterRowSetup.nodeViewImpl, delimiterRowSetup.nodeViewFiller))
                .convertViewManager
        ntcBuilder.setNodeTypeConvertViewManager(delimiterRowSetup.nodeType, delimiterCvm)

        // The second argument is true here and false in the event news factory.
        val trvf = TabListableRowViewFactory(ntcBuilder.createNodeTypesConvertViewManager(), true)

        // The NodeRowsInserter uses NewsNodeRowsGetter to add delimiter rows between data rows.
        // Every type that getter can return, which is only ROW_DELIMITER, must be registered in
        // ntcBuilder above.
        return MenuTabsViewDataProviderImpl(newsTabDataProvider.getDataProvider(node), trvf, NodeRowsInserter(NewsNodeRowsGetter()), null)
    }


    /**
     * As in the event news factory, no separate node view data provider is supplied.
     */
    override fun getNodeViewDataProvider(): NodeDataProvider? {
        return null
    }
}
