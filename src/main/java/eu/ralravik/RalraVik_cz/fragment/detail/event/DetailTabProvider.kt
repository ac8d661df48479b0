/*
 * Turns tab ids back into DetailTabType by ordinal, the reverse of DetailHeaderPresenter's
 * getTabId, and names them per sport; an id outside the enum throws
 * ArrayIndexOutOfBoundsException.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import eu.ralravik.core.ui.detail.tabLayout.TabProvider
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class DetailTabProvider(
    private val sportId: Int,
    private val tabNameResolver: TabNameResolver
    ): TabProvider<DetailTabType> {
    override fun resolveTabType(id: Long): DetailTabType {
        return DetailTabType.values()[id.toInt()]
    }

    override fun resolveTabName(id: Long): String {
        val actualTab = resolveTabType(id)
        return tabNameResolver.getName(actualTab, sportId)
    }
}
