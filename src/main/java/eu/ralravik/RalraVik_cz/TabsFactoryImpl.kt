/*
 * Creates tab indicators for a TabHost. Each tab gets a MainTabView with a title and image and is
 * added under its tag. Its content is the activity's single tabcontent view. Tabs created with
 * canOpenStarredMenu also open the sport menu on a long press by setting the view model's state to
 * Open.
 */
package eu.ralravik.RalraVik_cz

import android.view.View
import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import eu.ralravik.RalraVik_cz.view.MainTabView
import eu.ralravik.RalraVik_cz.view.sidemenu.SportMenuState
import eu.ralravik.RalraVik_cz.view.sidemenu.SportMenuViewModel

class TabsFactoryImpl(private val fragmentActivity: FragmentActivity, private val tabHost: TabHost, private val sportMenuViewModel: SportMenuViewModel) : TabsFactory {

    private fun addMainTabView(mainTabView: MainTabView, tabTag: String) {
        val ts = tabHost.newTabSpec(tabTag)
        // Every tab returns the same container. If the activity's layout has no
        // android.R.id.tabcontent, findViewById returns null.
        ts.setContent { fragmentActivity.findViewById<View>(android.R.id.tabcontent) }
        ts.setIndicator(mainTabView)
        tabHost.addTab(ts)
    }

    override fun createAndAddTabView(
        tabName: String,
        text: String,
        imageResourceId: Int,
        canOpenStarredMenu: Boolean
    ): MainTabView {
        val tabView = MainTabView(fragmentActivity).apply {
            setTitle(text)
            setSelectedImageResourceId(imageResourceId)
        }
        addMainTabView(tabView, tabName)
        if (canOpenStarredMenu) {
            tabView.setOnLongClickListener { v ->
                sportMenuViewModel.setMenuState(
                    SportMenuState.Open
                )
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

        return tabView
    }
}
