/*
 * Moves a user saved under separate DataStorage string keys into the UserRepository at app start.
 * migrateUserDataToKMM reads the four keys, builds a User and passes it to storeUser. It then sets
 * the keys to null, so later starts find nothing to move.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.multiplatform.user.User
import eu.ralravik.multiplatform.user.UserRepository

object UserMigrations {
    private const val USER_ID = "USER_ID"
    private const val USER_EMAIL = "USER_EMAIL"
    private const val USER_HASH = "USER_HASH"
    private const val USER_NICKNAME = "USER_NICKNAME"

    fun onAppStart(userDataStoresManager: UserDataStoresManager, userRepository: UserRepository) {
        migrateUserDataToKMM(userDataStoresManager, userRepository::storeUser)
    }

    private fun migrateUserDataToKMM(
        manager: UserDataStoresManager,
        callback: (User) -> Unit
    ) {
        val storedUserEmail = manager.dataStorage.getString(USER_EMAIL, null)
        val storedUserHash = manager.dataStorage.getString(USER_HASH, null)
        val storedUserId = manager.dataStorage.getString(USER_ID, null)
        val storedUserNickname = manager.dataStorage.getString(USER_NICKNAME, null)
        // The nickname may be missing, but without the email, hash or id nothing is migrated or
        // cleared.
        if (storedUserEmail != null && storedUserHash != null && storedUserId != null) {
            val user = User(storedUserId, storedUserHash, storedUserEmail, storedUserNickname)
            callback(user)
            with(manager) {
                // The keys are cleared only after the callback returns, so if it throws they stay
                // for the next start.
                dataStorage.putString(USER_ID, null)
                dataStorage.putString(USER_EMAIL, null)
                dataStorage.putString(USER_HASH, null)
                dataStorage.putString(USER_NICKNAME, null)
            }
        }
    }
}
