package eu.ralravik.core.extensions

/**
 * Appends text with newline character before it under certain condition.
 *
 * The string is appended if boolean condition is true. If the StringBuilder is not empty, prepends '\n'
 * (newline char)
 *
 * Returns StringBuilder instance itself.
 */
fun StringBuilder.appendWithNewlineUnderCondition(condition: Boolean, text: String): StringBuilder {
    return if (condition) {
        // Only entries after the first get a leading newline, so no newline ever ends the text.
        if (this.isNotEmpty())
            this.append("\n")
        this.append(text)
    } else this
}
