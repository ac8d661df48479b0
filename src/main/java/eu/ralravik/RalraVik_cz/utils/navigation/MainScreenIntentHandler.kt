/*
 * Applies a main-tab app link carried in intent extras, then removes those extras from the intent.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent

class MainScreenIntentHandler(
    private val setSportAndDay: (sport: Int, day: Int) -> Unit,
    private val changeMainTab: (Intent) -> Unit,
) {

    fun handleMainTabAppLink(intent: Intent): Boolean {
        val hasArgChangeMainTab = intent.hasExtra("ARG_CHANGE_MAIN_TAB")
        if (hasArgChangeMainTab) {
            // Sport and day are applied only when both are present; with just one of them, neither
            // is changed.
            if (intent.hasExtra("ARG_CHANGE_DAY")
                && intent.hasExtra("ARG_CHANGE_SPORT")
            ) {
                val sport = intent.getIntExtra("ARG_CHANGE_SPORT", -1)
                val day = intent.getIntExtra("ARG_CHANGE_DAY", -1)
                setSportAndDay(sport, day)
            }
            // Runs while the extras are still on the intent, so the callback can read them.
            changeMainTab(intent)
            // Removing the extras consumes the link; calling again with the same intent returns
            // false and does nothing.
            intent.removeExtra("ARG_CHANGE_DAY")
            intent.removeExtra("ARG_CHANGE_SPORT")
            intent.removeExtra("ARG_CHANGE_MAIN_TAB")
        }
        return hasArgChangeMainTab
    }
}
