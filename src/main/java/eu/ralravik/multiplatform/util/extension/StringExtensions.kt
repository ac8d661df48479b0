/*
 * Adds a String extension that returns the receiver with one period appended.
 */
package eu.ralravik.multiplatform.util.extension

fun String.addDot() = this + "."
