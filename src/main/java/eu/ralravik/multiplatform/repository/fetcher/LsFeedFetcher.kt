/*
 * Turns a raw response fetcher into a fetcher of parsed models. It fetches the response, checks
 * its status, and parses the body with a FeedParser driven by the object factory. It then compares
 * the signature parsed into the metadata with the x-signature response header. The signature is
 * checked only after parsing because its value comes from the feed itself.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.network.InvalidSignatureException
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.network.ParserException
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatformnetwork.Response

class LsFeedFetcher<Key, Output : HasMetaData>(
        private val dataFetcher: Fetcher<in Key, out Response>,
        private val objectFactory: ObjectFactory<out Output>
) : Fetcher<Key, Output> {

    /**
     * Only a non-null, non-empty sign is checked, so a null or empty sign passes. A mismatch,
     * including a missing header, throws, with "EMPTY" standing in for the absent header.
     */
    private fun validateSignature(data: Output, response: Response) {
        data.metaData.sign?.let { s ->
            if (s.isNotEmpty() && s != response.headers["x-signature"]) {
                throw InvalidSignatureException(
                        (response.headers["x-signature"] ?: "EMPTY"),
                        (data.metaData.sign ?: "EMPTY")
                )
            }
        }
    }

    override suspend fun fetch(key: Key): Output =
            dataFetcher.fetch(key).also {
                if (!it.isStatusValid()) throw InvalidStatusCodeException(it.statusCode)
            }.let { response ->
                try {
                    // A new FeedParser is created for each fetch.
                    FeedParser(objectFactory).parse(response.reader)
                } catch (e: Exception) {
                    // Any parse failure is rethrown as ParserException with the class name and
                    // message, for example "NumberFormatException: ...".
                    throw ParserException("${e::class.simpleName}: ${e.message}")
                }.also {
                    // This runs outside the try, so an InvalidSignatureException reaches the
                    // caller as is instead of becoming a ParserException.
                    validateSignature(it, response)
                }
            }
}
