/*
 * Builds the context manager for team news contexts. makeContextManager uses a constructor flag to
 * choose between a single-instance context factory and a plain one. Both delegate to
 * makeNewContext, which puts a freshly made news updater into an updater context along with a
 * holder resolver and a lifecycle listener. That listener works through MyGamesCallbackManager to
 * reload the updater when the tracked teams change.
 */
package eu.ralravik.RalraVik_cz.data.context.factory

import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory
import eu.ralravik.javalib.data.context.AppDataSetup
import eu.ralravik.javalib.data.context.Context
import eu.ralravik.javalib.data.context.ContextFactory
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.ContextManager
import eu.ralravik.javalib.data.context.ContextManagerImpl
import eu.ralravik.javalib.data.context.mainTabs.UpdaterLifeCycleListener
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolder
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolderResolver

class MyFsNewsContextManagerFactory(
    private val useSingleInstanceContextFactory: Boolean
) : ContextManagerFactory {
    /**
     * Each call makes a new updater, and the same instance goes both to the context and to the
     * callbacks manager, so a team change reloads exactly the updater this context uses.
     */
    private fun makeNewContext(contextHolder: MyFsTeamNewsContextHolder): Context<MyFsTeamNewsContextHolder> {
        val holderResolver = MyFsTeamNewsContextHolderResolver<MyFsTeamNewsContextHolder>(contextHolder)
        val updater = UpdaterFactory.makeMyTeamNewsUpdater()
        return UpdaterContextBuilder<MyFsTeamNewsContextHolder, List<String>>()
            .setUpdater(updater)
            .setLifecycleListener(UpdaterLifeCycleListener(MyGamesCallbackManager(updater)))
            .setHolderResolver(holderResolver)
            .build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun makeContextManager(): ContextManager<out ContextHolder<*>> {
        // The two branches differ only in their base class; both ignore the dataSetup argument and
        // build the context the same way.
        val contextFactoryImp: ContextFactory<MyFsTeamNewsContextHolder> =
            if (useSingleInstanceContextFactory)

                object :
                    AbstractSingleInstanceContextImpFactory<MyFsTeamNewsContextHolder>() {
                    override fun makeNewContextImpl(
                        contextHolder: MyFsTeamNewsContextHolder,
                        dataSetup: AppDataSetup
                    ) = this@MyFsNewsContextManagerFactory.makeNewContext(contextHolder)
                }
            else
                object :
                    AbstractContextFactory<MyFsTeamNewsContextHolder>() {
                    override fun makeNewContextImpl(
                        contextHolder: MyFsTeamNewsContextHolder,
                        dataSetup: AppDataSetup
                    ) = this@MyFsNewsContextManagerFactory.makeNewContext(contextHolder)
                }

        // The class literal is cast to a typed Class, which the compiler reports as unchecked; the
        // suppression on the method covers it.
        return ContextManagerImpl(
            (MyFsTeamNewsContextHolder::class.java) as Class<MyFsTeamNewsContextHolder>,
            contextFactoryImp
        )
    }
}
