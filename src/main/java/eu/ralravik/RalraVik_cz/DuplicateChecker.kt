/*
 * Decides whether a fragment already shows the given arguments, treating a fragment with no
 * arguments as an empty bundle.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle

import androidx.fragment.app.Fragment

class DuplicateChecker {
    fun shouldKeepCurrentFragment(currentFragment: Fragment?, newArguments: Bundle): Boolean {
        val currentArguments = currentFragment?.arguments ?: Bundle()

        return currentArguments.equalBundles(newArguments)
    }
}
