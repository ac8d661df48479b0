package eu.ralravik.RalraVik_cz.db.entity

/**
 * The fields are mutable, so changing one after the object is used as a map key changes its hash.
 */
data class SportEventNotification (
    var notificationId: Int,
    var tag: String,
    var date: Long
)
