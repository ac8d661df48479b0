/*
 * FeedTokenizer produces these tokens: either a delimiter string or a run of value text.
 */
package eu.ralravik.multiplatform.feed

sealed class Token {
    data class Delimiter(val delimiter: String) : Token()
    data class Value(val value: String) : Token()
}
