/*
 * Builds a string-list Updater for my-team news by giving a MyTeamNewsMultiRequestFactory, made
 * from config and myTeams, to StringListMultiRequestUpdaterFactory. With @JvmOverloads, Java
 * callers can pass only config. The default factory then needs FeedDownloaderImpl.instance to be
 * set already.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.myFs.MyTeamNewsMultiRequestFactory
import eu.ralravik.core.config.Config
import eu.ralravik.javalib.net.updater.Updater

class MyTeamNewsUpdaterFactory @JvmOverloads constructor(
    private val config: Config,
    private val stringListMultiRequestUpdaterFactory: StringListMultiRequestUpdaterFactory = StringListMultiRequestUpdaterFactory(),
    private val myTeams: MyTeams = MyTeams.getInstance()
) {

    fun makeMyTeamNewsUpdater(): Updater<List<String>> {
        return stringListMultiRequestUpdaterFactory.create(
            MyTeamNewsMultiRequestFactory(
                myTeams,
                config
            )
        )
    }
}
