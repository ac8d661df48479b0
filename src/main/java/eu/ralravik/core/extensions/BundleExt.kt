package eu.ralravik.core.extensions

import android.os.Bundle

/**
 * Prints Bundle to string. For debug purposes.
 *
 * func NOT suitable for large bundle as it creates the whole string at once.
 * With nested bundles uses recursion to print them.
 */
@Suppress("DEPRECATION") // for Bundle.get
fun Bundle?.print(): String {
    if (this == null)
        return "null"
    return keySet().fold(StringBuilder()) { sb, key ->
        var value: Any? = this[key]
        // Nested bundles recurse, so their key and value lines appear right after the parent key
        // without indentation.
        if (value is Bundle)
            value = value.print()
        sb.append(key)
        sb.append('\t')
        sb.append(value)
        sb.append('\n')
    }.toString()
}
