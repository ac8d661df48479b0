/*
 * Forwards user-data operations to two injected managers: storage work goes to
 * UserDataStoresManager, while syncing and handler registration go to DataSyncManager, which
 * receives this instance so it can call back into it.
 */
package eu.ralravik.RalraVik_cz.lsid

import javax.inject.Inject

class LocalUserManager @Inject constructor(
    val userDataStoresManager: UserDataStoresManager,
    val dataSyncManager: DataSyncManager
) {
    fun storeData() {
        dataSyncManager.storeData(this)
    }
    /**
     * Makes the same call as storeData.
     */
    fun dataSyncStoreData() {
        dataSyncManager.storeData(this)
    }

    fun clearUserData() {
        // Sync is stopped before the stores are cleared.
        dataSyncManager.stopDataSync()
        userDataStoresManager.clearUserData()
    }

    fun loadData(key: String?): Any? {
        return userDataStoresManager.loadData(key)
    }

    fun registerDataHandler(lsidDataHandler: LsidDataHandler<*, *>, dummyHandlerForFiter: LsidDataHandler<*, *>) {
        dataSyncManager.registerDataHandler(lsidDataHandler, dummyHandlerForFiter, this)
    }

    fun unregisterDataHandler(lsidDataHandler: LsidDataHandler<*, *>) {
        dataSyncManager.unregisterDataHandler(lsidDataHandler)
    }

    fun updateData(entry: StorageEntry, key: String) {
        userDataStoresManager.updateData(entry, key)
    }

}
