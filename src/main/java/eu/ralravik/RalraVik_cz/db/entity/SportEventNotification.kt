/*
 * Room table row keyed by notificationId, holding a tag and a Long date.
 */
package eu.ralravik.RalraVik_cz.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SportEventNotification (
    @PrimaryKey var notificationId: Int,
    var tag: String,
    var date: Long
)
