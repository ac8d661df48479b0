package eu.ralravik.multiplatform.feed

/**
 * The boundaries FeedElements marks in a feed: the whole feed and each row.
 */
enum class DelimiterType {
    START_FEED,
    END_FEED,
    START_ROW,
    END_ROW,
}
