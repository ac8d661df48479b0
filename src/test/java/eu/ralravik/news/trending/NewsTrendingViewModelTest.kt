/*
 * Runs the trending view model against a canned GraphQL reply. A fake RequestExecutor answers
 * every request with the same body, NewsRepositoryProvider reads it, and NewsTrendingViewModel
 * emits view states until one carries data. Koin is started with resources whose strings resolve
 * only the most-read title, and it is stopped after each test. The assertions cover the single
 * request made, the header title, and which trending entries reach the list and in what order.
 */
package eu.ralravik.news.trending

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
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
import eu.ralravik.multiplatform.resources.Strings
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.UrlType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import java.io.StringReader
import java.lang.reflect.Proxy
import eu.ralravik.multiplatformnetwork.Response as NetworkResponse

class NewsTrendingViewModelTest {

    /** The data service: answers every request with the one GraphQL reply and records the paths asked for. */
    private class ReplyingRequestExecutor(private val body: String) : RequestExecutor {
        /**
         * Each request, in call order: "urlType path" from the path overload, or the bare url from
         * the other.
         */
        val asked = mutableListOf<String>()
        /**
         * A new response is built on every call, and each get() writes the body into a fresh
         * Buffer, so a reader never finds it already consumed.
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
         * Every path gets the same reply, so requests can be told apart only through asked.
         */
        override suspend fun execute(urlType: UrlType, path: String, headers: Map<String, String>, body: String?): NetworkResponse {
            asked += "$urlType $path"
            return reply()
        }
        override suspend fun execute(url: String, bodyAllowed: Boolean, headers: Map<String, String>, body: String?): NetworkResponse {
            asked += url
            return reply()
        }
    }

    /**
     * getMostRead returns 17, and asString turns only 17 into "Most read" (any other value gives
     * "?"). The title assertion therefore holds only if the header text comes from getMostRead
     * through asString. Every other method answers 0.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Strings::class.java)) { _, method, args ->
        when (method.name) {
            "getMostRead" -> 17
            "asString" -> if (args[0] == 17) "Most read" else "?"
            else -> 0
        }
    } as Strings

    private val resources = object : Resources {
        override val strings = this@NewsTrendingViewModelTest.strings
        // These getters throw, so the test fails if the trending path touches drawables or colors.
        override val drawable get() = throw UnsupportedOperationException()
        override val color get() = throw UnsupportedOperationException()
    }

    /**
     * Three entries: t1 with one image, t2 whose article is null, and t3 without images.
     */
    private val reply = """
        {"data":{"getTopNewsArticlesForProjectId":{"articles":[
          {"id":"t1","article":{"__typename":"Article","id":"a1","title":"Derby ends 2:1","published":1700000000,"editedAt":null,
            "url":"derby","images":[{"url":"https://img/a1-600.webp","variantType":7,"altText":null,"credit":null}]}},
          {"id":"t2","article":null},
          {"id":"t3","article":{"__typename":"Article","id":"a3","title":"Coach leaves club","published":1700000100,"editedAt":null,
            "url":"coach","images":[]}}]}}}
    """

    @After
    fun tearDown() {
        // initKoin starts a global Koin context, and stopping it here lets the next test start one
        // again.
        stopKoin()
    }

    @Test
    fun trendingReplyBecomesTheMostReadListInReplyOrder() = runBlocking {
        // The navigator factory ignores every navigation.
        initKoin(resources, { object : Navigator { override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) = Unit } }, PlatformConfig(2))
        val executor = ReplyingRequestExecutor(reply)
        // The 2 given here matches projectId=2 in the recorded request.
        val repositoryProvider = NewsRepositoryProvider(executor, 2, "fb", "token", listOf(Image.DataServiceImageVariant.WEBP_600))
        val networkStateManager = BasicNetworkStateManager(GlobalNetworkStateViewModel(RegisteredState(), RegisteredState()))

        // The empty launcher runs nothing passed to it. first() stops collecting at the first Data
        // response and skips any earlier ones.
        val state = NewsTrendingViewModel(repositoryProvider)
            .getViewState(networkStateManager) { }
            .first { it is Response.Data }
            .dataOrNull()!!.newsTrendingComponentModel as NewsTrendingComponentModel.Data

        // Exactly one data service call, with the path and hash as recorded.
        assertEquals(listOf("DATA_SERVICE projectId=2&_hash=fsntna"), executor.asked)
        assertEquals("Most read", state.headerModel.title)
        // t2 with its null article is dropped and the reply order is kept. articleId holds the
        // entry's id (t1, t3), not the article's id (a1, a3).
        assertEquals(listOf("t1" to "Derby ends 2:1", "t3" to "Coach leaves club"), state.items.map { it.articleId to it.title })
    }
}
