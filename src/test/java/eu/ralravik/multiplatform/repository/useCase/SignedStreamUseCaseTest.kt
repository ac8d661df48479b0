package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The update path of the event detail: the signs feed (g_) is polled, and a sign that differs from the one the
 * content came with makes the content (dc_, the summary…) be fetched again, whose new value then flows to the screen.
 */
class SignedStreamUseCaseTest {

    private data class Content(val score: String, override val metaData: MetaData) : HasMetaData

    /** The content as a repository holds it: the cached value, replaced by each fresh fetch of what the server has. */
    private class ContentStream(var onServer: Content) : DataStream<String, Content> {
        val cached = MutableStateFlow<Response<Content>>(Response.Data(onServer, ResponseOrigin.Fetcher))
        var fetches = 0

        override suspend fun clear(key: String) = Unit

        override fun stream(repositoryRequest: RepositoryRequest<String>): Flow<Response<Content>> =
            if (repositoryRequest is RepositoryRequest.Fresh) flow {
                fetches++
                cached.value = Response.Data(onServer, ResponseOrigin.Fetcher)
                emit(cached.value)
            } else cached
    }

    private class SignStream(sign: String) : DataStream<String, SignatureProvider<String>> {
        val signs = MutableStateFlow(signs(sign))

        fun signs(sign: String): Response<SignatureProvider<String>> =
            Response.Data(object : SignatureProvider<String> {
                override fun getSign(forType: String) = sign.takeIf { forType == "CA" }
            }, ResponseOrigin.Fetcher)

        override suspend fun clear(key: String) = Unit

        override fun stream(repositoryRequest: RepositoryRequest<String>): Flow<Response<SignatureProvider<String>>> = signs
    }

    @Test
    fun changedSignFetchesTheContentAgainAndTheSameSignDoesNot() = runBlocking {
        val content = ContentStream(Content("0:0", MetaData("s1")))
        val signs = SignStream("s1")
        val seen = mutableListOf<String>()
        val useCase = SignedStreamUseCase("nl1e2" to content, "nl1e2" to signs, "CA", { block -> launch(block = block) },
            SignedContentRefreshStrategy())
        val collecting = launch { useCase.signedDataFlow().collect { seen += it.requireData().score } }
        repeat(10) { yield() }
        assertEquals(0, content.fetches)

        content.onServer = Content("1:0", MetaData("s2"))
        signs.signs.value = signs.signs("s2")
        withTimeout(5_000) { while ("1:0" !in seen) yield() }
        collecting.cancel()

        assertEquals(1, content.fetches)
        assertEquals(listOf("0:0", "1:0"), seen)
    }
}
