/*
 * Renders NewsTrendingViewStateHandler in a Robolectric activity, fed by a provider that emits one
 * loaded state, then reads the composed semantics tree. The handler gets the provider's flow, a
 * navigator that ignores every call and a fresh network state manager. The main looper is idled so
 * that composition and collection finish before the tree is walked. The test checks that the
 * header title and the article title are shown and that the article row carries its test tag.
 */
package eu.ralravik.news.trending

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import eu.ralravik.RalraVik_cz.dev.ComposeMainDispatcher
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.trending.NewsTrendingViewState
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.news.common.NavigateToArticleDetailActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTrendingViewStateHandlerTest {

    /** Hands the handler one loaded trending state, as the repository would after a reply. */
    private class LoadedProvider(private val state: NewsTrendingViewState) :
        ViewStateProvider<Response<NewsTrendingViewState>, EmptyStateManager.ViewEvent> {
        /**
         * A fixed tag for this provider in the network state manager.
         */
        override val networkStateLockTag = "trending-test"
        /**
         * View events are ignored, so the state never changes.
         */
        override fun changeState(event: EmptyStateManager.ViewEvent) = Unit
        /**
         * One Data response with ResponseOrigin.Fetcher, then the flow completes; no loading state
         * comes before it.
         */
        override fun getViewState(
            manager: NetworkStateManager,
            launcher: (suspend CoroutineScope.() -> Unit) -> Unit,
        ): Flow<Response<NewsTrendingViewState>> = flowOf(Response.Data(state, ResponseOrigin.Fetcher))
    }

    @Test
    fun loadedTrendingStateShowsHeaderAndArticles() {
        // One article, "a1", whose image is built from its id alone.
        val provider = LoadedProvider(
            NewsTrendingViewState(
                NewsTrendingComponentModel.Data(
                    HeadersListNewsDefaultComponentModel("Most read"),
                    listOf(NewsArticleTrendingComponentModel("a1", "Derby ends 2:1", MultiResolutionImage.Builder("a1").build())),
                )
            )
        )
        val navigator = object : Navigator {
            override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) = Unit
        }
        val networkStateManager = BasicNetworkStateManager(GlobalNetworkStateViewModel(RegisteredState(), RegisteredState()))

        ComposeMainDispatcher.reschedule()
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LsTheme {
                // The same provider serves as the source of state and is also handed to the
                // article actions.
                NewsTrendingViewStateHandler(
                    networkStateManager = networkStateManager,
                    trendingViewStateProvider = provider,
                    trendingActions = NavigateToArticleDetailActions(navigator, AnalyticsProvider.instance, provider),
                )
            }
        }
        // Runs every pending main-thread task, so the flow's value reaches the composition before
        // the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tags = mutableSetOf<String>()
        val texts = mutableSetOf<String>()
        // Walks the unmerged tree depth-first, so each node's own tag and text are found even
        // inside merged rows. A node's Text is a list of pieces, joined here into one string.
        fun visit(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.TestTag)?.let { tags += it }
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString("") }
            node.children.forEach(::visit)
        }
        // setContent places a ComposeView in this container.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The ComposeView's first child is the Compose root view, which implements ViewRootForTest
        // and owns the semantics.
        visit(((content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

        // If either title is missing, the message shows every text found.
        assertTrue(texts.toString(), "Most read" in texts && "Derby ends 2:1" in texts)
        // The only article is at index 0, which is the number its tag ends with.
        assertTrue(tags.toString(), "NEWS_ARTICLE_TRENDING_TAG_0" in tags)
    }
}
