/*
 * Base for ViewPager2 fragment adapters whose page count is fixed at construction; subclasses
 * build each page and use one shared message for positions they reject.
 */
package eu.ralravik.RalraVik_cz.myFs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class MyFSAbstractStateAdapter(private val itemCount: Int, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return itemCount
    }

    protected fun getExceptionText(position: Int): String {
        return "Invalid position $position for MyFSStateAdapter"
    }
}
