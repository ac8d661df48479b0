/*
 * Passes feed elements through unchanged while appending a delimited text form of them to a
 * caller-supplied builder.
 */
package eu.ralravik.multiplatform.feed

class RecreateFeedInterceptor {

    fun intercept(from: Sequence<FeedElement>, feedStorage: StringBuilder): Sequence<FeedElement> = sequence {

        from.forEach {
            yield(it)

            // Text is appended only as the sequence is consumed. Each value adds its property,
            // value delimiter, value and cell delimiter, and each end-row anchor adds the row
            // delimiter.
            if (it is FeedElement.Value) {
                feedStorage.append(it.property)
                feedStorage.append("\u00F7")
                feedStorage.append(it.value)
                feedStorage.append("\u00AC")
            } else if (it is FeedElement.Anchor) {
                if (it.delimiterType == DelimiterType.END_ROW) {
                    feedStorage.append("~")
                }
            }
        }
    }
}
