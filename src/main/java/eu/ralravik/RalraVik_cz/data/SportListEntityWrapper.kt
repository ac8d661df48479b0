package eu.ralravik.RalraVik_cz.data

import javax.inject.Inject

/**
 * Wrap SportListEntity class and perform instance updating.
 */
class SportListEntityWrapper @Inject constructor(){
    /**
     * Forwards the callbacks unchanged to the static SportListEntity.updateSharedInstance.
     */
    fun updateSharedInstanceCallback(callbacks: SportListEntity.SharedUpdaterCallbacks) {
        SportListEntity.updateSharedInstance(callbacks)
    }
}
