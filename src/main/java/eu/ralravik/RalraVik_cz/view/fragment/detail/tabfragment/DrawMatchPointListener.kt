/*
 * Handles clicks on match pointers in a draw by making the neighbouring round's tab the final tab
 * and scrolling the list to the linked row.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.widget.ListView

import eu.ralravik.RalraVik_cz.data.DrawModel
import eu.ralravik.RalraVik_cz.view.CustomTabhost
import eu.ralravik.RalraVik_cz.view.DrawViewFiller
import eu.ralravik.javalib.tabMenu.Tab

class DrawMatchPointListener(
        private val tabHelper: CustomTabhost.TabsHelper,
        private val listView: ListView,
        private val finalTab: Lazy<out Tab>
) : DrawViewFiller.OnMatchPointerClickedListener {
    override fun onMatchPointerClicked(nextRound: DrawModel.Round, nextItem: DrawModel.RoundItem) {
        // Example: if the final tab's position is 2, a next-round click picks menuTabs[3] and
        // scrolls to the next pair's dataListOrder, while the previous-round handler below picks
        // menuTabs[1].
        finalTab.value?.apply {
            tabHelper.setFinalTab(parentMenu.menuTabs[position + 1] as Tab)
            listView.setSelection(nextItem.roundItemPair.dataListOrder)
        }
    }

    override fun onMatchPointerClicked(prevRound: DrawModel.Round, prevPair: DrawModel.RoundItemPair) {
        finalTab.value?.apply {
            tabHelper.setFinalTab(parentMenu.menuTabs[position - 1] as Tab)
            listView.setSelection(prevPair.dataListOrder)
        }
    }

    /**
     * Refreshes rows only when the list's adapter is a TabAdapter; with any other adapter nothing
     * happens.
     */
    override fun onCancelMatchHighlight() {
        (listView.adapter as? TabAdapter)?.notifyDataSetChanged()
    }
}
