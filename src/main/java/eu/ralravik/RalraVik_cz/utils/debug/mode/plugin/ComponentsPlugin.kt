/*
 * A plugin whose only job is to make a button in the developer options layout open
 * ComponentsActivity.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.app.Activity
import android.content.Intent
import android.widget.Button
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.ComponentsActivity
import eu.ralravik.developer.options.plugin.DebugModePlugin

class ComponentsPlugin: DebugModePlugin {

    override fun inOnCreate(activity: Activity) {

        activity.findViewById<Button>(R.id.components_button).setOnClickListener {
            activity.startActivity(Intent(activity, ComponentsActivity::class.java))
        }


    }

    /**
     * Nothing to do when the screen pauses.
     */
    override fun inOnPause(activity: Activity) {

    }
}
