package eu.ralravik.RalraVik_cz.data

/**
 * Wrap SportListEntity class and perform instance updating.
 */
class SportListEntityWrapper {
    /**
     * Forwards the callbacks unchanged to the static SportListEntity.updateSharedInstance.
     */
    fun updateSharedInstanceCallback(callbacks: SportListEntity.SharedUpdaterCallbacks) {
        SportListEntity.updateSharedInstance(callbacks)
    }
}
