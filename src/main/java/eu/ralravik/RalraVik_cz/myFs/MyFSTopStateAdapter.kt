/*
 * Supplies the pages of a two-position pager. Position 0 creates the matches tab fragment with the
 * given arguments, and position 1 creates the news fragment. Any other position throws, with the
 * message from getExceptionText.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSNewsFragment

class MyFSTopStateAdapter(
    private val fragmentArguments: Bundle?,
    fragmentCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : MyFSAbstractStateAdapter(fragmentCount, fragmentManager, lifecycle) {

    companion object {
        const val MATCHES_TABS_POSITION = 0
        const val NEWS_POSITION = 1
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            MATCHES_TABS_POSITION -> {
                MyFSMatchesTabFragment().apply {
                    // Every new matches fragment receives this same Bundle reference. If it is
                    // null, the fragment gets no arguments.
                    arguments = fragmentArguments
                }
            }
            NEWS_POSITION -> {
                MyFSNewsFragment()
            }
            else -> {
                throw IllegalArgumentException(getExceptionText(position))
            }
        }
    }
}
