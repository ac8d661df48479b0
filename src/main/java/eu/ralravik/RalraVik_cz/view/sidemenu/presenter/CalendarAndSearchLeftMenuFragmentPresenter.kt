/*
 * Supplies the layout resource for the calendar-and-search side menu and wires its settings row so
 * that a tap opens SettingsActivity.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.presenter

import android.app.Activity
import android.content.Intent
import android.view.View

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity

class CalendarAndSearchLeftMenuFragmentPresenter {

    val layoutId = R.layout.calendar_and_search_left_menu_fragment_layout

    fun setUpViews(activity: Activity?, view: View){

        val settingsLayout = view.findViewById<View>(R.id.left_menu_settings)
        settingsLayout.setOnClickListener {
            // The null check runs at tap time, so a null activity makes the tap do nothing rather
            // than failing while the views are set up.
            if (activity != null) {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
        }
    }
}
