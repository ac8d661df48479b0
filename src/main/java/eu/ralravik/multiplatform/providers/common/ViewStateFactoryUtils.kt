/*
 * Keeps a saved tab index if it lies inside indices and returns fallback otherwise, so
 * getActualTab(5, 0..2) gives 0.
 */
package eu.ralravik.multiplatform.providers.common

fun getActualTab(actualTab: Int, indices: IntRange, fallback: Int = 0): Int {
    val last = indices.last
    val first = indices.first
    return if (actualTab <= last && first <= actualTab) {
        actualTab
    } else {
        fallback
    }
}
