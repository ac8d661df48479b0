/*
 * Builds the data provider and row views for an event's news tab. The image variant is chosen
 * once, when the factory is built, from the display density. Each makeMenuTabsViewDataProvider
 * call creates a fresh NewsItemViewImpl and wraps it in a NewsDataProviderImpl. It registers one
 * convert view manager for that provider's row setup type and combines the node's data with a
 * TabListableRowViewFactory.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.net.NewsImageUrlResolveImpl
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.sharedlib.data.table.model.Node
import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType
import eu.ralravik.sharedlib.data.table.view.news.NewsDataProviderImpl
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider

class NewsViewDataProviderFactoryImpl(private val sportId: Int, private val eventId: String) : MenuTabsViewDataProviderFactory<TabListableInterface, NodeDataProvider> {

    /**
     * This is resolved in init from the App context's densityDpi, and every provider made by this
     * factory instance reuses it.
     */
    private val imageVariantType: ImageVariantType

    init {
        imageVariantType = NewsImageUrlResolveImpl().getNewsImageUrlSize(App.getContext().resources.displayMetrics.densityDpi)
    }

    override fun makeMenuTabsViewDataProvider(node: Node): MenuTabsViewDataProvider<TabListableInterface> {
        // Item views are tagged MATCH_NEWS and get the eventId. The lambda lets the view ask
        // MyTeams whether a given id is one of the user's teams.
        val newsItemView = NewsItemViewImpl(
        ActivityStarter(), NewsSourceType.MATCH_NEWS, AnalyticsProvider.instance, sportId, eventId)
            { id -> MyTeams.getInstance().isMyTeam(id) }

        val newsTabDataProvider =
            NewsDataProviderImpl(newsItemView, imageVariantType)

        val ntcBuilder = NodeTypesConvertViewManagerBuilder()
        val rowSetup = newsTabDataProvider.rowSetupItem
        // Only the news item row type gets a view manager here. The cast throws at runtime if
        // nodeViewImpl is not a RowDefaultViewImpl, but its NewsItemViewHolder type argument is
        // not checked because of erasure.
        val signPlayerCvm = NodeConvertViewManager(NewsItemViewHolder::class.java,
            R.layout.news_item_row, RowDefaultFiller(rowSetup.nodeViewImpl as RowDefaultViewImpl<NewsItemViewHolder>, rowSetup.nodeViewFiller))
            .convertViewManager
        ntcBuilder.setNodeTypeConvertViewManager(rowSetup.nodeType, signPlayerCvm)

        // The second argument is false here and true in ParticipantNewsDataProviderFactoryImpl.
        val trvf = TabListableRowViewFactory(ntcBuilder.createNodeTypesConvertViewManager(), false)

        return MenuTabsViewDataProviderImpl(newsTabDataProvider.getDataProvider(node), trvf, null)
    }


    /**
     * This tab supplies no separate node view data provider.
     */
    override fun getNodeViewDataProvider(): NodeDataProvider? {
        return null
    }
}
