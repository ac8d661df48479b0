/*
 * Adds two buttons, each opening a list dialog of the ids held by MyGames or by the MyTeams
 * instance, titled with their count. Each click builds a new dialog from the current ids and shows
 * it, with its own tag, on the activity's support fragment manager.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.dialog.recycler.RecyclerViewDialogFragmentFactoryImpl
import eu.ralravik.developer.options.plugin.DebugModePlugin

class MyGamesPlugin: DebugModePlugin {

    override fun inOnCreate(activity: Activity) {

        activity.findViewById<Button>(R.id.myGames).setOnClickListener {
            // The title and list are read at click time. For example, three saved games give the
            // title MyGames ids: 3 and three rows.
            RecyclerViewDialogFragmentFactoryImpl().createForActivity(
                    0,
                    0,
                    "MyGames ids: ${MyGames.count()}",
                    R.color.sport_default,
                    null,
                    MyGames.getEventIds().toTypedArray()
            ).show((activity as FragmentActivity).supportFragmentManager, "MyGames")
        }

        // The host must be a FragmentActivity, or the cast throws.
        activity.findViewById<Button>(R.id.myTeams).setOnClickListener {
            RecyclerViewDialogFragmentFactoryImpl().createForActivity(
                    0,
                    0,
                    "MyTeams ids: ${MyTeams.getInstance().count()}",
                    R.color.sport_default,
                    null,
                    MyTeams.getInstance().ids().toTypedArray()
            ).show((activity as FragmentActivity).supportFragmentManager, "MyTeams")
        }
    }

    override fun inOnPause(activity: Activity) {
    }
}
