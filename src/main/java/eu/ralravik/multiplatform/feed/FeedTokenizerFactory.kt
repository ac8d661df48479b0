/*
 * Creates a new FeedTokenizer over the given Reader on each call.
 */
package eu.ralravik.multiplatform.feed

import eu.ralravik.multiplatformnetwork.Reader

class FeedTokenizerFactory {
    fun create(from: Reader): FeedTokenizer {
        return FeedTokenizer(from)
    }
}
