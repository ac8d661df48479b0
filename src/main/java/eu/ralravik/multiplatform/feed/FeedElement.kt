/*
 * Parsed feed items: anchors that bound the feed and its rows, and property-value pairs.
 */
package eu.ralravik.multiplatform.feed

sealed interface FeedElement {
    data class Anchor(val delimiterType: DelimiterType) : FeedElement
    data class Value(val property: String, val value: String) : FeedElement
}
