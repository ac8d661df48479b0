/*
 * Turns a token stream into feed elements, wrapped in feed start and end anchors with rows
 * bracketed by row anchors. The last two tokens are kept to spot a value followed by the value
 * delimiter, and a flag records whether a row is open. The result is lazy and can be iterated only
 * once.
 */
package eu.ralravik.multiplatform.feed

internal class FeedElements {

    companion object {
        private val START_FEED = FeedElement.Anchor(DelimiterType.START_FEED)
        private val END_FEED = FeedElement.Anchor(DelimiterType.END_FEED)
        private val START_ROW = FeedElement.Anchor(DelimiterType.START_ROW)
        private val END_ROW = FeedElement.Anchor(DelimiterType.END_ROW)
    }

    // A property is a value token followed by the value delimiter; the next token holds its value.
    fun transform(from: Sequence<Token>): Sequence<FeedElement> = sequence {
        yield(START_FEED)
        var rowOpened = false
        var prev: Token? = null
        var prevPrev: Token? = null
        from.forEach { token ->
            if (prev == FeedTokenizer.VALUE_DELIMITER_TOKEN && prevPrev is Token.Value) {
                if (!rowOpened) {
                    rowOpened = true
                    yield(START_ROW)
                }
                yield(
                    FeedElement.Value(
                        (prevPrev as Token.Value).value,
                        if (token is Token.Value) token.value else ""
                    )
                )
                prev = null
                prevPrev = null
            }
            if (token == FeedTokenizer.CELL_DELIMITER_TOKEN) {
                prev = null
                prevPrev = null
            }
            // Row delimiters alternate between closing an open row and opening one. For example, a
            // row delimiter, value a, value delimiter, value 1 and a row delimiter yield
            // START_ROW, Value(a, 1), END_ROW.
            if (token == FeedTokenizer.ROW_DELIMITER_TOKEN) {
                if (rowOpened) {
                    rowOpened = false
                    yield(END_ROW)
                } else {
                    rowOpened = true
                    yield(START_ROW)
                }
            }
            prevPrev = prev
            prev = token
        }
        // A property whose delimiter is the last token still yields a pair, with an empty value.
        if (prev == FeedTokenizer.VALUE_DELIMITER_TOKEN && prevPrev is Token.Value) {
            if (!rowOpened) {
                rowOpened = true
                yield(START_ROW)
            }
            yield(
                FeedElement.Value(
                    (prevPrev as Token.Value).value,
                    ""
                )
            )
        }
        // Closes a row left open when input ends without a final row delimiter.
        if (rowOpened) {
            yield(END_ROW)
        }
        yield(END_FEED)
    }.constrainOnce()
}
