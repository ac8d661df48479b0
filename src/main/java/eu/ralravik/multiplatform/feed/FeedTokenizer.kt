/*
 * Splits the characters from a Reader into delimiter tokens and value tokens, as a lazy sequence.
 * The tokenizer reads one character ahead into nextChar, and hasNext reports whether input remains
 * by checking that character. nextToken then consumes characters up to the next delimiter.
 * iterator returns one shared iterator, so the sequence can be walked only once.
 */
package eu.ralravik.multiplatform.feed

import eu.ralravik.multiplatformnetwork.Reader

class FeedTokenizer(
    private val reader: Reader
) : Sequence<Token> {

    /**
     * This holds the read-ahead character, which becomes -1 once the reader is exhausted.
     */
    private var nextChar = reader.read()

    private val internalIterator = object : Iterator<Token> {
        override fun next(): Token = nextToken()
        override fun hasNext(): Boolean = nextChar != NO_NEXT_VALUE
    }

    private fun nextToken(): Token {
        val builder = StringBuilder()
        // A delimiter forms a token of its own; other characters are collected up to the next delimiter
        val isFirstDelimiter = isDelimiter(nextChar)
        do {
            if (nextChar == -1) break
            builder.append(nextChar.toChar())
            nextChar = reader.read()
        } while (!isDelimiter(nextChar) && !isFirstDelimiter)


        // A single delimiter character maps to its shared token; any other text becomes a Value,
        // so "ab" followed by a delimiter yields Value("ab").
        if (builder.length == 1) {
            when {
                builder[0].code == ROW -> return ROW_DELIMITER_TOKEN
                builder[0].code == CELL -> return CELL_DELIMITER_TOKEN
                builder[0].code == VALUE -> return VALUE_DELIMITER_TOKEN
            }
        }

        return Token.Value(builder.toString())
    }

    private fun isDelimiter(i: Int) = i == ROW || i == CELL || i == VALUE

    override fun iterator(): Iterator<Token> = internalIterator

    companion object {
        private const val NO_NEXT_VALUE = -1
        val ROW = 126
        val CELL = 172
        val VALUE = 247
        val ROW_DELIMITER_TOKEN = Token.Delimiter("~")
        val CELL_DELIMITER_TOKEN = Token.Delimiter("\u00AC")
        val VALUE_DELIMITER_TOKEN = Token.Delimiter("\u00F7")
    }
}
