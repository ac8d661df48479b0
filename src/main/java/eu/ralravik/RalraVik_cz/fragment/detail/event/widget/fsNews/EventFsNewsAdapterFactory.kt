/*
 * Builds the RecyclerView adapter and its item list for a news widget from a NewsListViewState.
 * createAdapter registers three view types, each drawing one model type through a Compose filler
 * wrapped in LsTheme, plus a fake item component. createDataList tags each model in the view state
 * with the matching view type number, so each item is drawn by the filler registered under that
 * number. The constructor defaults for the fillers, view holder factory and builder factory can be
 * swapped out.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews

import android.content.Context
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.whenEmptyAddFakeEmptyItem
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.components.headers.HeadersListSectionDefaultComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.providers.news.list.NewsListViewState
import eu.ralravik.news.components.news.article.NewsArticleMediumComponent

class EventFsNewsAdapterFactory(
    eventFsNewsActions: EventFsNewsActions,
    private val articleMediumFiller: ComposeRecyclerViewFiller<NewsArticleMediumComponentModel> = ComposeRecyclerViewFiller { model ->
        {
            LsTheme {
                // The second click argument is ignored; only the article id is passed to
                // eventFsNewsActions, which nothing else in this class uses.
                NewsArticleMediumComponent(
                    item = model,
                    onClick = { id, _ -> eventFsNewsActions.navigateToArticleDetail(id) },
                    placeholderResolver = PlaceholderResolverImpl
                )
            }
        }
    },
    private val dividerComponentFiller: ComposeRecyclerViewFiller<DividersSeparatorComponentModel> = ComposeRecyclerViewFiller { model ->
        {
            LsTheme {
                DividersSeparatorComponent(
                    model = model
                )
            }
        }
    },
    private val headersListComponentFiller: ComposeRecyclerViewFiller<HeadersListSectionComponentDefaultModel> = ComposeRecyclerViewFiller { model ->
        {
            LsTheme {
                HeadersListSectionDefaultComponent(
                    model = model
                )
            }
        }
    },
    private val viewHolderFactory: (ViewGroup) -> ComposeViewHolder = { parent ->
        val context: Context = parent.context
        val view = ComposeView(context)

        ComposeViewHolder(view)
    },
    private val adapterBuilderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : AdapterFactory<NewsListViewState> {

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = adapterBuilderFactory()
        with(builder) {
            // News rows get their own diff callback that matches rows by id. Dividers and headers
            // use DiffUtilSameItem instead.
            add(VIEW_TYPE_NEWS_ROW, articleMediumFiller, viewHolderFactory, createDiffCallback())
            add(VIEW_TYPE_DIVIDER, dividerComponentFiller, viewHolderFactory, DiffUtilSameItem())
            add(VIEW_TYPE_HEADER, headersListComponentFiller, viewHolderFactory, DiffUtilSameItem())
            // Registered next to the three real view types; the empty case in createDataList goes
            // through whenEmptyAddFakeEmptyItem.
            addFakeItemComponent()
        }
        return builder.build()
    }

    override fun createDataList(viewState: NewsListViewState): List<AdapterItem<*>> {

        val items = viewState.list
            .mapNotNullTo(mutableListOf()) {
                // Models of any other type map to null and are dropped by mapNotNullTo. For
                // example, [article, unknown model, header] becomes two items with view types 1
                // and 3.
                when (it) {
                    is NewsArticleMediumComponentModel -> AdapterItem(VIEW_TYPE_NEWS_ROW, it)
                    is DividersSeparatorComponentModel -> AdapterItem(VIEW_TYPE_DIVIDER, it)
                    is HeadersListSectionComponentDefaultModel -> AdapterItem(VIEW_TYPE_HEADER, it)
                    else -> null
                }
            }

        // The items are collected into a mutable list and handed to whenEmptyAddFakeEmptyItem. A
        // result can be empty because the view state list was empty or because every model in it
        // was dropped, and both take the same empty path.
        return items.whenEmptyAddFakeEmptyItem()
    }

    private fun createDiffCallback(): DiffUtil.ItemCallback<NewsArticleMediumComponentModel> = object : DiffUtil.ItemCallback<NewsArticleMediumComponentModel>() {
        override fun areContentsTheSame(
            oldItem: NewsArticleMediumComponentModel,
            newItem: NewsArticleMediumComponentModel
        ): Boolean {
            // Full equality decides whether a row rebinds. areItemsTheSame compares only ids, so
            // an article with the same id but changed fields is updated in place, not removed and
            // reinserted.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: NewsArticleMediumComponentModel,
            newItem: NewsArticleMediumComponentModel
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    // These numbers must stay distinct. The same value links an item built in createDataList to
    // the filler registered in createAdapter.
    companion object {
        const val VIEW_TYPE_NEWS_ROW = 1
        const val VIEW_TYPE_DIVIDER = 2
        const val VIEW_TYPE_HEADER = 3
    }
}
