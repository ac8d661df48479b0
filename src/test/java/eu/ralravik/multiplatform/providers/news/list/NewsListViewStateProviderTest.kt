/*
 * Runs the news list view state provider end to end without a network. NewsRepositoryProvider gets
 * a request executor that answers every request with one fixed GraphQL layout, and initKoin sets
 * up the shared graph. The provider's flow is then read until its first Response.Data. The
 * layout's only section has no articles, and the test checks that this reaches the view state as
 * an empty list rather than failing or never emitting.
 */
package eu.ralravik.multiplatform.providers.news.list

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.config.PlatformConfig
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.di.initKoin
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.UrlType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import java.io.StringReader
import eu.ralravik.multiplatformnetwork.Response as NetworkResponse

class NewsListViewStateProviderTest {

    /** The data service: answers every request with the one GraphQL reply. */
    private class ReplyingRequestExecutor(private val body: String) : RequestExecutor {
        /**
         * Each reply builds a new Buffer and Reader from the same body, so every response can be
         * read once on its own. Each has status 200 and no headers.
         */
        private fun reply() = object : NetworkResponse {
            override fun getBufferedSource() = object : BufferedSourceWrapper() {
                override fun get() = Buffer().writeUtf8(body)
            }
            override fun getHeaders(): Map<String, String> = emptyMap()
            override fun getReader(): Reader = JavaReader(StringReader(body))
            override fun getStatusCode() = 200
        }
        /**
         * Both execute overloads ignore the URL, path, headers and body and give the same reply.
         */
        override suspend fun execute(urlType: UrlType, path: String, headers: Map<String, String>, body: String?) = reply()
        override suspend fun execute(url: String, bodyAllowed: Boolean, headers: Map<String, String>, body: String?) = reply()
    }

    /**
     * Every member throws, so the path under test must never read strings, drawables or colors.
     */
    private val resources = object : Resources {
        override val strings get() = throw UnsupportedOperationException()
        override val drawable get() = throw UnsupportedOperationException()
        override val color get() = throw UnsupportedOperationException()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pageWhoseSectionHasNoArticlesReachesTheViewState() = runBlocking {
        // Koin is set up before the provider is created, and tearDown stops it after the test.
        initKoin(resources, { object : Navigator { override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) = Unit } }, PlatformConfig(2))
        val layout = """{"data":{"findNewsLayoutForProject":{"id":1,"name":"Homepage","sections":[{"id":11,"name":"Top stories",
            "articles":[],"variant":{"type":{"id":9,"name":"Variant"}}}],"type":{"id":1,"name":"Homepage"}}}}"""
        // The repository provider receives 2, "fb", "token" and the one image variant WEBP_600 as
        // they stand.
        val repositoryProvider = NewsRepositoryProvider(ReplyingRequestExecutor(layout), 2, "fb", "token", listOf(Image.DataServiceImageVariant.WEBP_600))
        val networkStateManager = BasicNetworkStateManager(GlobalNetworkStateViewModel(RegisteredState(), RegisteredState()))
        // The provider reads the list type from the saved state under "ARG_NEWS_LIST_TYPE".
        val saveState = SaveStateWrapperImpl(SavedStateHandle()).apply { set("ARG_NEWS_LIST_TYPE", NewsListType.NewsHomePage) }
        // getViewState launches its work through the lambda below into this scope. Cancelling the
        // scope in finally stops that work even when the timeout fires.
        val scope = CoroutineScope(Dispatchers.Default)

        val state = try {
            // A flow that never emits Data fails the test with a timeout after 10 s instead of
            // hanging it.
            withTimeout(10_000) {
                NewsListViewStateProvider.createInstance(saveState, repositoryProvider)
                    .getViewState(networkStateManager) { scope.launch(block = it) }
                    .first { it is Response.Data }
            }
        } finally {
            scope.cancel()
        }

        // The section with "articles":[] leaves the view state's list empty.
        assertEquals(emptyList<Any>(), state.dataOrNull()!!.list)
    }
}
