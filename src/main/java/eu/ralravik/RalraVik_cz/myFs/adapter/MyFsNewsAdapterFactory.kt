/*
 * Builds the RecyclerView adapter for the news list with three view types: a divider, a news
 * article and an empty screen. Each type is registered with its own filler, view holder factory
 * and diff callback. The image variant for article pictures is resolved once per factory from the
 * screen density and shared by every adapter it builds. The repository is consulted lazily through
 * a lambda whenever an article view asks whether a team is a favorite.
 */
package eu.ralravik.RalraVik_cz.myFs.adapter

import android.content.Context
import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.IntentFactory
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.MyFsEmptyScreenBinding
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.myFs.filler.MyFsEmptyScreenFiller
import eu.ralravik.RalraVik_cz.net.NewsImageUrlResolveImpl
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilMyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilNewsNode
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerNodeCompat
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewImpl
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsSourceType
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryEmpty
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType
import eu.ralravik.sharedlib.data.table.view.news.NewsItemNodeFiller
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl

/**
 * Holds analytics, the team repository and translate, and passes them to the article and
 * empty-screen fillers.
 */
class MyFsNewsAdapterFactory(
    private val analytics: Analytics,
    private val myTeams: MyTeamsRepository,
    private val translate: Translate
) {

    /**
     * Computed once, when the factory is constructed, from the densityDpi of the application
     * context. Constructing the factory therefore needs App.getContext() to be usable, and later
     * density changes are not picked up.
     */
    private val imageVariantType: ImageVariantType =
        NewsImageUrlResolveImpl().getNewsImageUrlSize(App.getContext().resources.displayMetrics.densityDpi)

    /**
     * Each call returns a fresh adapter, but NewsItemNodeFiller in every adapter receives the same
     * imageVariantType and the shared time factory and formatter instances from getInstance.
     */
    fun makeAdapter(): Adapter {
        // Article rows pair NewsItemNodeFiller with NewsItemViewImpl, tagged
        // NewsSourceType.MY_FS_NEWS, and get their holder from R.layout.news_item_row with the
        // NewsItemViewHolder class rather than a generated binding. myTeamsChecker calls
        // myTeams.isFavorite on each use, so it answers from the repository at that moment, not at
        // build time. The empty screen starts the team search intent with no argument, whereas the
        // edit favorites factory passes true.
        return Adapter.Builder()
            .add(
                viewType = DIVIDER,
                filler = ViewFillerEmpty(),
                viewHolderFactory = ViewHolderFactoryEmpty(R.layout.layout_event_summary_border),
                diffCallback = DiffUtilSameStaticLayout()
            )
            .add(
                viewType = ARTICLE,
                filler = ViewFillerNodeCompat(
                    NewsItemNodeFiller(
                        TimeFactoryImpl.getInstance(),
                        TimeFormatterFactoryImpl.getInstance(),
                        imageVariantType
                    ),
                    NewsItemViewImpl(
                        ActivityStarter(),
                        NewsSourceType.MY_FS_NEWS,
                        analytics,
                        myTeamsChecker = { it: String -> myTeams.isFavorite(it) }
                    )
                ),
                viewHolderFactory = ViewHolderFactoryCompat(R.layout.news_item_row, NewsItemViewHolder::class.java),
                diffCallback = DiffUtilNewsNode()
            )
            .add(
                viewType = EMPTY_SCREEN,
                filler = ViewFillerCompat(
                    MyFsEmptyScreenFiller(translate, analytics) { context: Context ->
                        context.startActivity(IntentFactory.makeMyTeamsSearchActivityIntent())
                    }
                ),
                viewHolderFactory = ViewHolderFactoryBindCompat(MyFsEmptyScreenBinding::inflate),
                diffCallback = DiffUtilMyFsEmptyScreenModel(),
            )
            .build()
    }

    /**
     * These are the view type keys for this builder only. ARTICLE shares the number 2 with
     * SPORT_SECTION in the edit favorites factory, but the two sets are never registered on the
     * same builder.
     */
    companion object {
        const val DIVIDER = 1
        const val ARTICLE = 2
        const val EMPTY_SCREEN = 3
    }
}
