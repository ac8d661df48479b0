/*
 * Restarts the app by starting its launch activity in a fresh task and then ending the current
 * process; if the package has no launch intent, nothing happens.
 */
package eu.ralravik.RalraVik_cz.view.util

import android.content.ContextWrapper
import android.content.Intent

object AppRestarter {

    fun restartApp(contextWrapper: ContextWrapper, runtime: Runtime = Runtime.getRuntime()) {
        val packageManager = contextWrapper.packageManager
        val componentName = contextWrapper.packageName

        packageManager.getLaunchIntentForPackage(componentName)?.also {
            contextWrapper.startActivity(Intent.makeRestartActivityTask(it.component))
            runtime.exit(0)
        }
    }
}
