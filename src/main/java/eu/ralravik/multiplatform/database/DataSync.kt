/*
 * Row type for the dataSync table: one timestamped payload belonging to a user.
 */
package eu.ralravik.multiplatform.database

data class DataSync(
        val timestamp: Long,
        val userId: String,
        val payload: String
)
