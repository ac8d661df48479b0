/*
 * Passes feed elements through unchanged and keeps the value of the latest "A1" element in sign.
 */
package eu.ralravik.multiplatform.feed

class FeedSignInterceptor : FeedElementsInterceptor {

    var sign: String? = null

    override fun intercept(from: Sequence<FeedElement>): Sequence<FeedElement> = sequence {
        from.forEach {
            yield(it)
            if (it is FeedElement.Value && it.property == "A1") {
                // This runs only after the consumer resumes past the element, and a later match
                // overwrites it.
                sign = it.value
            }
        }
    }
}
