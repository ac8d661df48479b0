/*
 * Defines the bundle comparison used by DuplicateChecker; JvmName fixes the Java class that holds
 * it.
 */
@file:JvmName("DuplicateCheckerKt")

package eu.ralravik.RalraVik_cz

import android.os.Bundle

// Compares two bundles key by key, recursing into nested bundles.
internal fun Bundle.equalBundles(other: Bundle): Boolean {
    if (size() != other.size()) return false
    // Equal sizes plus containment mean the key sets match exactly.
    if (!keySet().containsAll(other.keySet())) return false

    keySet().forEach {
        val val1 = get(it)
        val val2 = other.get(it)

        // Values other than two bundles use ==, so two distinct arrays with equal contents count
        // as different.
        val equality = when {
            val1 is Bundle && val2 is Bundle
            -> val1.equalBundles(val2)

            else
            -> val1 == val2
        }

        if (!equality) return false
    }

    return true
}
