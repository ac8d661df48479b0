/*
 * Always throws IllegalStateException naming the missing CompositionLocal. Its Nothing type lets
 * it stand in any expression.
 */
package eu.ralravik.core.ui.compose.theme

public fun noLocalProvidedFor(name: String): Nothing {
    throw IllegalStateException("CompositionLocal $name not present")
}
