/*
 * Holds at most one DataSync at a time and a registry of data handlers. startDataSync replaces any
 * sync with a new one from the factory and starts it, stopDataSync drops it, and storeData creates
 * one without starting it if none exists. The other calls forward to the current DataSync and do
 * nothing while it is null.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository
import java.util.concurrent.ConcurrentHashMap

class DataSyncManager(
    private val dataSyncRepository: DataSyncRepository,
    private val dispatchers: Dispatchers,
    private val dataSyncFactory: (
        DataSyncRepository,
        Dispatchers,
        DataSyncManager
    ) -> DataSync = { dataSyncRepository, dispatchers, dataSyncManager ->
        DataSync(dataSyncRepository, dispatchers, dataSyncManager)
    }
) {

    private var dataSync: DataSync? = null
    // Maps each registered handler to its paired filter handler. getLsidDataHandlers returns this
    // live map, not a copy, so callers see later registrations and removals.
    private val handlers = ConcurrentHashMap<LsidDataHandler<*, *>, LsidDataHandler<*, *>>()

    fun getDataSync(): DataSync? {
        return dataSync
    }

    fun getLsidDataHandlers(): Map<LsidDataHandler<*, *>, LsidDataHandler<*, *>> {
        return handlers
    }

    fun doDataRequest(userDataStoresManager: UserDataStoresManager, onSuccess: () -> Unit) {
        // With no DataSync, onSuccess is never called.
        dataSync?.dataRequest(userDataStoresManager, object: OnSuccessLambda {
            override fun onSuccess() {
                onSuccess.invoke()
            }
        })
    }

    fun registerDataHandler(
        lsidDataHandler: LsidDataHandler<*, *>,
        dummyHandlerForFiter: LsidDataHandler<*, *>,
        localUserManager: LocalUserManager
    ) {
        handlers[lsidDataHandler] = dummyHandlerForFiter
        lsidDataHandler.setUserDataHandler(
            UserDataHandlerWithScope(User.BasicUserDataHandler(localUserManager), lsidDataHandler.getScope())
        )
        // If no sync exists yet, the handler is only stored and its filter handler is not
        // processed here.
        dataSync?.processDummyDataHandler(
            dummyHandlerForFiter,
            localUserManager.userDataStoresManager
        )
    }

    fun startDataSync(skipWaiting: Boolean, userDataStoresManager: UserDataStoresManager) {
        // The old sync is stopped before it is replaced, so two syncs are never held at once.
        stopDataSync()
        dataSync = dataSyncFactory.invoke(dataSyncRepository, dispatchers, this)
        dataSync?.start(skipWaiting, userDataStoresManager)
    }

    fun stopDataSync() {
        dataSync?.stop()
        dataSync = null
    }

    fun storeData(userManager: LocalUserManager) {
        if (dataSync == null) {
            // The sync created here is not started, so remote updates can run before
            // startDataSync. A later startDataSync stops it and replaces it.
            dataSync = dataSyncFactory.invoke(dataSyncRepository, dispatchers, this)
        }
        dataSync?.updateRemoteData(userManager)
    }

    fun removeOutOfDateGames(gameKeys: List<String>) {
        dataSync?.removeOutOfDateGames(gameKeys)
    }

    fun unregisterDataHandler(lsidDataHandler: LsidDataHandler<*, *>) {
        // Only removes the map entry; the user data handler set on the handler during registration
        // stays.
        handlers.remove(lsidDataHandler)
    }
}
