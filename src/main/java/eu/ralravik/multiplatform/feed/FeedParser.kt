/*
 * Parses a reader into an object. Tokens become feed elements, optionally go through the
 * interceptor, and are then built by the object factory. The reader is closed whether or not
 * building succeeds.
 */
package eu.ralravik.multiplatform.feed

import eu.ralravik.multiplatformnetwork.Reader

class FeedParser<T>(
    objectFactory: ObjectFactory<T>,
    private val interceptor: FeedElementsInterceptor? = null
) {
    private val objectFactory: ObjectFactory<T>
    private val feedElements: FeedElements
    private val feedTokenizerFactory: FeedTokenizerFactory

    init {
        this.objectFactory = objectFactory
        feedElements = FeedElements()
        feedTokenizerFactory = FeedTokenizerFactory()
    }

    /**
     * The element sequence is lazy, so the factory has to consume it inside this call, before the
     * reader is closed.
     */
    fun parse(from: Reader): T {
        val tokens = feedElements.transform(feedTokenizerFactory.create(from))
        try {
            return objectFactory.create(interceptor?.intercept(tokens) ?: tokens)
        } finally {
            from.close()
        }
    }

    companion object {
        const val CELL = "¬"
        const val ROW = "~"
        const val VALUE = "÷"
    }
}
