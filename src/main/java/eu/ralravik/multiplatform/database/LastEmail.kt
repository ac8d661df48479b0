/*
 * Row type for the lastEmail table, holding a nullable email.
 */
package eu.ralravik.multiplatform.database

data class LastEmail(
        val email: String?
)
