/*
 * Creates the My FS pages for ViewPager2: positions 0 to 2 each get a new
 * MyFSMatchesRecyclerFragment told its position through arguments, and any other position throws.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesRecyclerFragment

class MyFSMatchesStateAdapter(
    itemCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : MyFSAbstractStateAdapter(itemCount, fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            TIMELINE_OR_GAMES_TAB_POSITION,
            TEAMS_OR_LIVE_TAB_POSITION,
            LIVE_TAB_POSITION -> {
                val fragment = MyFSMatchesRecyclerFragment()
                fragment.arguments = getFragmentArguments(position)
                return fragment
            }
            else -> {
                // The item count is passed in separately, so a count above three makes positions
                // from 3 on throw here.
                throw IllegalArgumentException(getExceptionText(position))
            }
        }
    }

    private fun getFragmentArguments(position: Int): Bundle = Bundle().apply {
        // The key is a plain string literal, so the fragment must read the same literal.
        putInt("POSITION_ARG_KEY", position)
    }

    companion object {
        const val TIMELINE_OR_GAMES_TAB_POSITION = 0
        const val TEAMS_OR_LIVE_TAB_POSITION = 1
        const val LIVE_TAB_POSITION = 2
    }

}
