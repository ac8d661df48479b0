/*
 * Turns one input into one output; the variance lets a formatter of wider inputs stand in for
 * narrower ones.
 */
package eu.ralravik.multiplatform.ui.detail

interface Formatter<in In, out Out> {
    fun format(input: In): Out
}
