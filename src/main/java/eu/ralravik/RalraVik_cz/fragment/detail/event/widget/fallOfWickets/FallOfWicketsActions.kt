/*
 * Turns a tab chosen in the fall-of-wickets tab menu into a SetActualTab event passed to the view
 * model's changeState.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

import eu.ralravik.multiplatform.providers.common.TabsStateManager

class FallOfWicketsActions(
    private val fallOfWicketsViewModel: FallOfWicketsViewModel
) {
    fun onTabSelected(index: Int) {
        fallOfWicketsViewModel.changeState(TabsStateManager.ViewEvent.SetActualTab(index))
    }
}
