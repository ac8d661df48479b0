/*
 * Keeps user data in two in-memory Storage objects, a committed copy and an optional edit copy,
 * and saves both to a DataStorage under USER_DATA and USER_DATA_EDIT. Changes go through
 * updateData, which starts the edit copy on the first change. Reads through loadData use the edit
 * copy whenever one exists. loadUserData restores both copies from disk, and storeUserData writes
 * them back.
 */
package eu.ralravik.RalraVik_cz.lsid

import android.app.Application
import eu.ralravik.RalraVik_cz.storage.DataStorage
import org.json.JSONObject
import javax.inject.Inject

class UserDataStoresManager @Inject constructor(application: Application) {
    val dataStorage: DataStorage = DataStorage(STORAGE_NAME, application)
    var userDataStorage: Storage = Storage()
    var dataInEditStorage: Storage? = null

    fun storeUserData(userData: JSONObject = userDataStorage.jsonData, userDataEdit: JSONObject? = dataInEditStorage?.jsonData) {
        dataStorage.beginMassEdit()
        dataStorage.putJSONobject(USER_DATA, userData)

        // A null edit copy deletes USER_DATA_EDIT, so a discarded edit is not reloaded by
        // loadUserData.
        if (userDataEdit != null) {
            dataStorage.putJSONobject(USER_DATA_EDIT, userDataEdit)
        } else {
            dataStorage.remove(USER_DATA_EDIT)
        }

        dataStorage.endMassEditMode()
    }

    // --- Use in Java ----
    fun storeUserDataJava() = storeUserData()
    // --------------------


    fun clearUserData() {
        userDataStorage = Storage()
        dataInEditStorage = null
        storeUserData()
    }

    fun loadData(s: String?): Any? = (dataInEditStorage ?: userDataStorage).getData(s)

    fun loadUserData() {
        val userJson = dataStorage.getJSONobject(USER_DATA, JSONObject())
        userDataStorage = Storage(userJson)

        // When nothing is stored under USER_DATA_EDIT, any edit copy already in memory is left
        // unchanged.
        val userEditJson = dataStorage.getJSONobject(USER_DATA_EDIT, null)
        if (userEditJson != null) {
            dataInEditStorage = Storage(userEditJson)
        }

        storeUserData()
    }

    fun updateData(entry: StorageEntry, key: String) {
        if(dataInEditStorage == null) {
            // The first change begins from a clone of the committed data, and later changes add to
            // that copy.
            dataInEditStorage = userDataStorage.clone()
        }
        dataInEditStorage?.storeData(entry, key)
    }

    fun reinitStores() {
        userDataStorage = Storage(JSONObject())
    }

    companion object {
        const val STORAGE_NAME = "UserStorage"
        const val USER_DATA = "USER_DATA"
        const val USER_DATA_EDIT = "USER_DATA_EDIT"
    }
}
