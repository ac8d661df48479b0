/*
 * Keeps the given updater in step with the tracked teams: while attached, any team change forces a
 * reload. Detach stores the team version, so the next attach runs the callback once if the version
 * moved in between.
 */
package eu.ralravik.RalraVik_cz.data.context.factory

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.javalib.data.context.mainTabs.CallbacksManager
import eu.ralravik.javalib.net.updater.Updater
import eu.ralravik.javalib.net.updater.UpdaterWrapper

class MyGamesCallbackManager(
    private val updater: Updater<List<String>>,
    private val myTeams: MyTeams = MyTeams.getInstance()
) : CallbacksManager {
    /**
     * -1 means the manager has never been detached, so the first attach runs no catch-up callback.
     */
    private var myTeamsCallbacksVersion = -1
    private var myTeamsCallback: MyTeams.Callbacks = object : MyTeams.Callbacks() {
        override fun onChange() {
            (updater as UpdaterWrapper<List<String>>).forceLoad()
        }
    }

    override fun attach() {
        myTeams.addCallbacks(myTeamsCallback)
        val version = myTeams.version
        if (myTeamsCallbacksVersion != -1 && myTeamsCallbacksVersion != version) {
            myTeamsCallbacksVersion = version
            myTeamsCallback.run()
        }
    }

    override fun detach() {
        myTeams.removeCallbacks(myTeamsCallback)
        myTeamsCallbacksVersion = myTeams.version
    }
}
